package com.wellerix.goSmart.s2g.returncar.step.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.selvotor.commonbase.view.pickerView.OptionsPickerView

/**
 * FloorPickCallback writes the chosen floor back into the view's floor inputs and then saves the
 * view's cache.
 */
class ReturnStep1PhotoView {
    class FloorPickCallback(
        val view: ReturnStep1PhotoView,
        val activity: AppCompatActivity
    ) : OptionsPickerView.OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int?, option2: Int?, options3: Int?) {
            // A null first option skips the input update, but the completion check, the
            // other-floor hint and the cache save below still run.
            options1?.let {
                val floorSelected = view.getFloorList()[it]
                view.binding.floor.apply {
                    inputText = floorSelected
                    hint = "請選擇樓層"
                    setContextHintColor(
                        ContextCompat.getColor(
                            this@FloorPickCallback.activity,
                            R.color.gray_9f
                        )
                    )
                }
                // Only the last entry in the floor list shows the free-text other-floor input; any
                // other pick hides it.
                view.binding.otherFloor.visibility =
                    if (it == view.getFloorList().size - 1) View.VISIBLE else View.GONE
                view.binding.floor.c()
                view.binding.otherFloor.c()
            }
            view.checkCompletionFor(false)
            view.binding.otherFloor.apply {
                hint = "請填寫樓層"
                setContextHintColor(
                    ContextCompat.getColor(
                        this@FloorPickCallback.activity,
                        R.color.gray_9f
                    )
                )
            }
            view.triggerCacheSave()
        }
    }
}
