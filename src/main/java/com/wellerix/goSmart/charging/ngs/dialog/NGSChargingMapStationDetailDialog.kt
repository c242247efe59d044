/*
 * Shows a bottom sheet with the details of one charging station. A summary bound from the passed
 * StationModel appears at once, while a skeleton stands in for the rest. A connector-status
 * request then returns a fuller StationModel, which fills the opening hours, supported car models,
 * note, photo strip and a floor picker. Floor buttons and parking-grid cards are built in code,
 * with their model objects stored as view tags, and the selected state of those views is the only
 * record of which floor and grid are chosen. Clicking a floor rebuilds that floor's grid cards and
 * auto-selects the first card, which in turn pushes the floor name and grid into the connector
 * card.
 */
package com.wellerix.goSmart.charging.ngs.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.ConnectorSpec
import com.wellerix.goSmart.api.gateway.response.charging.FloorModel
import com.wellerix.goSmart.api.gateway.response.charging.OpenHourType
import com.wellerix.goSmart.api.gateway.response.charging.ParkingGridModel
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.api.gateway.response.charging.StationModelResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.BottomSheetNgsChargingMapStationDetailBinding
import com.selvotor.commonbase.R as CommonR
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.createColorSpannable
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.scrollToBottom
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.commonbase.view.photo.PhotoItem
import com.selvotor.commonbase.view.photo.PhotoViewerActivity
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import maps.BaseMarkerController
import java.util.Calendar
import java.util.TimeZone

/**
 * The no-argument constructor is the one the framework calls when it recreates the fragment; the
 * station then comes only from the arguments bundle.
 */
class NGSChargingMapStationDetailDialog() : BindingBottomSheetDialogFragment<BottomSheetNgsChargingMapStationDetailBinding>() {

    // The station travels in the arguments, so a sheet the system recreates shows it again.
    constructor(station: StationModel) : this() {
        // The same key is read back by the station property below, so changing one without the
        // other breaks the lookup.
        arguments = Bundle().apply { putSerializable("extra.key.station", station) }
    }

    /**
     * Resolved on first access, which happens in initViews; the !! makes a missing or null
     * argument throw at that point rather than later.
     */
    private val station by lazy { requireArguments().getSerializableCompat("extra.key.station", StationModel::class.java)!! }
    // The screen that shows the sheet now, taken when its views are set up.
    private lateinit var activity: Activity

    /**
     * 接收API回傳結果並依據回傳結果處理顯示錯誤對話框或繪製資料。
     * @param response 回傳結果。
     */
    private fun handleDetailResponse(response: BaseGatewayResponse<StationModelResponse>) {
        // Only a successful response whose data and details are both present reveals the detail
        // panel; every other case leaves the skeleton showing and raises a message dialog.
        if (response.isSuccess) {
            val data = response.data
            val details = data?.details
            if (data != null && details != null) {
                binding.skeleton.isGone = true
                binding.detailPanel.isVisible = true

                // Renders from the fetched details, not from the station in the arguments, which
                // only feeds the summary view bound in initViews.
                bindStationDetails(details)
            } else {
                // An empty title means the dialog gets no title; a null server message falls back
                // to the fixed text in ErrorMsg.
                val msg = response.message ?: ErrorMsg.GET_STATION_DETAIL_FAIL
                showErrorMessage("", msg)
            }
        } else {
            val msg = response.message ?: ErrorMsg.GET_STATION_DETAIL_FAIL
            showErrorMessage("", msg)
        }
    }

    /**
     * 顯示錯誤對話框。
     * @param title  標題。
     * @param msg 錯誤訊息。
     */
    private fun showErrorMessage(title: String, msg: String) {
        // Both the response path and the network-error path in loadStationDetail end up here.
        showMessageDialog(title, msg)
    }

