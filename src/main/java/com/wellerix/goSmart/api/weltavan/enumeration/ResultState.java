package com.wellerix.goSmart.api.weltavan.enumeration;

/**
 * The State of a dispatch answer's Result: 0 is success, any other value a failure.
 */
public enum ResultState {
    Success(0),
    Failure(1),
    Unknown(-1);

    private final int serverValue;

    ResultState(int serverValue) {
        this.serverValue = serverValue;
    }

    public boolean isSuccess() {
        return this == Success;
    }

    public static ResultState fromServerValue(int value) {
        for (ResultState state : values()) {
            if (state.serverValue == value) {
                return state;
            }
        }
        return Unknown;
    }
}
