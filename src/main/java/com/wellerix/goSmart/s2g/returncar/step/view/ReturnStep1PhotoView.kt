/*
 * Drives the first car-return step: a scrolling form of photo thumbnails for the interior,
 * exterior, damage and parking groups, plus a floor picker, a free-text otherFloor field and a
 * grid-number field. Tapping a thumbnail hands a PhotoData list to onCamera. The host sends the
 * camera results back through applyPhotoResults, which swaps file paths, compacts the damage and
 * around slots, re-runs checkCompletion and saves the whole view through S2gReturnCacheManager.
 * restoreFromCache applies such a cached state to the view. checkCompletion sets the done icons
 * and the bottom button text, and it gates onNext when the action button is pressed. The last
 * floor option stands for a typed floor, and the floor getter reads whichever of the two fields is
 * visible.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gReturnStep1PhotoBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.camera.CarCameraActivity.PhotoType
import com.wellerix.goSmart.s2g.camera.CarCameraActivity.PhotoType.*
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.wellerix.goSmart.s2g.returncar.step.manager.S2gReturnCacheManager
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepPhotoThumbView
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility
import com.selvotor.commonbase.util.extension.pageDownDelayed
import com.selvotor.commonbase.util.extension.scrollRightDelayed
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.pickerView.OptionsPickerView
import com.selvotor.commonbase.view.pickerView.WheelOptionsPicker
import app.rental.ui.BitmapSaver
import java.io.File

class ReturnStep1PhotoView : ReturnStepBasicView<WidgetS2gReturnStep1PhotoBinding> {

    /**
     * Called from the action button only when checkCompletion(true) reports no unfinished group.
     */
    var onNext: (() -> Unit)? = null
    /**
     * Invoked on each throttled tap of the lock button; nothing else in this view calls it.
     */
    var onUnlock: (() -> Unit)? = null

    override var viewStep: ReturnCarStepActivity.ReturnViewStep = ReturnCarStepActivity.ReturnViewStep.Photo

    override var binding: WidgetS2gReturnStep1PhotoBinding =
        WidgetS2gReturnStep1PhotoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the tapped photo type, the PhotoData list for the camera and the index of the
     * tapped item in that list. Damage and parking thumbs always pass a one-item list with index
     * 0.
     */
    var onCamera: ((PhotoType, ArrayList<CarCameraActivity.PhotoData>, Int) -> Unit)? = null

    /**
     * 是否需要四周環境照
     */
    var needAroundPhoto: Boolean = false
        set(value) {
            field = value
            // Turning it on shows the around photo and hides both floor fields. Turning it off
            // hides around1 and leaves around2 and around3 to refreshAroundThumbs, which returns
            // early while this flag is false.
            if (value) {
                binding.around1.visibility = View.VISIBLE
                // 停車樓層區域
                binding.floor.visibility = View.GONE
                binding.otherFloor.visibility = View.GONE
            } else {
                binding.around1.visibility = View.GONE
                // 停車樓層區域
                binding.floor.visibility = if (floorArray.isNotEmpty()) View.VISIBLE else View.GONE
                // otherFloor comes back only if floor still holds the last option, which is the
                // same rule restoreFromCache uses. With an empty floorArray, lastOrNull() is null,
                // the non-null text never equals it, and otherFloor stays hidden.
                binding.otherFloor.visibility =
                    if (binding.floor.getInputTextOrEmpty() != floorArray.lastOrNull()) View.GONE else View.VISIBLE
            }
        }

    /**
     * The key is the current car's return order number, which is null when there is no current car
     * or return. The floor, otherFloor, delete and photo-result handlers call this after
     * checkCompletion(false).
     */
    fun saveToCache() {
        S2gReturnCacheManager.save(
            context,
            AccountManager.currentCar?.returnCar?.orderNo,
            this
        )
    }

    /** 停車樓層選項 */
    private val floorArray: ArrayList<String> by lazy {
        // The last option is treated as the "other floor" entry: choosing it shows otherFloor,
        // both in the picker and in restoreFromCache. The config is read on first access, and
        // never in the layout editor.
        if (isInEditMode) ArrayList<String>() else
            CarSearchManager.config.parkingFloorPlans.split(";").toCollection(ArrayList())
    }
    /**
     * Interior group that setupPhotoThumb uses to build the camera list, and this order is the
     * order the camera receives.
     */
    private val innerArray: ArrayList<ReturnStepPhotoThumbView> by
        lazy { arrayListOf(binding.fuel, binding.key, binding.frontSeat, binding.backSeat) }
    /**
     * The order here (rightBack before leftBack) sets the camera list order, and it differs from
     * the order in which the constructors and checkCompletion visit these thumbs.
     */
    private val outerArray: ArrayList<ReturnStepPhotoThumbView> by
        lazy { arrayListOf(binding.leftFront, binding.rightFront, binding.rightBack, binding.leftBack) }
    /**
     * restoreFromCache fills these by index and refreshAroundThumbs compacts within them. The grid
     * thumb is not part of this list.
     */
    private val aroundArray: ArrayList<ReturnStepPhotoThumbView> by
        lazy { arrayListOf(binding.around1, binding.around2, binding.around3) }
    /**
     * Eight slots. The size caps how many cached damage paths are restored and decides when
     * damageAdd is hidden.
     */
    private val damageArray: ArrayList<ReturnStepPhotoThumbView> by
        lazy { arrayListOf(binding.damage1, binding.damage2, binding.damage3, binding.damage4,
                binding.damage5, binding.damage6, binding.damage7, binding.damage8) }

    /**
     * Property initialisers, including the binding inflate, run before this body, so binding is
     * usable here. Thumbs get their photoType and listeners before updateDamageTitle and
     * checkCompletion(false) set the first title, icons and button text. The other two
     * constructors repeat these steps line for line, so a change here must be made in all three.
     */
    constructor(context: Context) : super(context) {
        binding.photoScroll.bindNestedScrollVisibility(binding.photoShadow)

        // 內裝
        setupPhotoThumb(binding.fuel, SeatCard)
        setupPhotoThumb(binding.key, CarKey)
        setupPhotoThumb(binding.frontSeat, SeatFront)
        setupPhotoThumb(binding.backSeat, SeatBack)
        // 外觀
        setupPhotoThumb(binding.leftFront, BodyLeftFront)
        setupPhotoThumb(binding.rightFront, BodyRightFront)
        setupPhotoThumb(binding.leftBack, BodyLeftBack)
        setupPhotoThumb(binding.rightBack, BodyRightBack)
        // 車損照片
        setupDamageThumb(binding.damageAdd, null)
        // damageAdd, set up just above with no photoType, does not open the camera for itself. Its
        // tap goes to the first hidden damage slot.
        setupDamageThumb(binding.damage1, Damage1)
        setupDamageThumb(binding.damage2, Damage2)
        setupDamageThumb(binding.damage3, Damage3)
        setupDamageThumb(binding.damage4, Damage4)
        setupDamageThumb(binding.damage5, Damage5)
        setupDamageThumb(binding.damage6, Damage6)
        setupDamageThumb(binding.damage7, Damage7)
        setupDamageThumb(binding.damage8, Damage8)

        // 車格與四周環境照片
        setupAroundThumb(binding.grid, Parking)
        // grid sits outside aroundArray, while around1..3 form the group that needAroundPhoto and
        // refreshAroundThumbs control.
        setupAroundThumb(binding.around1, Street1)
        setupAroundThumb(binding.around2, Street2)
        setupAroundThumb(binding.around3, Street3)

        // 標籤紅色的「*」
        binding.hint.setColorText("*", ContextCompat.getColor(context, R.color.red_f5))
        // 設定提示泡泡位置
        binding.inPhotoHint.alignArrow(binding.inPhotoTitleInfo)
        binding.outPhotoHint.alignArrow(binding.outPhotoTitleInfo)
        binding.parkingPhotoHint.alignArrow(binding.parkingTitleInfo)
        // 重設提示泡泡約束
        val height = -this@ReturnStep1PhotoView.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20)
        // Cloning copies the panel's current constraints, so only the three hints' bottom margins
        // change. The margin is the negative of the dp_20 dimension in pixels.
        ConstraintSet().apply {
            this.clone(binding.constraintPanel)
            this.setMargin(binding.inPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.outPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.parkingPhotoHint.id, ConstraintSet.BOTTOM, height)
        }.applyTo(binding.constraintPanel)

        // An info icon only reveals its hint. Once a group is done, checkCompletion hides that
        // hint and disables the icon, so the bubble cannot be opened again for a finished group.
        binding.inPhotoTitleInfo.setThrottledClickListener { binding.inPhotoHint.visibility = View.VISIBLE }
        binding.outPhotoTitleInfo.setThrottledClickListener { binding.outPhotoHint.visibility = View.VISIBLE }
        binding.parkingTitleInfo.setThrottledClickListener { binding.parkingPhotoHint.visibility = View.VISIBLE }

        // Builds a fresh wheel picker on every tap, using the activity returned by getActivity. If
        // that is null, or the callback itself is null, the tap does nothing.
        binding.floor.setThrottledClickListener {
            val activity = getActivity?.invoke()
            activity?.let {
                val pickView = WheelOptionsPicker(it)
                pickView.setTitleText("停放樓層")
                pickView.setOptions1(floorArray)
                pickView.setCyclic(false)
                pickView.setOutsideTouchable(false)
                pickView.setOnOptionsSelectListener({ option1, _, _, _ ->
                    val value = floorArray[option1]
                    // option1 indexes floorArray directly. Choosing the last option shows
                    // otherFloor and any other option hides it, and the grey hint undoes any red
                    // hint left by checkCompletion(true).
                    binding.floor.setInputText(value)
                    val show = value == floorArray.lastOrNull()
                    binding.otherFloor.visibility = if (show) View.VISIBLE else View.GONE
                    // Choosing any floor clears otherFloor and resets its hint to grey, so a
                    // previously typed floor is dropped even when the last option is chosen
                    // again.
                    binding.otherFloor.setInputText("")
                    binding.otherFloor.setHint("請填寫樓層")
                    binding.otherFloor.setContextHintColor(ContextCompat.getColor(it, R.color.gray_9f))
                    checkCompletion(false)
                    saveToCache()
                })
                pickView.show()
                // Preselects the current floor, or else the 1(平面) option, and is applied after
                // show(). An index of 0 or -1 gets no setCurrentOption call. For example, an empty
                // floor field with no 1(平面) in the list gives -1 twice and nothing is set.
                var index = floorArray.indexOf(binding.floor.getInputTextOrEmpty())
                if (index < 0) index = floorArray.indexOf("1(平面)")
                if (index > 0) pickView.setCurrentOption(index)
            }
        }
        // Focusing otherFloor returns its hint to grey after checkCompletion(true) may have made
        // it red.
        binding.otherFloor.onGainFocus = {
            binding.otherFloor.setHint("請填寫樓層")
            binding.otherFloor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
        // After each edit of otherFloor, the floor field (not otherFloor) is reset or set to error
        // depending on whether floor has text. Completion and cache are then refreshed, so the
        // typed floor is saved as the user types it.
        binding.otherFloor.doAfterTextChanged = {
            if (binding.floor.getInputTextOrNull()?.isNotEmpty() == true)
                binding.floor.resetState()
            else
                binding.floor.setError()
            checkCompletion(false)
            saveToCache()
        }
        binding.lock.setThrottledClickListener {
            onUnlock?.invoke()
        }
        // checkCompletion(true) draws red borders and hints and scrolls before the count is read.
        // Only a count of 0 moves on; any other count shows the must-complete dialog and stays on
        // this step.
        binding.action.setThrottledClickListener {
            val count = checkCompletion(true)
            when {
                count <= 0 -> onNext?.invoke()
                else -> AlertDialogBuilder2(context).createView().setTitle("請完成必填欄位").setMessage("無法完成檢查，請補齊紅框欄位或上傳照片。").setPositiveButton("我知道了", null).show()
            }
        }

        // Skipped in the layout editor, so the config and account managers are not read there. The
        // fuel thumb stays visible when there is no current car, because a null isElectric is not
        // true.
        if (!isInEditMode) {
            // 設定內裝照是否必拍
            if (CarSearchManager.config.showSkipInteriorPhotoButton) {
                binding.fuel.setRequired(false)
                binding.key.setRequired(false)
                binding.frontSeat.setRequired(false)
                binding.backSeat.setRequired(false)
            } else {
                binding.fuel.setRequired(true)
                binding.key.setRequired(true)
                binding.frontSeat.setRequired(true)
                binding.backSeat.setRequired(true)
            }
            // 電動車不顯示油量照
            binding.fuel.visibility =
                    if (AccountManager.currentCar?.isElectric != true) View.VISIBLE else View.GONE
        }
        // Runs last so the damage title, group icons and button text match the thumbs set up
        // above.
        updateDamageTitle()
        checkCompletion(false)
    }

    /**
     * Same steps as the single-argument constructor; keep all three bodies identical.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.photoScroll.bindNestedScrollVisibility(binding.photoShadow)

        // 內裝
        setupPhotoThumb(binding.fuel, SeatCard)
        setupPhotoThumb(binding.key, CarKey)
        setupPhotoThumb(binding.frontSeat, SeatFront)
        setupPhotoThumb(binding.backSeat, SeatBack)
        // 外觀
        setupPhotoThumb(binding.leftFront, BodyLeftFront)
        setupPhotoThumb(binding.rightFront, BodyRightFront)
        setupPhotoThumb(binding.leftBack, BodyLeftBack)
        setupPhotoThumb(binding.rightBack, BodyRightBack)
        // 車損照片
        setupDamageThumb(binding.damageAdd, null)
        setupDamageThumb(binding.damage1, Damage1)
        setupDamageThumb(binding.damage2, Damage2)
        setupDamageThumb(binding.damage3, Damage3)
        setupDamageThumb(binding.damage4, Damage4)
        setupDamageThumb(binding.damage5, Damage5)
        setupDamageThumb(binding.damage6, Damage6)
        setupDamageThumb(binding.damage7, Damage7)
        setupDamageThumb(binding.damage8, Damage8)

        // 車格與四周環境照片
        setupAroundThumb(binding.grid, Parking)
        setupAroundThumb(binding.around1, Street1)
        setupAroundThumb(binding.around2, Street2)
        setupAroundThumb(binding.around3, Street3)

        // 標籤紅色的「*」
        binding.hint.setColorText("*", ContextCompat.getColor(context, R.color.red_f5))
        // 設定提示泡泡位置
        binding.inPhotoHint.alignArrow(binding.inPhotoTitleInfo)
        binding.outPhotoHint.alignArrow(binding.outPhotoTitleInfo)
        binding.parkingPhotoHint.alignArrow(binding.parkingTitleInfo)
        // 重設提示泡泡約束
        val height = -this@ReturnStep1PhotoView.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20)
        ConstraintSet().apply {
            this.clone(binding.constraintPanel)
            this.setMargin(binding.inPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.outPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.parkingPhotoHint.id, ConstraintSet.BOTTOM, height)
        }.applyTo(binding.constraintPanel)

        binding.inPhotoTitleInfo.setThrottledClickListener { binding.inPhotoHint.visibility = View.VISIBLE }
        binding.outPhotoTitleInfo.setThrottledClickListener { binding.outPhotoHint.visibility = View.VISIBLE }
        binding.parkingTitleInfo.setThrottledClickListener { binding.parkingPhotoHint.visibility = View.VISIBLE }

        binding.floor.setThrottledClickListener {
            val activity = getActivity?.invoke()
            activity?.let {
                val pickView = WheelOptionsPicker(it)
                pickView.setTitleText("停放樓層")
                pickView.setOptions1(floorArray)
                pickView.setCyclic(false)
                pickView.setOutsideTouchable(false)
                pickView.setOnOptionsSelectListener({ option1, _, _, _ ->
                    val value = floorArray[option1]
                    binding.floor.setInputText(value)
                    val show = value == floorArray.lastOrNull()
                    binding.otherFloor.visibility = if (show) View.VISIBLE else View.GONE
                    binding.otherFloor.setInputText("")
                    binding.otherFloor.setHint("請填寫樓層")
                    binding.otherFloor.setContextHintColor(ContextCompat.getColor(it, R.color.gray_9f))
                    checkCompletion(false)
                    saveToCache()
                })
                pickView.show()
                var index = floorArray.indexOf(binding.floor.getInputTextOrEmpty())
                if (index < 0) index = floorArray.indexOf("1(平面)")
                if (index > 0) pickView.setCurrentOption(index)
            }
        }
        binding.otherFloor.onGainFocus = {
            binding.otherFloor.setHint("請填寫樓層")
            binding.otherFloor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
        binding.otherFloor.doAfterTextChanged = {
            if (binding.floor.getInputTextOrNull()?.isNotEmpty() == true)
                binding.floor.resetState()
            else
                binding.floor.setError()
            checkCompletion(false)
            saveToCache()
        }
        binding.lock.setThrottledClickListener {
            onUnlock?.invoke()
        }
        binding.action.setThrottledClickListener {
            val count = checkCompletion(true)
            when {
                count <= 0 -> onNext?.invoke()
                else -> AlertDialogBuilder2(context).createView().setTitle("請完成必填欄位").setMessage("無法完成檢查，請補齊紅框欄位或上傳照片。").setPositiveButton("我知道了", null).show()
            }
        }

        if (!isInEditMode) {
            // 設定內裝照是否必拍
            if (CarSearchManager.config.showSkipInteriorPhotoButton) {
                binding.fuel.setRequired(false)
                binding.key.setRequired(false)
                binding.frontSeat.setRequired(false)
                binding.backSeat.setRequired(false)
            } else {
                binding.fuel.setRequired(true)
                binding.key.setRequired(true)
                binding.frontSeat.setRequired(true)
                binding.backSeat.setRequired(true)
            }
            // 電動車不顯示油量照
            binding.fuel.visibility =
                    if (AccountManager.currentCar?.isElectric != true) View.VISIBLE else View.GONE
        }
        updateDamageTitle()
        checkCompletion(false)
    }

    /**
     * Same steps as the single-argument constructor; keep all three bodies identical.
     */
    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle) {
        binding.photoScroll.bindNestedScrollVisibility(binding.photoShadow)

        // 內裝
        setupPhotoThumb(binding.fuel, SeatCard)
        setupPhotoThumb(binding.key, CarKey)
        setupPhotoThumb(binding.frontSeat, SeatFront)
        setupPhotoThumb(binding.backSeat, SeatBack)
        // 外觀
        setupPhotoThumb(binding.leftFront, BodyLeftFront)
        setupPhotoThumb(binding.rightFront, BodyRightFront)
        setupPhotoThumb(binding.leftBack, BodyLeftBack)
        setupPhotoThumb(binding.rightBack, BodyRightBack)
        // 車損照片
        setupDamageThumb(binding.damageAdd, null)
        setupDamageThumb(binding.damage1, Damage1)
        setupDamageThumb(binding.damage2, Damage2)
        setupDamageThumb(binding.damage3, Damage3)
        setupDamageThumb(binding.damage4, Damage4)
        setupDamageThumb(binding.damage5, Damage5)
        setupDamageThumb(binding.damage6, Damage6)
        setupDamageThumb(binding.damage7, Damage7)
        setupDamageThumb(binding.damage8, Damage8)

        // 車格與四周環境照片
        setupAroundThumb(binding.grid, Parking)
        setupAroundThumb(binding.around1, Street1)
        setupAroundThumb(binding.around2, Street2)
        setupAroundThumb(binding.around3, Street3)

        // 標籤紅色的「*」
        binding.hint.setColorText("*", ContextCompat.getColor(context, R.color.red_f5))
        // 設定提示泡泡位置
        binding.inPhotoHint.alignArrow(binding.inPhotoTitleInfo)
        binding.outPhotoHint.alignArrow(binding.outPhotoTitleInfo)
        binding.parkingPhotoHint.alignArrow(binding.parkingTitleInfo)
        // 重設提示泡泡約束
        val height = -this@ReturnStep1PhotoView.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20)
        ConstraintSet().apply {
            this.clone(binding.constraintPanel)
            this.setMargin(binding.inPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.outPhotoHint.id, ConstraintSet.BOTTOM, height)
            this.setMargin(binding.parkingPhotoHint.id, ConstraintSet.BOTTOM, height)
        }.applyTo(binding.constraintPanel)

        binding.inPhotoTitleInfo.setThrottledClickListener { binding.inPhotoHint.visibility = View.VISIBLE }
        binding.outPhotoTitleInfo.setThrottledClickListener { binding.outPhotoHint.visibility = View.VISIBLE }
        binding.parkingTitleInfo.setThrottledClickListener { binding.parkingPhotoHint.visibility = View.VISIBLE }

        binding.floor.setThrottledClickListener {
            val activity = getActivity?.invoke()
            activity?.let {
                val pickView = WheelOptionsPicker(it)
                pickView.setTitleText("停放樓層")
                pickView.setOptions1(floorArray)
                pickView.setCyclic(false)
                pickView.setOutsideTouchable(false)
                pickView.setOnOptionsSelectListener({ option1, _, _, _ ->
                    val value = floorArray[option1]
                    binding.floor.setInputText(value)
                    val show = value == floorArray.lastOrNull()
                    binding.otherFloor.visibility = if (show) View.VISIBLE else View.GONE
                    binding.otherFloor.setInputText("")
                    binding.otherFloor.setHint("請填寫樓層")
                    binding.otherFloor.setContextHintColor(ContextCompat.getColor(it, R.color.gray_9f))
                    checkCompletion(false)
                    saveToCache()
                })
                pickView.show()
                var index = floorArray.indexOf(binding.floor.getInputTextOrEmpty())
                if (index < 0) index = floorArray.indexOf("1(平面)")
                if (index > 0) pickView.setCurrentOption(index)
            }
        }
        binding.otherFloor.onGainFocus = {
            binding.otherFloor.setHint("請填寫樓層")
            binding.otherFloor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
        binding.otherFloor.doAfterTextChanged = {
            if (binding.floor.getInputTextOrNull()?.isNotEmpty() == true)
                binding.floor.resetState()
            else
                binding.floor.setError()
            checkCompletion(false)
            saveToCache()
        }
        binding.lock.setThrottledClickListener {
            onUnlock?.invoke()
        }
        binding.action.setThrottledClickListener {
            val count = checkCompletion(true)
            when {
                count <= 0 -> onNext?.invoke()
                else -> AlertDialogBuilder2(context).createView().setTitle("請完成必填欄位").setMessage("無法完成檢查，請補齊紅框欄位或上傳照片。").setPositiveButton("我知道了", null).show()
            }
        }

        if (!isInEditMode) {
            // 設定內裝照是否必拍
            if (CarSearchManager.config.showSkipInteriorPhotoButton) {
                binding.fuel.setRequired(false)
                binding.key.setRequired(false)
                binding.frontSeat.setRequired(false)
                binding.backSeat.setRequired(false)
            } else {
                binding.fuel.setRequired(true)
                binding.key.setRequired(true)
                binding.frontSeat.setRequired(true)
                binding.backSeat.setRequired(true)
            }
            // 電動車不顯示油量照
            binding.fuel.visibility =
                    if (AccountManager.currentCar?.isElectric != true) View.VISIBLE else View.GONE
        }
        updateDamageTitle()
        checkCompletion(false)
    }

    /**
     * 檢查各區塊是否完成，更新完成圖示與按鈕文字
     * @param showAlert 是否標示未完成的欄位並捲動到該區塊
     * @return 未完成的區塊數
     */
    fun checkCompletion(showAlert: Boolean): Int {
        // Each group keeps a WhenAlert flag and a plain flag that always hold the same value. The
        // returned count reads the WhenAlert flags, while the icons read the plain ones.
        val isInDoneWhenAlert: Boolean
        val isInDone: Boolean
        // 檢查內裝照：所有項目 可不拍照或已拍照
        run {
            // Each isThumbCompleted call is the left operand of &&, so it always runs and can draw
            // its red border even after an earlier item has failed. For example, with fuel missing
            // and key taken, key is still checked but the group stays false.
            val isFuelCompleted = binding.fuel.isThumbCompleted(showAlert)
            val isKeyCompleted = binding.key.isThumbCompleted(showAlert) && isFuelCompleted
            val isFrontSeatCompleted =
                    binding.frontSeat.isThumbCompleted(showAlert) && isKeyCompleted
            val isBackSeatCompleted =
                    binding.backSeat.isThumbCompleted(showAlert) && isFrontSeatCompleted
            // 是否內部拍照已完成
            isInDoneWhenAlert = isBackSeatCompleted
            isInDone = isBackSeatCompleted
        }

        val isOutDoneWhenAlert: Boolean
        val isOutDone: Boolean
        // 檢查外觀照與車損照
        run {
            val isLeftFrontCompleted = binding.leftFront.isThumbCompleted(showAlert)
            val isRightFrontCompleted = binding.rightFront.isThumbCompleted(showAlert) && isLeftFrontCompleted
            val isLeftBackCompleted = binding.leftBack.isThumbCompleted(showAlert) && isRightFrontCompleted
            val isRightBackCompleted = binding.rightBack.isThumbCompleted(showAlert) && isLeftBackCompleted
            // 車損
            val isDamage1 = binding.damage1.isThumbCompleted(showAlert) && isRightBackCompleted
            val isDamage2 = binding.damage2.isThumbCompleted(showAlert) && isDamage1
            val isDamage3 = binding.damage3.isThumbCompleted(showAlert) && isDamage2
            val isDamage4 = binding.damage4.isThumbCompleted(showAlert) && isDamage3
            val isDamage5 = binding.damage5.isThumbCompleted(showAlert) && isDamage4
            val isDamage6 = binding.damage6.isThumbCompleted(showAlert) && isDamage5
            val isDamage7 = binding.damage7.isThumbCompleted(showAlert) && isDamage6
            val isDamage8 = binding.damage8.isThumbCompleted(showAlert) && isDamage7

            isOutDoneWhenAlert = isDamage8
            isOutDone = isDamage8
        }

        // 是否車格與四周環境照已完成
        val isAroundDoneWhenAlert: Boolean
        val isAroundDone: Boolean
        run {
            val isGridCompleted = binding.grid.isThumbCompleted(showAlert)
            val isAround1Completed = binding.around1.isThumbCompleted(showAlert) && isGridCompleted
            val isAround2Completed = binding.around2.isThumbCompleted(showAlert) && isAround1Completed
            val isAround3Completed = binding.around3.isThumbCompleted(showAlert) && isAround2Completed

            isAroundDoneWhenAlert = isAround3Completed
            isAroundDone = isAround3Completed
        }
        val isGridNumDoneWhenAlert: Boolean
        val isGridNumDone: Boolean
        // 樓層與車格號碼
        run {
            // Hidden fields, or fields without a necessary marker, count as filled. With
            // showAlert, each empty required field gets the given red hint, and the chain runs
            // floor, then otherFloor, then grid number.
            val isFloorCompleted = binding.floor.isFiledCompleted(if (showAlert) "請選擇樓層" else null)
            val isOtherFloorCompleted = binding.otherFloor.isFiledCompleted(if (showAlert) "請填寫樓層" else null) && isFloorCompleted
            val isGridNumberCompleted = binding.gridNumber.isFiledCompleted(if (showAlert) "請填寫車格" else null) && isOtherFloorCompleted

            isGridNumDoneWhenAlert = isGridNumberCompleted
            isGridNumDone = isGridNumberCompleted
        }

        // 更新各區塊的完成圖示與提示，並記下第一個未完成的區塊
        var scrollTarget: ConstraintLayout? = null
        // Groups are tested in screen order, so scrollTarget ends up as the first unfinished one:
        // interior, then exterior, then parking.
        if (isInDone) {
            binding.inPhotoTitleInfo.setImageResource(R.drawable.ic_list_done)
            binding.inPhotoTitleInfo.isEnabled = false
            binding.inPhotoHint.visibility = View.GONE
        } else {
            binding.inPhotoTitleInfo.setImageResource(R.drawable.ic_list_undone)
            binding.inPhotoTitleInfo.isEnabled = true
            scrollTarget = binding.inPhotoPanel
        }
        if (isOutDone) {
            binding.outPhotoTitleInfo.setImageResource(R.drawable.ic_list_done)
            binding.outPhotoTitleInfo.isEnabled = false
            binding.outPhotoHint.visibility = View.GONE
        } else {
            binding.outPhotoTitleInfo.setImageResource(R.drawable.ic_list_undone)
            binding.outPhotoTitleInfo.isEnabled = true
            if (scrollTarget == null) scrollTarget = binding.outPhotoPanel
        }
        // The parking icon needs both the photos and the floor and grid fields. The returned
        // count, however, treats these as two separate items.
        if (isAroundDone && isGridNumDone) {
            binding.parkingTitleInfo.setImageResource(R.drawable.ic_list_done)
            binding.parkingTitleInfo.isEnabled = false
            binding.parkingPhotoHint.visibility = View.GONE
        } else {
            binding.parkingTitleInfo.setImageResource(R.drawable.ic_list_undone)
            binding.parkingTitleInfo.isEnabled = true
            if (scrollTarget == null) scrollTarget = binding.parkingPanel
        }
        // 捲動到第一個未完成的區塊
        if (showAlert) {
            // Interior and exterior scroll in a posted runnable, so the smooth scroll to the panel
            // top runs after the current UI work. Parking pages down instead.
            when (scrollTarget) {
                binding.inPhotoPanel -> this.post { binding.photoScroll.smoothScrollTo(0, binding.inPhotoPanel.top, 100) }
                binding.outPhotoPanel -> this.post { binding.photoScroll.smoothScrollTo(0, binding.outPhotoPanel.top, 100) }
                binding.parkingPanel -> binding.photoScroll.pageDownDelayed(100)
            }
        }
        // Counts the false values among the four flags, giving a range of 0 to 4. For example,
        // with interior done, one body photo missing, around done and the grid number empty, two
        // flags are false: the button reads 尚有2項未完成 and 2 is returned.
        return listOf(isOutDoneWhenAlert, isInDoneWhenAlert, isAroundDoneWhenAlert, isGridNumDoneWhenAlert).count { it == false }.also { count -> // 更新底部按鈕文字
            binding.action.text = if (count > 0) "尚有${count}項未完成" else "已完成檢查"
        }
    }

    /**
     * A thumb counts as done when it is hidden or its isComplete() is false; otherwise only the
     * Camera status counts. With showAlert, the red border is only ever turned on here, never off.
     */
    fun ReturnStepPhotoThumbView.isThumbCompleted(showAlert: Boolean): Boolean {
        // 可見時，檢查是否已拍照
        val isVisible = this.visibility == View.VISIBLE && this.isComplete()
        val isInDone = if (!isVisible) true else this.status == ReturnStepPhotoThumbView.StatusType.Camera
        // 未完成時顯示紅框
        if (showAlert && !isInDone) {
            this.setShowBorder(true)
        }
        return isInDone
    }

    /**
     * 檢查輸入框或選擇框是否已填寫
     * @param noSelectHint 未填寫時要顯示的提示
     */
    fun CPEditTextItemView.isFiledCompleted(noSelectHint: String?): Boolean {
        // Required means visible with either necessary marker showing, and a field that is not
        // required is always done. The red hint is applied only when a non-empty hint is passed,
        // so checkCompletion(false) never recolours a field.
        val isRequired = this.visibility == View.VISIBLE &&
                (this.isNecessaryVisible() || this.isNecessaryEndVisible())
        val isDone: Boolean
        isDone = when {
            !isRequired -> true
            else -> this.getInputTextOrEmpty().isNotEmpty()
        }
        // 未填寫時以紅字提示
        if (!noSelectHint.isNullOrEmpty() && !isDone) {
            this.setHint(noSelectHint)
            this.setContextHintColor(ContextCompat.getColor(context, R.color.red_f5))
        }
        return isDone
    }

    /**
     * Hidden thumbs give null. With isCheckDefaults set, a visible thumb's PhotoData is returned
     * only if its default is non-empty; without it, the PhotoData is returned as is, which may
     * itself be null.
     */
    fun ReturnStepPhotoThumbView.getThumbPhotoData(isCheckDefaults: Boolean): CarCameraActivity.PhotoData? =
        when (this.visibility == View.VISIBLE) {
            true -> this.photoData?.let { return@let if (!isCheckDefaults) it else if (it.default?.isNotEmpty() == true) it else null }
            else -> null
        }

    /**
     * Only interior and exterior thumbs open the camera with their whole group. Visible thumbs
     * with PhotoData are listed in array order, and the index is that of the tapped type. For
     * example, on an electric car with fuel hidden, tapping key passes the key, frontSeat and
     * backSeat data with index 0. If the tapped thumb has no PhotoData, the index is -1.
     */
    fun setupPhotoThumb(view: ReturnStepPhotoThumbView, photoType: PhotoType) {
        view.photoType = photoType
        view.setThrottledClickListener {
            // 開啟相機時帶入同區塊中所有可見的照片
            val array = when {
                innerArray.contains(view) -> innerArray
                outerArray.contains(view) -> outerArray
                else -> null
            }
            array?.mapNotNull { if (it.visibility == View.VISIBLE) it.photoData else null }
                ?.toCollection(ArrayList())
                ?.let { list ->
                    onCamera?.invoke(photoType, list, list.indexOfFirst { it.photoType == photoType })
                }
        }
    }

    /**
     * Damage slots get an empty title, a delete control and a black placeholder. Deleting clears
     * the path, and refreshDamageThumbs closes the gap before completion and cache are updated.
     */
    fun setupDamageThumb(view: ReturnStepPhotoThumbView, photoType: PhotoType?) {
        view.photoType = photoType
        view.setTitle("")
        view.setDeletable(true)
        view.setDefaultBg(ColorDrawable(ContextCompat.getColor(context, R.color.black)))
        view.setThrottledClickListener {
            // Nothing happens when all eight slots are visible, because no slot is hidden, or when
            // the first hidden slot has no PhotoData.
            if (view == binding.damageAdd) {
                getFirstEmptyDamage()?.photoData?.let {
                    onCamera?.invoke(it.photoType, arrayListOf(it), 0)
                }
            } else {
                view.photoData?.let {
                    onCamera?.invoke(it.photoType, arrayListOf(it), 0)
                }
            }
        }
        view.setOnDelete {
            view.photoPath = null
            refreshDamageThumbs()
            checkCompletion(false)
            saveToCache()
        }
    }

    /**
     * Used for grid and around1..3, with a black placeholder but no title or delete flag set here.
     * A tap opens the camera with only that slot's PhotoData at index 0.
     */
    fun setupAroundThumb(view: ReturnStepPhotoThumbView, photoType: PhotoType) {
        view.photoType = photoType
        view.setDefaultBg(ColorDrawable(ContextCompat.getColor(context, R.color.black)))
        view.setThrottledClickListener {
            if (view == binding.damageAdd) {
                getFirstEmptyDamage()?.photoData?.let {
                    onCamera?.invoke(it.photoType, arrayListOf(it), 0)
                }
            } else {
                view.photoData?.let {
                    onCamera?.invoke(it.photoType, arrayListOf(it), 0)
                }
            }
        }
        // For grid, deleting only clears its path, since refreshAroundThumbs works on aroundArray
        // alone and returns early while needAroundPhoto is false.
        view.setOnDelete {
            view.photoPath = null
            refreshAroundThumbs()
            checkCompletion(false)
            saveToCache()
        }
    }

    /**
     * applyPhotoResults uses this to place camera results. As a when on PhotoType with no else,
     * adding a PhotoType fails to compile until it is mapped here and in getPhotoDataFor.
     */
    fun getThumbView(photoType: PhotoType): ReturnStepPhotoThumbView? = when (photoType) {
        SeatCard -> binding.fuel
        CarKey -> binding.key
        SeatFront -> binding.frontSeat
        SeatBack -> binding.backSeat
        BodyLeftFront -> binding.leftFront
        BodyRightFront -> binding.rightFront
        BodyRightBack -> binding.rightBack
        BodyLeftBack -> binding.leftBack
        Damage1 -> binding.damage1
        Damage2 -> binding.damage2
        Damage3 -> binding.damage3
        Damage4 -> binding.damage4
        Damage5 -> binding.damage5
        Damage6 -> binding.damage6
        Damage7 -> binding.damage7
        Damage8 -> binding.damage8
        Parking -> binding.grid
        Street1 -> binding.around1
        Street2 -> binding.around2
        Street3 -> binding.around3
    }

    /**
     * Uses the same mapping without the default check. Hidden thumbs, such as fuel on an electric
     * car, give null.
     */
    fun getPhotoDataFor(photoType: PhotoType): CarCameraActivity.PhotoData? {
        return when (photoType) {
            SeatCard -> binding.fuel.getThumbPhotoData(false)
            CarKey -> binding.key.getThumbPhotoData(false)
            SeatFront -> binding.frontSeat.getThumbPhotoData(false)
            SeatBack -> binding.backSeat.getThumbPhotoData(false)

            BodyLeftFront -> binding.leftFront.getThumbPhotoData(false)
            BodyRightFront -> binding.rightFront.getThumbPhotoData(false)
            BodyRightBack -> binding.rightBack.getThumbPhotoData(false)
            BodyLeftBack -> binding.leftBack.getThumbPhotoData(false)

            Damage1 -> binding.damage1.getThumbPhotoData(false)
            Damage2 -> binding.damage2.getThumbPhotoData(false)
            Damage3 -> binding.damage3.getThumbPhotoData(false)
            Damage4 -> binding.damage4.getThumbPhotoData(false)
            Damage5 -> binding.damage5.getThumbPhotoData(false)
            Damage6 -> binding.damage6.getThumbPhotoData(false)
            Damage7 -> binding.damage7.getThumbPhotoData(false)
            Damage8 -> binding.damage8.getThumbPhotoData(false)

            Parking -> binding.grid.getThumbPhotoData(false)
            Street1 -> binding.around1.getThumbPhotoData(false)
            Street2 -> binding.around2.getThumbPhotoData(false)
            Street3 -> binding.around3.getThumbPhotoData(false)
        }
    }

    /**
     * 取得四周環境照的網址清單
     */
    val aroundPhotoUrlList: ArrayList<String>
        get() {
            // Builds a new list on every read, in around1..3 order, holding only non-empty
            // defaults of visible thumbs, so its size is 0 to 3.
            return ArrayList<String>().also { resultList ->
                binding.around1.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.around2.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.around3.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
            }
        }

    /**
     * 取得車損照的網址清單
     */
    val damagePhotoUrlList: ArrayList<String>
        get() {
            // Builds a new list on every read, in damage1..8 order, holding only non-empty
            // defaults of visible slots, so its size is 0 to 8.
            return ArrayList<String>().also { resultList ->
                binding.damage1.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage2.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage3.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage4.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage5.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage6.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage7.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
                binding.damage8.getThumbPhotoData(true)?.default?.let { resultList.add(it) }
            }
        }

    /**
     * Cached paths are assigned, then compacted. Only the first 8 damage and 3 around entries are
     * used, and extra entries are dropped. Around visibility is set only if needAroundPhoto is
     * already true when this runs. Nothing here calls saveToCache.
     */
    fun restoreFromCache(cache: S2gReturnCacheManager.S2gReturnStepCachedData) {
        binding.fuel.photoPath = cache.fuel
        binding.key.photoPath = cache.key
        binding.frontSeat.photoPath = cache.frontSeat
        binding.backSeat.photoPath = cache.backSeat
        binding.leftFront.photoPath = cache.leftFront
        binding.rightFront.photoPath = cache.rightFront
        binding.leftBack.photoPath = cache.leftBack
        binding.rightBack.photoPath = cache.rightBack
        // A null damage list leaves the slots' current paths, which refreshDamageThumbs then
        // compacts.
        cache.damageList?.let {
            for ((i, path) in it.withIndex()) {
                if (i < damageArray.size) {
                    damageArray[i].photoPath = path
                }
            }
        }
        refreshDamageThumbs()
        binding.grid.photoPath = cache.grid
        cache.aroundList?.let {
            for ((i, path) in it.withIndex()) {
                if (i < aroundArray.size) {
                    aroundArray[i].photoPath = path
                }
            }
        }
        refreshAroundThumbs()
        // A cached floor that matches an option is selected as is. Any other value, including
        // null, selects the last option and puts the cached text, or an empty string, into
        // otherFloor.
        val floor = floorArray.firstOrNull {
            it == cache.floor
        }
        if (floor != null) {
            binding.floor.setInputText(floor)
            binding.floor.setHint("請選擇樓層")
            binding.floor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
        } else {
            // 不在選項中的樓層：選最後一個選項並填入其他樓層欄
            binding.floor.setInputText(floorArray.lastOrNull() ?: "")
            binding.floor.setHint("請選擇樓層")
            binding.floor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
            binding.otherFloor.setInputText(cache.floor ?: "")
            binding.otherFloor.setHint("請填寫樓層")
            binding.otherFloor.setContextHintColor(ContextCompat.getColor(context, R.color.gray_9f))
        }
        // otherFloor is shown only when the floor field holds the last option. The floor getter
        // relies on this to return the free text instead.
        binding.otherFloor.visibility = if (binding.floor.getInputText()?.toString() ==
            floorArray.lastOrNull()) View.VISIBLE else View.GONE
        // Refreshes icons and button text for the restored state. No red borders are drawn,
        // because showAlert is false.
        checkCompletion(false)
    }

    /**
     * Moves taken photos to the front in slot order and hides the rest. For example, paths a,
     * empty, b, empty... become damage1=a and damage2=b visible, with damage3..8 cleared and
     * hidden.
     */
    fun refreshDamageThumbs() {
        // 將已有的照片往前排，其餘隱藏
        val gotPictures = damageArray.filter {
            val data = it.photoPath
            !data.isNullOrEmpty()
        }.map {
            it.photoPath
        }
        for ((index, item) in damageArray.withIndex()) {
            if (index < gotPictures.size) {
                item.photoPath = gotPictures[index]
                item.visibility = View.VISIBLE
            } else
                item.let {
                    it.photoPath = null
                    it.visibility = View.GONE
                }
        }
        // damageAdd stays visible while fewer than 8 visible slots have the Camera status.
        // updateDamageTitle then shows the same count.
        binding.damageAdd.visibility = if (getDamageCount() != damageArray.size) View.VISIBLE else View.GONE
        updateDamageTitle()
    }

    /**
     * Compacts like refreshDamageThumbs, then reveals one empty slot if any is left. For example,
     * with one photo, around1 shows it, around2 shows empty and around3 stays hidden; with three
     * photos, no empty slot is added.
     */
    fun refreshAroundThumbs() {
        if (!this.needAroundPhoto) return
        // 將已有的照片往前排，其餘隱藏
        val gotPictures = aroundArray.filter {
            val data = it.photoPath
            !data.isNullOrEmpty()
        }.map {
            it.photoPath
        }
        for ((index, item) in aroundArray.withIndex()) {
            if (index < gotPictures.size) {
                item.photoPath = gotPictures[index]
                item.visibility = View.VISIBLE
            } else
                item.let {
                    it.photoPath = null
                    it.visibility = View.GONE
                }
        }
        // 若還沒到上限，顯示空元件
        getFirstEmptyAround()?.visibility = View.VISIBLE
    }

    private fun getFirstEmptyAround(): ReturnStepPhotoThumbView? {
        return aroundArray.firstOrNull { it.visibility != View.VISIBLE }
    }

    /**
     * After compaction the first hidden slot is the next free one; null when all eight are
     * visible.
     */
    private fun getFirstEmptyDamage(): ReturnStepPhotoThumbView? {
        return damageArray.firstOrNull { it.visibility != View.VISIBLE }
    }

    /**
     * Each result goes to the thumb for its photoType. Damage and around compaction is deferred
     * until all results are placed.
     */
    fun applyPhotoResults(myCamReg: ArrayList<CarCameraActivity.PhotoData>?) {
        // 填入拍照結果
        var isDamageRefresh = false
        var isAroundRefresh = false
        myCamReg?.forEach { photo ->
            val item = getThumbView(photo.photoType)
            item?.let {
                // The old file is deleted only when the thumb had a path, the new path differs and
                // the old path does not end with 3345678.jpg. Receiving the same path again keeps
                // the file.
                val oldFileName = it.photoPath
                val newFileName = photo.default
                // 刪除被取代的舊照片檔，3345678.jpg 除外
                if (
                        oldFileName != null
                        && oldFileName != newFileName
                        && !oldFileName.endsWith("3345678.jpg")
                ) {
                    BitmapSaver.deleteFile(File(oldFileName))
                }
            }
            // photoPath takes the result's default, which can be null and then clears the slot. A
            // null item makes both contains checks false.
            item?.photoPath = photo.default
            if (damageArray.contains(item)) {
                isDamageRefresh = true
            }
            if (aroundArray.contains(item)) {
                isAroundRefresh = true
            }
        }
        // Compaction runs once for the whole batch, and then the strip is scrolled right after a
        // delay.
        if (isDamageRefresh) {
            refreshDamageThumbs()
            binding.damageScroll.scrollRightDelayed()
        }
        if (isAroundRefresh) {
            refreshAroundThumbs()
            binding.parkingScroll.scrollRightDelayed()
        }
        // Always re-checks and saves, even for a null or empty result list.
        this.checkCompletion(false)
        saveToCache()
    }
    /**
     * The title shows the count over a fixed 8, and the hint appears only at 8. For example, 3
     * photos give 新增車損照(3/8) with no hint.
     */
    fun updateDamageTitle() {
        val count = getDamageCount()
        binding.damageTitle.text = "新增車損照(${count}/8)"
        binding.damageHint.visibility = if (count >= 8) View.VISIBLE else View.GONE
    }
    /**
     * Counts visible slots whose status is Camera, so a visible empty slot is not counted. The
     * isEmpty branch returns 0 for an empty list.
     */
    private fun getDamageCount(): Int {
        return when {
            damageArray.isEmpty() -> 0
            else -> damageArray.count {
                (it.visibility == View.VISIBLE) && (it.status == ReturnStepPhotoThumbView.StatusType.Camera)
            }
        }
    }

    /**
     * Returns otherFloor's text whenever otherFloor is visible, even when that text is empty;
     * otherwise it returns the picked option.
     */
    val floor: String?
        get() = (if (binding.otherFloor.visibility == View.VISIBLE) binding.otherFloor else binding.floor).getInputTextOrNull()

    val gridNumber: String?
        get() = binding.gridNumber.getInputTextOrNull()

    /**
     * A select listener for a floor picker: the last index shows otherFloor, both fields' states
     * are reset, and otherFloor's hint is greyed. Unlike the listener set in the constructors, it
     * keeps any text already in otherFloor. When options1 is null, the floor update is skipped,
     * but completion, the hint and the cache are still refreshed.
     */
    class FloorPickCallback(
        val view: ReturnStep1PhotoView,
        val activity: AppCompatActivity
    ) : OptionsPickerView.OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int?, option2: Int?, options3: Int?) {
            options1?.let {
                val floorSelected = view.floorArray[it]
                view.binding.floor.apply {
                    setInputText(floorSelected)
                    setHint("請選擇樓層")
                    setContextHintColor(
                        ContextCompat.getColor(
                            this@FloorPickCallback.activity,
                            R.color.gray_9f
                        )
                    )
                }
                // The last index is floorArray.size - 1, the same option the constructors'
                // listener tests with lastOrNull().
                view.binding.otherFloor.visibility =
                    if (it == view.floorArray.size - 1) View.VISIBLE else View.GONE
                view.binding.floor.resetState()
                view.binding.otherFloor.resetState()
            }
            view.checkCompletion(false)
            view.binding.otherFloor.apply {
                setHint("請填寫樓層")
                setContextHintColor(
                    ContextCompat.getColor(
                        this@FloorPickCallback.activity,
                        R.color.gray_9f
                    )
                )
            }
            view.saveToCache()
        }
    }
}
