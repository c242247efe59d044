package mvp

import com.selvotor.commonbase.mvp.PageView

/** The FAQ screen: its pages are web views, so it takes nothing from its presenter but the page calls. */
interface FaqView : PageView