    /**
     * 綁定充電站詳細資訊。
     * @param station 充電站詳細資訊。
     */
    private fun bindStationDetails(station: StationModel) {
        // 開放時間
        renderOpenHours(station)

        // 支援車型
        binding.carModels.text =  station.supportCarModels.map { it.carName }.joinToString("、")

        // 介紹
        if (!station.note.isNullOrEmpty()) {
            // A null or empty note hides both the text and its divider; otherwise the note is
            // collapsed before new text is set, so an earlier expanded state does not carry over.
            binding.desc.isVisible = true
            binding.descDivider.isVisible = true
            binding.desc.setExpand(false)
            binding.desc.text = station.note ?: ""
        } else {
            binding.desc.isVisible = false
            binding.descDivider.isVisible = false
        }

        // 圖庫
        renderPictures(station)

        // 停車場
        renderFloors(station)
    }

    /**
     * 綁定開放時間。
     * @param station 充電站詳細資訊。
     */
    private fun renderOpenHours(station: StationModel) {
        // These three are filled as side effects while the weekday list below is parsed, and read
        // afterwards for the status line; in the 24-hour case only todayTimeRange is set.
        var todayTimeRange: String? = null
        var todayEndTime: String? = null
        var tomorrowTime: String? = null
        // A null openHours counts as not 24-hour and takes the parsing branch, which then yields
        // an empty schedule text.
        if(station.openHours?.twentyFourSeven == true) {
            // Disabling the expander in the 24-hour case keeps the hidden weekday list from ever
            // being opened.
            binding.openExpand.isEnabled = false
            binding.openTime.isGone = true
            todayTimeRange = "24小時營業"
        } else {
            binding.openExpand.isEnabled = true
            // Each bind starts collapsed with the list hidden; updateOpenTimeVisibility shows the
            // list when the expander opens.
            binding.openExpand.setExpand(false)
            binding.openTime.isGone = true

            // Weekdays are computed in the fixed GMT+8 zone, whatever the device zone is.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            // Converts Calendar's Sunday=1 to Saturday=7 into the Monday-first 1 to 7 numbering
            // that weekday is compared against: Sunday gives 0 and becomes 7, Monday gives 1.
            val day = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val today = if(day > 0) day else 7
            val tomorrow = today + 1
            // Saturday is 6, so tomorrow is 7; Sunday is 7, so tomorrow would be 8 and wraps to 1.
            val realTomorrow = if(tomorrow == 8) 1 else tomorrow

            // 開放時間錯開時間解析
            var todayDesc: String? = null
            // The also block only records today's and tomorrow's values and passes the list on
            // unchanged. The map then builds one line per entry, and the lines are joined with
            // newlines into the full schedule. If several entries share a weekday, the last one
            // wins.
            val openTimeList = (station.openHours?.otherTimes
                ?.also { list ->
                    list.forEach { data ->
                        val desc = data.desc
                        // Example: startTime 09:00, endTime 18:00 and desc X give the line "X
                        // 09:00 － 18:00"; with no desc the line is just the range.
                        val timeRange = "${data.startTime} － ${data.endTime}"
                        val dayLine = desc?.let { "$it  $timeRange" } ?: timeRange
                        when (data.weekday) {
                            today -> {
                                // Unlike the list line, the status text has no spaces around the
                                // dash.
                                todayTimeRange = "${data.startTime}－${data.endTime}"
                                todayEndTime = data.endTime
                                todayDesc = dayLine
                            }
                            realTomorrow -> {
                                // Only the start time is kept for tomorrow; it serves as the
                                // reopening time shown while a partial-hours station is closed.
                                tomorrowTime = desc?.let { "$it  ${data.startTime}" } ?: "${data.startTime}"
                            }
                        }
                    }
                }
                ?.map { data ->
                    val desc = data.desc
                    val timeRange = "${data.startTime} － ${data.endTime}"
                    desc?.let { "$it  $timeRange" } ?: timeRange
                }
                ?.joinToString(separator = "\n") ?: "")
                .let { SpannableString(it) }
            // todayDesc holds exactly today's line of the joined text, so it is the part passed
            // for the blue highlight.
            todayDesc?.let {
                openTimeList.createColorSpannable(
                    it,
                    ContextCompat.getColor(activity, CommonR.color.blue_1a)
                )
            }
            binding.openTime.text = openTimeList
        }

        // 開放狀態
        val openState = if (!station.isResting()) {
            // When the station is not resting, the summary shows today's range from the schedule
            // (or the 24-hour label set above), and the plain open label when neither exists.
            binding.stationSimple.setStatusText(todayTimeRange ?: "開放中")
            "開放中"
        } else {
            // Resting stations always get the closed state text; isOpen only decides whether the
            // summary says not open today or simply closed.
            val isOpen = station.isOpen == true
            if (!isOpen) {
                binding.stationSimple.setStatusText("今日未營業")
                "已關閉"
            } else {
                binding.stationSimple.setStatusText("已關閉")
                "已關閉"
            }
        }

        // The when is used as a value, so it must cover every OpenHourType plus null; a new type
        // needs its own branch here.
        val openRange = when (station.openHours?.getType()) {
            OpenHourType.AllDay -> "24小時營業"
            OpenHourType.Partial -> {
                // For an open partial-hours station, the suffix is today's end time; otherwise it
                // is tomorrow's start time. A missing time leaves the suffix empty, so only the
                // state is shown.
                if (station.isOpen == true) todayEndTime?.let { "關閉時間 $it" }.orEmpty()
                else tomorrowTime?.let { "開放時間 $it" }.orEmpty()
            }
            null -> ""
        }
        // Green only for isOpen true, red for false or null; this is independent of isResting,
        // which chose the state text.
        val openColor = if(station.isOpen == true) {
            ContextCompat.getColor(activity, R.color.green_1c)
        } else {
            ContextCompat.getColor(activity, R.color.red_f5)
        }
        // Example: an open station with end time 22:00 gets the state, then ・, then the
        // closing-time text; openState is passed as the part to color.
        binding.openExpand.text = (
                if(openRange.isNotEmpty()) "$openState・$openRange"
                else openState
                )
            .createColorSpannable(openState, openColor)
    }

