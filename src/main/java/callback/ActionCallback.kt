package callback

/** A no-argument action a view or dialog hands back to its owner (a click, a timeout, a check done). */
typealias ActionCallback = () -> Unit
