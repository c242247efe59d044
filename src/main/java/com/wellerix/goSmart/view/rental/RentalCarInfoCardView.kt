/*
 * Fills a booking summary card from the state held by RentalOrderManager: the car model, the
 * pickup branch, the return branch and the rental period. initView looks up the child views and
 * calls updateData once. The card does not observe that state, so its owner must call updateData
 * again whenever the order changes. Each missing piece of state leaves the matching views as they
 * were, apart from the branch names, which fall back to empty text.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.rental.ui.ApiEndpoints
import com.wellerix.goSmart.R
import com.wellerix.goSmart.manager.RentalOrderManager
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.extension.DurationFormatKt.splitDuration
import com.facebook.drawee.view.SimpleDraweeView

class RentalCarInfoCardView : RelativeLayout {

    private var carImage: SimpleDraweeView? = null
    private var carModelNameText: AppCompatTextView? = null
    private var carDescText: AppCompatTextView? = null
    private var startTimeText: AppCompatTextView? = null
    private var endTimeText: AppCompatTextView? = null
    private var pickBranchText: AppCompatTextView? = null
    private var returnBranchText: AppCompatTextView? = null
    private var dayText: AppCompatTextView? = null
    private var dayUnitText: AppCompatTextView? = null
    private var hourText: AppCompatTextView? = null
    private var hourUnitText: AppCompatTextView? = null
    private var minuteText: AppCompatTextView? = null
    private var minuteUnitText: AppCompatTextView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_rental_car_info_card_view, this)

        carImage = findViewById(R.id.iv_car_img)
        carModelNameText = findViewById(R.id.tv_car_model_name)
        carDescText = findViewById(R.id.tv_car_desc)
        startTimeText = findViewById(R.id.tv_start_time)
        endTimeText = findViewById(R.id.tv_end_time)
        pickBranchText = findViewById(R.id.tv_rental_pick_branch)
        returnBranchText = findViewById(R.id.tv_rental_return_branch)
        dayText = findViewById(R.id.tv_rental_day)
        dayUnitText = findViewById(R.id.tv_rental_day_unit)
        hourText = findViewById(R.id.tv_rental_hour)
        hourUnitText = findViewById(R.id.tv_rental_hour_unit)
        minuteText = findViewById(R.id.tv_rental_min)
        minuteUnitText = findViewById(R.id.tv_rental_min_unit)

        updateData()
    }

    fun updateData() {
        // When no car model is selected, the image and both car texts keep their earlier values.
        with(RentalOrderManager.getCarModel()) {
            if (this != null) {
                val imgPath = this.imgPath01
                if (imgPath != null && carImage != null)
                    // The image is requested resized to 428 by 288 through the endpoint helper.
                    carImage?.setImageURI(ApiEndpoints.getOssResizedImageUrl(imgPath, 428, 288))
                else
                    carImage?.setImageURI(null as String?)

                // An empty model code uses the plain model name and full name. Any other code,
                // including null, shows the brand and model, and the seat count, which is 0 when
                // seat is null.
                if (this.carModelCode == "") {
                    carModelNameText?.text = carModelName
                    carDescText?.text = fullName
                } else {
                    carModelNameText?.text = "${brandChineseName} - ${carModelName}"
                    carDescText?.text = "${seat ?: 0}人座"
                }
            }
        }

        pickBranchText?.text = RentalOrderManager.pickupBranchLiveData.value?.stationName ?: ""
        // If no return branch is set, the pickup branch name is shown instead, and an empty string
        // if neither is known.
        returnBranchText?.text = RentalOrderManager.returnBranch?.stationName ?: RentalOrderManager.pickupBranchLiveData.value?.stationName ?: ""

        with(RentalOrderManager.rentalTimePeriod.value) {
            if (this != null) {
                // Each space in the formatted text becomes a line break, so the value wraps onto
                // separate lines.
                startTimeText?.text = DateUtils.monthDayMinuteFormat.format(this.from).replace(" ", "\n")
                endTimeText?.text = DateUtils.monthDayMinuteFormat.format(this.to).replace(" ", "\n")
                // The duration is split into days, hours and minutes. Each part that is zero is
                // hidden together with its unit label; for example, (1, 0, 30) shows the day and
                // minute parts and hides the hour. If all three are zero, all six views are
                // hidden.
                val (days, hours, minutes) = splitDuration(to - from)
                if (days > 0L) {
                    dayText?.visibility = View.VISIBLE
                    dayUnitText?.visibility = View.VISIBLE
                    dayText?.text = days.toString()
                } else {
                    dayText?.visibility = View.GONE
                    dayUnitText?.visibility = View.GONE
                }
                if (hours > 0L) {
                    hourText?.visibility = View.VISIBLE
                    hourUnitText?.visibility = View.VISIBLE
                    hourText?.text = hours.toString()
                } else {
                    hourText?.visibility = View.GONE
                    hourUnitText?.visibility = View.GONE
                }
                if (minutes > 0L) {
                    minuteText?.visibility = View.VISIBLE
                    minuteUnitText?.visibility = View.VISIBLE
                    minuteText?.text = minutes.toString()
                } else {
                    minuteText?.visibility = View.GONE
                    minuteUnitText?.visibility = View.GONE
                }
            }
        }
    }
}
