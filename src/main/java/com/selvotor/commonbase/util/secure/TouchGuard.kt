package com.selvotor.commonbase.util.secure

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

/**
 * 透過 View walk 為 EditText 註冊 ObscuredTouchFilter，阻止浮動視窗/錄影程式覆蓋時的輸入。
 */
object TouchGuard {

    /**
     * 遍歷整個 Activity 的 contentView，為所有 EditText 加上防 Tapjacking 保護。
     * 若 OnTouchListener 透過反射取得失敗則覆蓋為 Filter；View 已有 listener 時 Filter 先檢查 flag 後委派。
     */
    fun guardActivity(activity: Activity) {
        // Only views under the content frame at call time are covered; views added later need
        // their own guardView call.
        val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        guardView(root, activity)
    }

    /**
     * 遞迴攔截 View，所有 EditText 會強制開啟 filterTouchesWhenObscured，並注入 ObscuredTouchFilter。
     */
    fun guardView(view: View, activity: Activity) {
        if (view is EditText) {
            // The framework drops touches flagged as fully obscured before any touch listener
            // runs.
            view.filterTouchesWhenObscured = true

            var existingListener: View.OnTouchListener? = null
            try {
                val mListenerInfoField = View::class.java.getDeclaredField("mListenerInfo")
                mListenerInfoField.isAccessible = true
                val listenerInfo = mListenerInfoField.get(view)
                if (listenerInfo != null) {
                    val mListenerField = listenerInfo.javaClass.getDeclaredField("mOnTouchListener")
                    mListenerField.isAccessible = true
                    // If this lookup fails, existingListener stays null and any listener set earlier
                    // is replaced, not chained.
                    existingListener = mListenerField.get(listenerInfo) as? View.OnTouchListener
                }
            } catch (e: Exception) {
                // Reflection blocked, rely solely on the filter
            }

            // A view guarded on an earlier resume keeps its filter instead of wrapping it again.
            if (existingListener !is ObscuredTouchFilter) view.setOnTouchListener(ObscuredTouchFilter(existingListener, activity))
        } else if (view is ViewGroup) {
            // Recursion reaches EditText at any depth; other non-group views are left untouched.
            for (i in 0 until view.childCount) {
                guardView(view.getChildAt(i), activity)
            }
        }
    }
}
