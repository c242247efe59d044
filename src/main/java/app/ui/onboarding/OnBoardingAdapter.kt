/*
 * Pager adapter that inflates one onboarding page layout per position and shows the item's
 * drawable in its image view. createView inflates the page, and bindView then looks up its views
 * and binds the item at listPosition.
 */
package app.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pager.LoopPagerAdapter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.model.rental.OnBoarding
import com.facebook.drawee.view.SimpleDraweeView

/**
 * OnBoarding adapter
 */
class OnBoardingAdapter(itemList: MutableList<OnBoarding>, looping: Boolean):
        LoopPagerAdapter(itemList, looping) {

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        splashImage = convertView.findViewById(R.id.splash_image)
        primaryText = convertView.findViewById(R.id.tv_primary)
        secondaryText = convertView.findViewById(R.id.tv_secondary)
        // Returns without setting an image when the item list is null or the entry is not an
        // OnBoarding; only the image is bound.
        val onBoarding = getItems()?.get(listPosition) as? OnBoarding ?: return
        splashImage?.setActualImageResource(onBoarding.drawableRes)
    }

    override fun createView(listPosition: Int, container: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.widget_item_rental_onboarding, container, false)
    }

    /**
     * These hold the views of the page bound most recently and are overwritten on each bindView
     * call.
     */
    private var splashImage: SimpleDraweeView? = null
    private var primaryText : TextView? = null
    private var secondaryText: TextView? = null
}
