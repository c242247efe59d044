package compare

/** Comparisons for sorting lists. */
object BooleanCompare {
    /** Natural string order; a null sorts first. */
    @JvmStatic
    fun compareStrings(a: String?, b: String?): Int = compareValues(a, b)
}
