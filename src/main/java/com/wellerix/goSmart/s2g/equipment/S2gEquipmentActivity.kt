/*
 * Shows a scrollable equipment table for one car series, with a footer link to a help page. A
 * caller builds the launch Intent with createIntent, which puts the device list and series string
 * into extras. initViews reads them back and stacks a device-row adapter and a one-row footer
 * adapter inside a single ConcatAdapter. Each row shows a name, then either a check mark or a text
 * value taken from the first entry of its values, and an optional note. Tapping the footer opens a
 * web page in CommonWebViewActivity, with the series string placed in the page path.
 */
package com.wellerix.goSmart.s2g.equipment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.car2go.CarSeriesDeviceModel
import com.wellerix.goSmart.databinding.ActivityS2gEquipmentBinding
import com.wellerix.goSmart.databinding.VhEquipmentFooterBinding
import com.wellerix.goSmart.databinding.VhEquipmentItemBinding
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableListExtra
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll

class S2gEquipmentActivity : BindingActivity<ActivityS2gEquipmentBinding, Any>(), PageView {
    /**
     * Created lazily on first use in initViews, and the same ConcatAdapter instance is kept for
     * the life of the activity.
     */
    val concatAdapter by lazy { createConcatAdapter() }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityS2gEquipmentBinding.inflate(inflater)

    override fun initViews() {
        window.statusBarColor = getColor(R.color.white)

        // A missing intent or missing extra falls back to an empty list, so the table then shows
        // only the footer row.
        val seriesList = intent?.let {
            it.getSerializableListExtra(EXTRA_LIST_EQUIPMENT, CarSeriesDeviceModel::class.java)
        } ?: emptyList<CarSeriesDeviceModel>()
        val carSeries = intent?.getStringExtra(EXTRA_SERIES)

        // Removes any child adapters from an earlier call first, so running initViews again does
        // not stack a second list and footer. toList copies the collection, so removal does not
        // change the list being iterated.
        concatAdapter.adapters.toList().forEach {
            concatAdapter.removeAdapter(it)
        }
        concatAdapter.addAdapter(DeviceListAdapter(seriesList)) // 设备列表
        // Added after the device list, so the FAQ link always renders as the last row.
        concatAdapter.addAdapter(FooterAdapter { openFaq(carSeries, this) }) // 底部FAQ
        binding.recycler.adapter = concatAdapter
    }

companion object {
    private const val EXTRA_LIST_EQUIPMENT = "extra.key.equipment.list"
    private const val EXTRA_SERIES = "extra.key.car.series"

    private fun createConcatAdapter() = ConcatAdapter()

    /**
     * A null carSeries becomes an empty path segment just before the query string.
     */
    private fun openFaq(carSeries: String?, activity: S2gEquipmentActivity) {
        val url =
            "https://www.rental.example/service/faq/${carSeries.orEmpty()}?from=gosmartInformation"
        // createIntent may return null, and in that case nothing is started.
        val intent = CommonWebViewActivity.createIntent(activity, null, url)
        intent?.let { activity.startActivity(it) }
    }

    /**
     * Returns null only when context is null; every other input produces an Intent.
     */
    fun createIntent(context: Context?, equipments: List<CarSeriesDeviceModel>?, carSeries: String?): Intent? {
        if (context == null) return null
        return Intent(context, S2gEquipmentActivity::class.java).apply {
            // Copies into an ArrayList so the extra can be stored as Serializable. A null list is
            // stored as an empty list, which initViews then reads back.
            putExtra(EXTRA_LIST_EQUIPMENT, ArrayList(equipments ?: emptyList()))
            putExtra(EXTRA_SERIES, carSeries)
        }
    }
}

    private class DeviceListAdapter(private val items: List<CarSeriesDeviceModel>) :
        RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val binding =
                VhEquipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val binding = holder.binding
            val item = items[position]
            binding.name.text = item.name
            // "Y", "y" or "有" shows a check mark, any other value is shown as text
            when (item.values?.firstOrNull()) {
                "Y", "y", "有" -> {
                    binding.check.isVisible = true
                    binding.text.isVisible = false
                }

                // Reached when values is null or empty. Both indicators are hidden, so the row
                // shows only its name and note.
                null -> {
                    binding.check.isVisible = false
                    binding.text.isVisible = false
                }

                else -> {
                    binding.check.isVisible = false
                    binding.text.isVisible = true
                    // Repeats the firstOrNull lookup, which is non-null in this branch, so the
                    // value shown is the same one the when matched.
                    binding.text.text = item.values?.firstOrNull()
                }
            }
            binding.info.text = item.note
            // A null or empty note leaves the TextView with empty text, so the info line is hidden
            // instead of showing a blank gap.
            binding.info.isVisible = !binding.info.text.isNullOrEmpty()
        }

        override fun getItemCount() = items.size

        inner class DeviceViewHolder(val binding: VhEquipmentItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    private class FooterAdapter(
        private val onClick: () -> Unit,
    ) : RecyclerView.Adapter<FooterAdapter.FooterViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
            val binding =
                VhEquipmentFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
            // Runs on every bind, so the underline and the throttled listener are reapplied each
            // time the footer is rebound.
            holder.binding.text.setUnderlineAll()
            holder.binding.text.setThrottledClickListener {
                onClick.invoke()
            }
        }

        /**
         * Always exactly one footer row, whether or not the device list is empty.
         */
        override fun getItemCount() = 1

        inner class FooterViewHolder(val binding: VhEquipmentFooterBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
