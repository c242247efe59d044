package constant

/** Login screen constants. */
object LoginConstant {
    /** What a Taiwan (+886) mobile number starts with: put in the empty field on focus, cursor after it. */
    const val DEFAULT_CODE_PLACEHOLDER = "09"
}
