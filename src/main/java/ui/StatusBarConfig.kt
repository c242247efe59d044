package ui

/** Whether pages draw their content under a transparent status bar; a screen sets it as it opens. */
object StatusBarConfig {
    @JvmStatic
    var isBarTransparent: Boolean = true
        private set

    @JvmStatic
    fun setBarTransparent(transparent: Boolean) {
        isBarTransparent = transparent
    }
}
