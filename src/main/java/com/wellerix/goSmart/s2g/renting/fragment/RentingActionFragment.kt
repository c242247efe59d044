/*
 * Shows up to four fixed action slots for renting, each bound from a list of RentingActionType
 * values, and hides slots the list does not fill. The list can be supplied before or after the
 * view exists: setActionTypes binds it directly when the view is ready, and also stores it in the
 * arguments, which onViewCreated reads. Each bound icon keeps its enum name in contentDescription.
 * The dark-mode observer uses that name to reload the icon drawable and to recolor every slot
 * background on each dark-state emission. Taps go to the listener from setOnActionSelected and to
 * the analytics click tracker.
 */
package com.wellerix.goSmart.s2g.renting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.FragmentS2gRentingActionBinding
import com.wellerix.goSmart.manager.DarkModeManager
import com.wellerix.goSmart.s2g.renting.RentingActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RentingActionFragment : BindingFragment<FragmentS2gRentingActionBinding, Any>(), PageView {

    /**
     * Read when a slot is tapped, not when it is bound, so a listener set after binding still
     * receives taps. When it is null, taps are only tracked.
     */
    private var onActionSelected: ((RentingActivity.RentingActionType) -> Unit)? = null

    fun setOnActionSelected(listener: ((RentingActivity.RentingActionType) -> Unit)?) {
        onActionSelected = listener
    }

    /**
     * Lists given once the view exists are bound directly and are also written to the arguments.
     */
    fun setActionTypes(actionTypes: List<RentingActivity.RentingActionType>) {
        // Before the view exists, binding is skipped; onViewCreated later binds from the arguments
        // instead.
        if (viewCreated) {
            bindActionItems(actionTypes)
        }
        // Keep the list in the arguments so onViewCreated binds the latest one
        val args = arguments ?: Bundle()
        args.putSerializable(
            "extra.key.action.type.list",
            actionTypes.toTypedArray()
        )
        // Needed when arguments was null. Otherwise the same Bundle was updated in place.
        if (arguments == null) {
            arguments = args
        }
    }

    /**
     * Slot i shows actionTypes[i] for i from 0 to 3. Entries past the fourth are ignored, and
     * missing entries hide their slot. Example: a two-item list fills item1 and item2 and hides
     * item3 and item4; an empty list hides all four.
     */
    private fun bindActionItems(actionTypes: List<RentingActivity.RentingActionType>) {
        if (actionTypes.size > 0) {
            bindItem(binding.item1, binding.item1Icon, binding.item1Title, actionTypes[0])
        } else {
            bindItem(binding.item1, binding.item1Icon, binding.item1Title, null)
        }

        if (actionTypes.size > 1) {
            bindItem(binding.item2, binding.item2Icon, binding.item2Title, actionTypes[1])
        } else {
            bindItem(binding.item2, binding.item2Icon, binding.item2Title, null)
        }

        if (actionTypes.size > 2) {
            bindItem(binding.item3, binding.item3Icon, binding.item3Title, actionTypes[2])
        } else {
            bindItem(binding.item3, binding.item3Icon, binding.item3Title, null)
        }

        if (actionTypes.size > 3) {
            bindItem(binding.item4, binding.item4Icon, binding.item4Title, actionTypes[3])
        } else {
            bindItem(binding.item4, binding.item4Icon, binding.item4Title, null)
        }
    }

    private fun bindItem(
        layout: LinearLayoutCompat,
        iconView: AppCompatImageView,
        titleView: AppCompatTextView,
        actionType: RentingActivity.RentingActionType?
    ) {
        // The type name is kept so the icon can be reloaded when the dark mode changes
        iconView.contentDescription = actionType?.name
        // When actionType is null, the description set above is also null, so the dark-mode
        // observer skips reloading this slot's icon.
        if (actionType != null) {
            iconView.setImageResource(actionType.icon.drawableRes)
            titleView.text = actionType.title
            layout.setOnClickListener(View.OnClickListener { v ->
                onActionSelected?.invoke(actionType)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
            layout.visibility = View.VISIBLE
        } else {
            // A hidden slot still gets a new listener that only tracks the click. This replaces
            // any earlier listener that would have fired a previous action.
            layout.setOnClickListener(View.OnClickListener { v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
            layout.visibility = View.GONE
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentS2gRentingActionBinding {
        // attachToParent is false because the fragment host adds the returned root view itself.
        return FragmentS2gRentingActionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments hold no list, nothing is bound here, and the slots keep their layout
        // defaults until setActionTypes is called.
        arguments?.getSerializableCompat(
            "extra.key.action.type.list",
            Array<RentingActivity.RentingActionType>::class.java
        )?.also { actionList ->
            bindActionItems(actionList.toList())
        }

        // Tied to viewLifecycleOwner so emissions stop with the view. The emitted flag is not read
        // directly: each emission re-applies the background color and reloads the drawable of
        // every slot whose icon carries a name.
        DarkModeManager.darkState()
            .observe(viewLifecycleOwner) { isDarkMode -> // 背景颜色
                val background = DarkModeManager.ColorType.GrayDE_Gray62
                binding.item1Background.setImageColorInt(background.color)
                val icon1Desc = binding.item1Icon.contentDescription
                if (icon1Desc != null) {
                    val descStr = icon1Desc.toString()
                    if (descStr.isNotEmpty()) {
                        // valueOf throws if the text is not an enum name; here the description is
                        // written only by bindItem, as a name or null. A null icon or drawable
                        // clears the image.
                        binding.item1Icon.setImageDrawable(RentingActivity.RentingActionType.valueOf(descStr).icon?.drawable)
                    }
                }


                // Slots two to four repeat the slot-one steps with their own views.
                binding.item2Background.setImageColorInt(background.color)
                if (binding.item2Icon.contentDescription != null) {
                    if (binding.item2Icon.contentDescription.toString().isNotEmpty()) {
                        binding.item2Icon.setImageDrawable(
                            RentingActivity.RentingActionType.valueOf(
                                binding.item2Icon.contentDescription.toString()
                            ).icon?.drawable
                        )
                    }

                }

                binding.item3Background.setImageColorInt(background.color)
                if (binding.item3Icon.contentDescription != null) {
                    if (binding.item3Icon.contentDescription.toString().isNotEmpty()) {
                        binding.item3Icon.setImageDrawable(
                            RentingActivity.RentingActionType.valueOf(
                                binding.item3Icon.contentDescription.toString()
                            ).icon?.drawable
                        )
                    }

                }


                binding.item4Background.setImageColorInt(background.color)
                if (binding.item4Icon.contentDescription != null) {
                    if (binding.item4Icon.contentDescription.toString().isNotEmpty()) {
                        binding.item4Icon.setImageDrawable(
                            RentingActivity.RentingActionType.valueOf(
                                binding.item4Icon.contentDescription.toString()
                            ).icon?.drawable
                        )
                    }

                }

            }
    }

    companion object
}
