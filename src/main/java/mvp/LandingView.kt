package mvp

/**
 * The landing screen as its presenter sees it.
 */
interface LandingView
