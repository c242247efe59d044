/*
 * Forwards a navigation request unchanged to BaseMarkerController.openNavigation in the same
 * package.
 */
package app.rental.ui

import android.app.Activity

object NavigationHelper {

    @JvmStatic
    fun navigateTo(activity: Activity?, destination: String) = BaseMarkerController.openNavigation(activity, destination)
}