    /**
     * 綁定圖庫。
     * @param station 充電站詳細資訊。
     */
    private fun renderPictures(station: StationModel) {
        // A null image holder or list gives an empty list, which hides the whole picture section.
        // The same ArrayList is handed to the photo viewer.
        val list = station.images?.getAllImages()?.map { url -> PhotoItem(url, "") }
            ?.toCollection(ArrayList<PhotoItem>()) ?: arrayListOf()
        if (list.isNotEmpty()) {
            val imageSize = resources.getDimensionPixelSize(CommonR.dimen.dp_88)
            val padding20 = resources.getDimensionPixelSize(CommonR.dimen.dp_20)
            val padding4 = resources.getDimensionPixelSize(CommonR.dimen.dp_4)

            binding.pictureDivider.isVisible = true
            binding.pictureTitle.isVisible = true
            binding.pictureScroll.isVisible = true

            // Clears earlier thumbnails, so binding again does not duplicate them.
            binding.pictureContainer.removeAllViews()
            list.forEachIndexed { index, photoItem ->
                val photo = SimpleDraweeView(activity).apply {
                    hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setRoundingParams(
                            RoundingParams.fromCornersRadius(
                                resources.getDimensionPixelSize(CommonR.dimen.dp_16).toFloat()
                            )
                        ).build()
                    setImageURI(photoItem.url)
                    // Opens the viewer on the full list, starting at this thumbnail's index; the
                    // cast holds because the view was created with the activity as its context.
                    setOnClickListener {
                        PhotoViewerActivity.start(
                            context as Activity,
                            "",
                            list, index, true
                        )
                    }
                }
                // Edge items get the dp_20 margin on their outer side and dp_4 between items. With
                // a single image only this first branch runs, so it gets dp_20 on the left and
                // dp_4 on the right.
                if (index == 0) {
                    binding.pictureContainer.addView(
                        photo,
                        LinearLayoutCompat.LayoutParams(imageSize, imageSize).apply {
                            rightMargin = padding4
                            leftMargin = padding20
                        }
                    )
                } else if (index == list.size - 1) {
                    binding.pictureContainer.addView(
                        photo,
                        LinearLayoutCompat.LayoutParams(imageSize, imageSize).apply {
                            leftMargin = padding4
                            rightMargin = padding20
                        }
                    )
                } else {
                    binding.pictureContainer.addView(
                        photo,
                        LinearLayoutCompat.LayoutParams(imageSize, imageSize).apply {
                            leftMargin = padding4
                            rightMargin = padding4
                        }
                    )
                }
            }
        } else {
            binding.pictureDivider.isGone = true
            binding.pictureTitle.isGone = true
            binding.pictureScroll.isGone = true
        }
    }

