// Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served on Maven Central):
// only the members this app calls.
package com.google.firebase.database;

/** Why a read was cancelled: a code and a readable message. */
public class DatabaseError {
    /** The data tree could not be read (missing or malformed JSON file). */
    static final int UNAVAILABLE = -10;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
