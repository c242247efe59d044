/*
 * Shows a three-choice bottom sheet asking whether to cancel a reservation, using a dialog base
 * class that supplies the binding, title and show/dismiss handling. Callers pass two actions
 * through showWithCallbacks, which stores them in the public callback fields and then shows the
 * sheet. initView wires the buttons, and each listener reads its field only when tapped. Every
 * button closes the sheet, and the first two run their action before closing.
 */
package com.wellerix.goSmart.s2g.reserve.success.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetS2gCancelOrderBinding
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

/**
 * BottomSheetS2gCancelOrder - S2g 取消訂單確認彈窗
 *
 * ## UI 結構：
 * ```
 * 「要取消預約嗎？」
 *
 * ┌─────────────────┐
 * │  cancelOrder    │ → 執行取消預約回調後關閉 Sheet
 * └─────────────────┘
 *
 * ┌─────────────────┐
 * │  changeTime     │ → 執行變更時段回調後關閉 Sheet
 * └─────────────────┘
 *
 * ┌─────────────────┐
 * │  back           │ → 關閉 Sheet
 * └─────────────────┘
 * ```
 */
class BottomSheetS2gCancelOrder : CPBottomSheetDialog<BottomSheetS2gCancelOrderBinding>() {

    // ==================== 回調函式 ====================

    /**
     * 取消預約回調
     *
     * 當用戶點擊「取消預約」時執行此回調。
     */
    var cancelCallback: (() -> Unit)? = null

    /**
     * 變更時段回調
     *
     * 當用戶點擊「變更時段」時執行此回調。
     */
    var changeTimeCallback: (() -> Unit)? = null

    // ==================== 初始化 ====================

    /**
     * 初始化 UI 元件和事件監聽器。
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 設定標題
        setSheetTitle("要取消預約嗎？")

        // ========== 取消預約按鈕 ==========
        val cancelOrder: BottomSheetSelectionView = requireBinding().cancelOrder
        // The callback runs before dismiss, so if it throws, the sheet stays open.
        cancelOrder.setThrottledClickListener {
            // 執行取消預約回調
            cancelCallback?.invoke()
            // With a null cancelCallback this still closes the sheet, so the button then acts like
            // back.
            dismiss()
        }

        // ========== 變更時段按鈕 ==========
        val changeTime: BottomSheetSelectionView = requireBinding().changeTime
        changeTime.setThrottledClickListener {
            // 執行變更時段回調
            changeTimeCallback?.invoke()
            // Same order as the cancel button: the action runs first, then the sheet closes.
            dismiss()
        }

        // ========== 返回按鈕 ==========
        val back: BottomSheetSelectionView = requireBinding().back
        back.setThrottledClickListener {
            // Closes without invoking either callback.
            dismiss()
        }
    }

    // ==================== ViewBinding ====================

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BottomSheetS2gCancelOrderBinding.inflate(inflater, container, false)

    // ==================== 公開方法 ====================

    /**
     * 顯示 Sheet 並設定回調
     *
     * @param fm FragmentManager
     * @param cancelCallback 取消預約回調
     * @param changeTimeCallback 變更時段回調
     */
    fun showWithCallbacks(
        fm: FragmentManager,
        cancelCallback: (() -> Unit)?,
        changeTimeCallback: (() -> Unit)?
    ) {
        // Overwrites any value assigned to the properties directly, and passing null leaves that
        // button as close-only.
        this.cancelCallback = cancelCallback
        this.changeTimeCallback = changeTimeCallback
        // Called after both fields are set, so they are in place before any button can be tapped.
        showDialog(fm)
    }
}
