/*
 * Fills a white card with charging details for one pile: a title, charging, occupancy and flat
 * fees, connector power, and one spec row per connector. bindConnector takes the fees and power
 * from the first connector only. A tariffs or maxElectricPower passed in by the caller overrides
 * the connector's own value. Two "more info" buttons open a ChargingInfoDialog listing price
 * components filtered by type from the tariff's base list and then its other list. The card's
 * context must be an Activity, because both click handlers cast it.
 */
package com.wellerix.goSmart.charging.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.charging3.ChargingInfoDialog
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ConnectorModel
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponent
import com.wellerix.goSmart.api.gateway.response.charging.PriceComponentType
import com.wellerix.goSmart.api.gateway.response.charging.RateUnitType
import com.wellerix.goSmart.api.gateway.response.charging.Tariffs
import com.wellerix.goSmart.databinding.WidgetConnectorInfoCardBinding
import com.wellerix.goSmart.databinding.WidgetGunSpecInPileCardBinding
import com.selvotor.commonbase.util.extension.formatDecimal
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.roundToDecimals
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.roundToInt

class ConnectorCard : FrameLayout {

    /**
     * The layout is attached directly to this FrameLayout and is created before any constructor
     * body runs.
     */
    private val binding = WidgetConnectorInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        initAttributes(attrs)
    }

    fun initAttributes(attributeSet: AttributeSet?) {

    }

    fun bindConnector(
        floor: String,
        isParking: Boolean,
        grid: String?,
        connectors: ArrayList<ConnectorModel>?,
        maxElectricPower: Int? = null,
        tariffs: Tariffs? = null
    ) {
        // For parking, the title shows floor and grid joined by " - " (for example, "B1 - A3").
        // Otherwise it shows the floor alone.
        binding.pileChargingInfoConnectorName.text =
            String.format("充電資訊 %s", if (isParking) "$floor - $grid" else floor)

        // Only the first connector drives the fee and power views. When connectors is null or
        // empty, or no tariff is found, those views and their click listeners keep whatever an
        // earlier bind set.
        connectors
            ?.firstOrNull()
            ?.let { connector ->
                (tariffs ?: connector.tariffs)
                    ?.let { tariff ->
                        binding.pileChargingInfoFeeMoreInfo.setOnClickListener { view ->
                            val baseActivity = (context as Activity)
                            val dialog = ChargingInfoDialog(baseActivity)
                            // The dialog is shown first and filled afterwards. Its components are
                            // rebuilt on every click: base entries come before other entries, and
                            // only ENERGY, TIME and FLAT types are kept.
                            dialog.show()
                            val components = arrayListOf<PriceComponent>()
                            tariff.base?.let { list ->
                                components.addAll(
                                    list.filter { item ->
                                        item.priceType == PriceComponentType.ENERGY ||
                                                item.priceType == PriceComponentType.TIME ||
                                                item.priceType == PriceComponentType.FLAT
                                    }
                                )
                            }
                            tariff.other?.let { list ->
                                components.addAll(
                                    list.filter { item ->
                                        item.priceType == PriceComponentType.ENERGY ||
                                                item.priceType == PriceComponentType.TIME ||
                                                item.priceType == PriceComponentType.FLAT
                                    }
                                )
                            }
                            dialog.showPriceComponents("充電費用", components)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        // On this path the original fee is always hidden, and the current fee
                        // falls back to "$0.0" when chargingRate or its price is null.
                        binding.pileChargingInfoOriginalFee.visibility = View.INVISIBLE
                        binding.pileChargingInfoFee.text = tariff.chargingRate
                            ?.price?.roundToDecimals(1)?.formatDecimal(true, 1) ?: "$0.0"
                        binding.pileChargingInfoFeeUnit.text = tariff.unit.text
                        // The container and the divider appear only when hogging exists, and the
                        // occupancy unit is always per hour.
                        binding.pileChargingInfoOccupyFeeContainer.isVisible = tariff.hogging != null
                        binding.dividerOccupyFee.isVisible = tariff.hogging != null
                        binding.pileChargingInfoOccupyFee.text = tariff.hogging
                            ?.price?.roundToDecimals(1)?.formatDecimal(true, 1) ?: "$0.0"
                        binding.pileChargingInfoOccupyFeeUnit.text = RateUnitType.Hour.text
                        // Unlike the charging list, this one is built once at bind time, and the
                        // click below reuses that same list. It keeps only the PARKING_TIME and
                        // PARKING_TIME_BUFFER types.
                        val parkingComponents = arrayListOf<PriceComponent>()
                        tariff.base?.let { list ->
                            parkingComponents.addAll(
                                list.filter { item ->
                                    item.priceType == PriceComponentType.PARKING_TIME ||
                                            item.priceType == PriceComponentType.PARKING_TIME_BUFFER
                                }
                            )
                        }
                        tariff.other?.let { list ->
                            parkingComponents.addAll(
                                list.filter { item ->
                                    item.priceType == PriceComponentType.PARKING_TIME ||
                                            item.priceType == PriceComponentType.PARKING_TIME_BUFFER
                                }
                            )
                        }
                        // With no parking components there is nothing to list, so the button is
                        // hidden.
                        binding.pileChargingInfoOccupyFeeMoreInfo.isVisible =
                            parkingComponents.isNotEmpty()
                        binding.pileChargingInfoOccupyFeeMoreInfo.setOnClickListener { view ->
                            val baseActivity = (context as Activity)
                            val dialog = ChargingInfoDialog(baseActivity)
                            dialog.show()
                            dialog.showPriceComponents("佔位費", parkingComponents)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        // The flat fee row and its divider show only when tariff.flat exists, and
                        // the unit is per use.
                        binding.pileChargingInfoFlatFeeContainer.isVisible = tariff.flat != null
                        binding.dividerOtherFee.isVisible = tariff.flat != null
                        binding.pileChargingInfoFlatFee.text = tariff.flat
                            ?.price?.let { it.roundToInt().formatIntCurrency(true) } ?: "$0"
                        binding.pileChargingInfoFlatFeeUnit.text = RateUnitType.TIMES.text
                    }

                // Power is hidden first and shown only when a value exists. The caller's value
                // wins over the connector's, so 60 becomes "60 kW".
                binding.pileChargingInfoConnectorPower.isVisible = false
                (maxElectricPower ?: connector.maxElectricPower)
                    ?.let { power ->
                        binding.pileChargingInfoConnectorPower.isVisible = true
                        binding.pileChargingInfoConnectorPower.text = "$power kW"
                    } ?: run {
                    binding.pileChargingInfoConnectorPower.isVisible = false
                }
            }

        // Spec rows cover every connector, not just the first. The old rows are removed first, so
        // rebinding does not duplicate them, and the container hides when the list is null or
        // empty.
        binding.pileChargingInfoConnectorSpecContainer.apply {
            isVisible = !connectors.isNullOrEmpty()
            removeAllViews()
            connectors?.forEach { connector ->
                val view = WidgetGunSpecInPileCardBinding.inflate(
                    LayoutInflater.from(context), this, false
                ).also {
                    it.gunChargingInfoGunSpec.text =
                        context.getString(connector.specType.text)
                    it.gunChargingInfoGunSpecCode.text =
                        String.format("代碼 %s", connector.connectorDisplayName ?: "-")
                }.root
                // Each spec row fills the width and wraps its height.
                addView(
                    view,
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }
}
