/*
 * Shows a rental summary card: where the current car may be returned, the estimated return time,
 * and an extend button. Models arrive through showCurrentCar and showExtendInfos. Before the view
 * exists they are stashed in the arguments Bundle and bound in onViewCreated; after that they bind
 * straight to the views. bindCurrentCar picks one of four layouts, then hands the car's embedded
 * extend info to bindExtendInfos, which sets the button state and the time text and color. Click
 * callbacks live in nullable fields that throttled listeners read when a click happens, and
 * dark-mode colors are reapplied each time DarkModeManager's live data emits.
 */
package com.wellerix.goSmart.s2g.renting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.ExtendInfos
import com.wellerix.goSmart.databinding.FragmentS2gRentingInfoBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.manager.ParkingLotManager
import com.wellerix.goSmart.manager.DarkModeManager
import com.selvotor.commonbase.R
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class RentingInfoFragment : BindingFragment<FragmentS2gRentingInfoBinding, Any>(), PageView {

    companion object {

    }

    private val liveDataHolder = MutableLiveData<Any?>(null)

    private var rootClickListener : (() -> Unit)? = null
    private var actionClickListener : (() -> Unit)? = null


    /**
     * A later call made before view creation overwrites the earlier stashed value under the same
     * key. A stashed null binds to nothing, because bindExtendInfos ignores null.
     */
    fun showExtendInfos(model: ExtendInfos?){
        // 已初始化，直接顯示 否則存下來
        if(viewCreated) {
            bindExtendInfos(model)
        } else {
            // Reuses any existing Bundle so the other stashed model, stored under its own key, is
            // kept.
            arguments = (arguments ?: Bundle()).apply {
                putSerializable("extra.key.extend.info.model", model)
            }
        }
    }

    fun showCurrentCar(model: CurrentCar?){
        // 已初始化，直接顯示 否則存下來
        if(viewCreated) {
            bindCurrentCar(model)
        } else {
            arguments = (arguments ?: Bundle()).apply {
                putSerializable("extra.key.current.car.model", model)
            }
        }
    }

    fun setRootClickListener(listener: (() -> Unit)?){
        rootClickListener = listener
    }

    fun setActionClickListener(listener: (() -> Unit)?){
        actionClickListener = listener
    }

    /**
     * Branch order decides precedence: a roadside order wins over isAbRent, which wins over
     * hasParkingLimit. For example, a car with both isRoadsideOrder and isAbRent true hides the
     * action and time rows. A null model falls through to the last branch and shows the label with
     * an empty station name.
     */
    fun bindCurrentCar(model : CurrentCar?) {
        if(model?.isRoadsideOrder == true) {
            // Uses the parking group's text when the group and field exist, otherwise the built-in
            // fallback text. The lookup runs again on the next line for the description.
            binding.name.text = ParkingLotManager.findGroupInfo(model.parkingInfos?.groupId)?.haveCarDesc ?: "可還合作停車場與新北路邊"
            binding.desc.text = ParkingLotManager.findGroupInfo(model.parkingInfos?.groupId)?.description?.returnBoundaryDesc ?: "🅿️此車為異站租還，可還合作停車場＆新北路邊，點擊此區塊可查看還車資訊與限制🚗"
            binding.action.visibility = View.GONE
            binding.desc.visibility = View.VISIBLE
            binding.timeTitle.visibility = View.GONE
            binding.time.visibility = View.GONE
        }else if(model?.isAbRent == true){
            binding.name.text = "可還橘色停車場"
            binding.action.visibility = View.VISIBLE
            binding.desc.visibility = View.GONE
            binding.timeTitle.visibility = View.VISIBLE
            binding.time.visibility = View.VISIBLE
        }else if(model?.hasParkingLimit == true) {
            binding.name.text = "還車站點：${model.parkingInfos?.name ?: ""}⚠️"
            binding.action.visibility = View.VISIBLE
            binding.desc.visibility = View.GONE
            binding.timeTitle.visibility = View.VISIBLE
            binding.time.visibility = View.VISIBLE
        }else{
            binding.name.text = "還車站點：${model?.parkingInfos?.name ?: ""}"
            binding.action.visibility = View.VISIBLE
            binding.desc.visibility = View.GONE
            binding.timeTitle.visibility = View.VISIBLE
            binding.time.visibility = View.VISIBLE
        }

        // When driveCar or its extendInfos is null, the time and button keep whatever they showed
        // before.
        bindExtendInfos(model?.driveCar?.extendInfos)
    }

    /**
     * A null model leaves every view unchanged.
     */
    fun bindExtendInfos(model: ExtendInfos?) {
        model?.let {
            // 續車按鈕
            binding.action.isEnabled = it.allowExtend

            // 預計還車時間
            binding.time.text = it.estimatedReturnTime.formatDateTaipei("yyyy/MM/dd HH:mm")

            // 續車時間
            context?.let { context ->
                // 逾時
                val diff = it.estimatedReturnTime - System.currentTimeMillis()
                // diff is in milliseconds, and the threshold is 1,800,000 (30 minutes). With 45
                // minutes left the time is blue, with 10 minutes it is yellow, and at zero or
                // below the title shows overdue in red. Without a context only the time text above
                // is updated.
                if(diff >= 30 * 60 * 1000){
                    binding.timeTitle.text = "預計還車時間"
                    binding.time.setTextColor(ContextCompat.getColor(context, R.color.blue_1a))
                }else if(diff > 0){
                    binding.timeTitle.text = "預計還車時間"
                    binding.time.setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.yellow_ffc0))
                }else{
                    binding.timeTitle.text = "預計還車時間(已逾時)"
                    binding.time.setTextColor(ContextCompat.getColor(context, com.wellerix.goSmart.R.color.red_f5))
                }
            }
        }
    }

    private fun applyDarkModeColors(isDark: Boolean?) {
        binding.name.setTextColor(DarkModeManager.ColorType.Gray06_White.color)
        binding.divider.setBackgroundColor(DarkModeManager.ColorType.GrayEB_Gray62.color)
        binding.desc.setTextColor(DarkModeManager.ColorType.Gray62_White.color)
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentS2gRentingInfoBinding {
        return FragmentS2gRentingInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are read at click time, so listeners set after the view is created still
        // take effect.
        binding.root.setThrottledClickListener { rootClickListener?.invoke() }

        binding.action.setThrottledClickListener { actionClickListener?.invoke() }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on the next onViewCreated.
        DarkModeManager.darkModeLiveData.observe(viewLifecycleOwner) {
            applyDarkModeColors(it)
        }

        // The car is bound first, so a separately stashed ExtendInfos then overrides the extend
        // info embedded in the car.
        bindCurrentCar(arguments?.getSerializableCompat("extra.key.current.car.model", CurrentCar::class.java))
        bindExtendInfos(arguments?.getSerializableCompat("extra.key.extend.info.model", ExtendInfos::class.java))

    }
}
