package mvp

import android.app.Activity
import android.view.View

/** The toolbar's back button: closes the screen. */
class ToolbarBackListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
