/*
 * Maps each activity layout to the exact string the server sends. Lookup by that string is
 * case-sensitive and yields null for unknown values.
 */
package com.wellerix.goSmart.api.gateway.response

enum class S2gActivityType(val serverValue: String) {
    SinglePic("SinglePic"),
    SingleLottie("SingleLottie"),
    ImageWithText("ImageWithText"),
    CardWithDecoration("CardWithDecoration");

    companion object {
        internal fun findTypeByServerValue(value: String?): S2gActivityType? {
            return S2gActivityType.values().firstOrNull { it.serverValue == value }
        }
    }
}
