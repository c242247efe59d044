/*
 * Binds one row per installed package into a list shown by TestActivity, with the app label and
 * package name.
 */
package com.wellerix.goSmart.landing.home

import adapter.BaseListAdapter
import android.content.pm.PackageInfo
import android.graphics.Color
import com.wellerix.goSmart.R
import com.wellerix.goSmart.util.extension.getAppLabel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InstalledAppAdapter(list:ArrayList<PackageInfo>, private val activity: TestActivity, layoutResId:Int) : BaseListAdapter<PackageInfo>(layoutResId, list) {
   override fun convert(holder: BaseViewHolder, item: PackageInfo) {
        item.apply {
            // The row for the activity's own package is drawn in blue and every other row in
            // black, so the host app stands out; a null label shows as "--".
            val isCurrentApp = (packageName == activity.packageName)

            holder.setText(R.id.application_name, getAppLabel(activity) ?: "--")
                .setText(R.id.package_name, packageName)
                .setTextColor(R.id.application_name, if (isCurrentApp) Color.BLUE else Color.BLACK)
                .setTextColor(R.id.package_name, if (isCurrentApp) Color.BLUE else Color.BLACK)
        }
    }
}