    /**
     * 綁定樓層資訊。
     * @param station 充電站詳細資訊。
     */
    private fun renderFloors(station: StationModel) {
        // A null parking info or an empty floor list hides the floor panel; no grid cards are
        // rebuilt in that case.
        val floors =
            station.parkingSpaceInfo?.floors ?: arrayListOf<FloorModel>()
        if (floors.isNotEmpty()) {
            binding.floorPanel.isVisible = true
            // Old floor buttons are removed before new ones are added, so a second bind starts
            // clean.
            binding.floorContainer.removeAllViews()
            val buttonHeight = resources.getDimensionPixelSize(CommonR.dimen.dp_40)
            val minWidth = resources.getDimensionPixelSize(CommonR.dimen.dp_64)
            val padding16 = resources.getDimensionPixelSize(CommonR.dimen.dp_16)
            val padding4 = resources.getDimensionPixelSize(CommonR.dimen.dp_4)
            val fontSize12 = resources.getDimensionPixelSize(CommonR.dimen.dp_14).toFloat()

            // Button text is white while selected and gray otherwise; the background below
            // switches on the same selected state.
            val stateColorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    ContextCompat.getColor(activity, R.color.white),
                    ContextCompat.getColor(activity, R.color.gray_14)
                )
            )

            // After all buttons are added, the first one is clicked in code, which selects it and
            // renders its grid cards.
            floors.forEachIndexed { index, data ->
                val text = AppCompatTextView(activity).apply {
                    gravity = Gravity.CENTER
                    this.minWidth = minWidth
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize12)
                    setTextColor(stateColorList)
                    setPadding(padding16, 0, padding16, 0)
                    background = GradientDrawable().apply {
                        // A corner radius of half the button height makes both ends fully round.
                        cornerRadius = buttonHeight / 2f
                        setColor(
                            ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_selected),
                                    intArrayOf(-android.R.attr.state_selected)
                                ),
                                intArrayOf(
                                    ContextCompat.getColor(activity, CommonR.color.blue_1a),
                                    ContextCompat.getColor(activity, R.color.gray_e4)
                                )
                            )
                        )
                    }
                    // The tag holds the FloorModel that getSelectedFloor reads back after a click.
                    setOnClickListener(::onFloorClick)
                    tag = data
                    setText(data.floor)
                }
                // Same margin pattern as the photos: dp_16 on the outer edge of the first and last
                // buttons, dp_4 between them; a lone floor gets dp_16 left and dp_4 right.
                if (index == 0) {
                    binding.floorContainer.addView(
                        text,
                        LinearLayoutCompat.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            buttonHeight
                        ).apply {
                            rightMargin = padding4
                            leftMargin = padding16
                        }
                    )
                } else if (index == floors.size - 1) {
                    binding.floorContainer.addView(
                        text,
                        LinearLayoutCompat.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            buttonHeight
                        ).apply {
                            rightMargin = padding16
                            leftMargin = padding4
                        }
                    )
                } else {
                    binding.floorContainer.addView(
                        text,
                        LinearLayoutCompat.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            buttonHeight
                        ).apply {
                            rightMargin = padding4
                            leftMargin = padding4
                        }
                    )
                }
            }

            // 選擇樓層
            binding.floorContainer.children.firstOrNull()?.performClick()
        } else {
            // Without floors, the connector container and connector card are left as they were.
            binding.floorPanel.isGone = true
        }
    }

    /**
     * 選擇樓層
     */
    private fun onFloorClick(view: View) {
        val current = view
        // Selection is exclusive: every floor button except the clicked one is cleared. This must
        // finish before getSelectedFloor runs on the next line, since it finds the floor by
        // selected state.
        binding.floorContainer.children.forEach { view ->
            view.isSelected = (current == view)
        }
        // Rebuilds the grid cards for the newly selected floor.
        renderConnectors(getSelectedFloor())
    }

    /**
     * 繪製連接器。
     */
    private fun renderConnectors(floorModel: FloorModel?) {
        // Removes the previous floor's cards. For a null floor or one without numbers the
        // container stays empty, no card gets clicked, and the connector card keeps its old
        // content.
        binding.connectorContainer.removeAllViews()
        val connectors = floorModel?.numbers ?: arrayListOf<ParkingGridModel>()
        val padding8 = resources.getDimensionPixelSize(CommonR.dimen.dp_8)
        val padding4 = resources.getDimensionPixelSize(CommonR.dimen.dp_4)
        val cardElevationPx = resources.getDimensionPixelOffset(CommonR.dimen.dp_4)
        val cardRadius = resources.getDimensionPixelOffset(CommonR.dimen.dp_16)
        val cardPaddingH = resources.getDimensionPixelOffset(CommonR.dimen.dp_16)
        val cardPaddingV = resources.getDimensionPixelOffset(CommonR.dimen.dp_12)
        val iconSize = resources.getDimensionPixelSize(CommonR.dimen.dp_64)
        val fontSize12 = resources.getDimensionPixelSize(CommonR.dimen.dp_14).toFloat()

        // Colors depend on two flags: activated marks a grid that is not free, and selected marks
        // the clicked card. A ViewGroup passes selected and activated to its children, so the text
        // and background below follow the card's state.
        val stateColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected, android.R.attr.state_activated),
                intArrayOf(-android.R.attr.state_selected, android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_selected, -android.R.attr.state_activated),
                intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_activated),
            ),
            intArrayOf(
                ContextCompat.getColor(activity, R.color.gray_9f),
                ContextCompat.getColor(activity, R.color.gray_d2),
                ContextCompat.getColor(activity, R.color.white),
                ContextCompat.getColor(activity, CommonR.color.blue_1a),
            )
        )

        // A selected free grid gets a blue background behind white text. Occupied grids use gray
        // tones on white or gray, whether selected or not.
        val borderBackgroundColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected, android.R.attr.state_activated),
                intArrayOf(-android.R.attr.state_selected, android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_selected, -android.R.attr.state_activated),
                intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_activated),
            ),
            intArrayOf(
                ContextCompat.getColor(activity, R.color.gray_de),
                ContextCompat.getColor(activity, R.color.white),
                ContextCompat.getColor(activity, CommonR.color.blue_1a),
                ContextCompat.getColor(activity, R.color.white),
            )
        )
        connectors.forEachIndexed { index, connector ->
            val topView = AppCompatTextView(activity).apply {
                // 車格
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize12)
                setTextColor(stateColorList)
                // The grid label appears only when numberIsVisible is true and a number exists;
                // otherwise a single space is shown.
                text = if (connector.numberIsVisible == true && connector.number != null) "車格${connector.number}" else " "
            }
            val bottomView = LinearLayoutCompat(activity).apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // One icon-and-label column is added per connector; a null connectors list leaves
                // the row empty.
                connector.connectors?.forEach { connectorModel ->
                    val icon = AppCompatImageView(activity)
                    icon.setImageDrawable(getConnectorIcon(connectorModel.specType))
                    icon.scaleType = ImageView.ScaleType.FIT_CENTER
                    val text = AppCompatTextView(activity).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize12)
                        setTextColor(stateColorList)
                        gravity = Gravity.CENTER
                        // specType.text is used as a string resource id.
                        setText(activity.getText(connectorModel.specType.text))
                    }
                    val container = LinearLayoutCompat(activity).apply {
                        orientation = LinearLayoutCompat.VERTICAL
                        gravity = Gravity.CENTER_HORIZONTAL
                        setPadding(padding8, 0, padding8, 0)
                    }
                    container.addView(
                        icon, LinearLayoutCompat.LayoutParams(
                            iconSize,
                            iconSize
                        )
                    )
                    container.addView(text)

                    // 插頭
                    addView(container)
                }
            }
            val container = LinearLayoutCompat(activity).apply {
                orientation = LinearLayoutCompat.VERTICAL
                setPadding(cardPaddingH, cardPaddingV, cardPaddingH, cardPaddingV)
                background = GradientDrawable().apply {
                    setColor(borderBackgroundColorList)
                }
                gravity = Gravity.CENTER_HORIZONTAL
                addView(topView)
                addView(bottomView)
            }

            val card = CardView(activity).apply {
                cardElevation = cardElevationPx.toFloat()
                radius = cardRadius.toFloat()
                addView(container)
                // The tag holds the ParkingGridModel that getSelectedConnector reads back.
                tag = connector
                setOnClickListener(::onConnectorClick)
                // Activated means the grid is not free, which switches both color lists to their
                // occupied entries.
                isActivated = !connector.isFree()
            }

            // Cards get dp_8 on the outer edge of the first and last card and dp_4 between cards.
            if (index == 0) {
                binding.connectorContainer.addView(card,
                    LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(padding8, 0, padding4, 0)
                    })
            } else if (index == connectors.size - 1) {
                binding.connectorContainer.addView(card,
                    LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(padding4, 0, padding8, 0)
                    })
            } else {
                binding.connectorContainer.addView(card,
                    LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(padding4, 0, padding4, 0)
                    })
            }
        }

        // 選擇連接器
        binding.connectorContainer.children.firstOrNull()?.performClick()
    }


    private fun getConnectorIcon(connectorSpec: ConnectorSpec): Drawable? {
        // Any spec other than the five listed falls back to the Type 2 icon.
        return when (connectorSpec) {
            ConnectorSpec.J1772_AC -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_j1772)
            }
            ConnectorSpec.CCS1_DC -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_ccs1)
            }
            ConnectorSpec.CCS2_DC -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_ccs2)
            }
            ConnectorSpec.CHADEMO_DC -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_chademo)
            }
            ConnectorSpec.TYPE_2_AC -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_type2)
            }
            else -> {
                ContextCompat.getDrawable(activity, R.drawable.selector_ngs_charging_connector_type2)
            }
        }
    }

    /**
     * 選擇連接器
     */
    private fun onConnectorClick(view: View) {
        val current = view
        // Same exclusive selection as for floors, done before the selected grid is read back.
        binding.connectorContainer.children.forEach { view ->
            view.isSelected = (current == view)
        }
        // A missing floor is passed as an empty name; the model is the card just selected.
        binding.connectorCard.setParkingInfo(
            floor = getSelectedFloor()?.floor ?: "",
            model = getSelectedConnector()
        )
    }

    /**
     * Returns the tag of the first selected floor button, or null if none is selected or its tag
     * is not a FloorModel.
     */
    private fun getSelectedFloor(): FloorModel? {
        return binding.floorContainer.children.firstOrNull {
            it.isSelected
        }?.tag as? FloorModel
    }

    /**
     * Returns the clicked card's ParkingGridModel by the same selected-state lookup, or null.
     */
    private fun getSelectedConnector(): ParkingGridModel? {
        return binding.connectorContainer.children.firstOrNull {
            it.isSelected
        }?.tag as? ParkingGridModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetNgsChargingMapStationDetailBinding {
        // attachToParent is false; the returned root goes back to the caller rather than being
        // added to container here.
        return BottomSheetNgsChargingMapStationDetailBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Must run first: every render, dialog and click handler in this class reads this field.
        activity = requireActivity()
        // binding
        binding.stationSimple.bindStation(station, false)
        // Route opens navigation with the station's position as a "latitude,longitude" string.
        binding.stationSimple.onClickRoute = {
            val locStr = "${it.latitude},${it.longitude}"
            BaseMarkerController.openNavigation(activity, locStr)
        }
        // Detail scrolls the sheet down to the detail panel.
        binding.stationSimple.onClickDetail = {
            binding.scroll.scrollToBottom()
        }
        // The skeleton stays until handleDetailResponse gets a usable response.
        binding.skeleton.isVisible = true
        binding.detailPanel.isGone = true

        // The expander changes the visibility of the open-time list only through this callback.
        binding.openExpand.onExpandChanged = { updateOpenTimeVisibility() }
        binding.close.setOnClickListener(::onCloseClick)
        // The connector card obtains the activity through this lambda.
        binding.connectorCard.getActivity = { activity }

        // A 1-pixel peek height is set on the sheet behavior.
        bottomSheetBehavior?.setPeekHeight(1)
        // API
        loadStationDetail()
    }

    private fun updateOpenTimeVisibility() {
        binding.openTime.isVisible = binding.openExpand.isExpanded
    }

    /**
     * Hiding the sheet by dragging also removes the fragment.
     */
    override fun onSheetHidden() {
        dismiss()
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * 只顯示訊息的對話框。
     * @param message 對話框顯示的訊息。
     */
    private fun showMessageDialog(title: String?, message: String?) {
        // The dialog cannot be cancelled, so only the confirm button closes it; an empty title or
        // message is simply not set.
        val dialog = AlertDialogBuilder2(activity).createView()
        dialog.setCancelable(false)
        if (!title.isNullOrEmpty()) {
            dialog.setTitle(title)
        }
        if (!message.isNullOrEmpty()) {
            dialog.setMessage(message)
        }


        // Closes only this alert; the sheet stays open behind it.
        dialog.setPositiveButton("確認") { v ->
            this.dismissDialog(dialog)
        }
        dialog.show()
    }

    /**
     * 關閉對話框。
     * @param dialog 此頁對話框。
     */
    private fun dismissDialog(dialog: AlertDialogBuilder2) {
        dialog.dismiss()
    }

    /**
     * 類別內使用元件
     */
    internal object ErrorMsg {
        /**
         * Fallback text for a failed response or error that carries no message.
         */
        const val GET_STATION_DETAIL_FAIL = "取得充電站點詳細資料失敗(資料不足)。"
    }

    @SuppressLint("CheckResult")
    private fun loadStationDetail() {
        // Wraps the app-wide gateway API service in a GatewayChargingService for this one request.
        val service = LocationApplication.getInstance()
            .gatewayApiServiceManager.apiService
            .let(::GatewayChargingService)

        // Missing identifiers are sent as empty strings; the call is made either way.
        val countryCode = station.countryCode ?: ""
        val partyId = station.partyId ?: ""
        val stationId = station.stationId ?: ""
        // The first callback handles both a server success and a server-reported failure; errors
        // emitted by the stream go to the ApiErrorHandler instead.
        service.getConnectorStatus(countryCode, partyId, stationId)
            .subscribe({ response ->
                handleDetailResponse(response)
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    // Shows the throwable's message, or the fixed fallback, under a data-error
                    // title.
                    val msg = e?.message ?: ErrorMsg.GET_STATION_DETAIL_FAIL
                    showErrorMessage("資料錯誤", msg)
                }
            })
    }
}
