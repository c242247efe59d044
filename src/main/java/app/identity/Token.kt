/*
 * Wraps a CouponProductContract, or a string parsed into one by TokenFactory.instance, and gives
 * it value semantics: equality, hash code and string form all come from its raw text.
 */
package app.identity

class Token(val value: CouponProductContract) {
    constructor(s: String) : this(TokenFactory.instance.parse(s))

    val rawValue: String
        get() = value.raw

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is Token) return false
        if (this === other) return true

        return rawValue == other.rawValue
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    override fun toString(): String {
        return rawValue
    }

    companion object
}
