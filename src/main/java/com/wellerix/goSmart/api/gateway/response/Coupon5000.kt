/*
 * Keeps a count of coupons for each of three price tiers, plus the chosen usage option, and turns
 * those counts into a subtotal. getAmount and setAmount map a Coupon5000PriceValue to its count
 * field, and getSubTotal multiplies each count by that tier's value.
 */
package com.wellerix.goSmart.api.gateway.response

data class Coupon5000(
    var option: Coupon5000Option = Coupon5000Option.NotUse,
    var value200: Int = 0,
    var value500: Int = 0,
    var value1000: Int = 0
) {

    fun getAmount(price: Coupon5000PriceValue): Int {
        return when (price) {
            Coupon5000PriceValue.Price200 -> value200
            Coupon5000PriceValue.Price500 -> value500
            Coupon5000PriceValue.Price1000 -> value1000
        }
    }

    fun setAmount(price: Coupon5000PriceValue, amount: Int) {
        when (price) {
            Coupon5000PriceValue.Price200 -> value200 = amount
            Coupon5000PriceValue.Price500 -> value500 = amount
            Coupon5000PriceValue.Price1000 -> value1000 = amount
        }
    }

    /**
     * With null, all three tiers are summed; counts 2, 1 and 0 give 2 × Price200.value + 1 ×
     * Price500.value. A single tier returns only that tier's product.
     */
    fun getSubTotal(value: Coupon5000PriceValue? = null): Int {
        return when (value) {
            Coupon5000PriceValue.Price200 -> value200 * Coupon5000PriceValue.Price200.value
            Coupon5000PriceValue.Price500 -> value500 * Coupon5000PriceValue.Price500.value
            Coupon5000PriceValue.Price1000 -> value1000 * Coupon5000PriceValue.Price1000.value
            else -> value200 * Coupon5000PriceValue.Price200.value + value500 * Coupon5000PriceValue.Price500.value + value1000 * Coupon5000PriceValue.Price1000.value
        }
    }
}
