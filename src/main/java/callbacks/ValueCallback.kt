package callbacks

/** A value handed back to a view's owner (the text after an edit); a mask rule returns the text to show. */
typealias ValueCallback = (String?) -> Any?
