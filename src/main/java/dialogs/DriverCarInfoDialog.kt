/*
 * Shows a non-cancelable dialog with two tabs: one for a driver's basic vehicle details and one
 * for a business registration certificate image. onCreate inflates the layout and calls initViews,
 * which looks up the views and builds the tabs. It then sizes the background to 90% of the display
 * read in init. Selecting a tab swaps which of the two containers is visible. bindVehicle fills
 * the rows from a Vehicle and hides each row whose value is missing; until initViews has run,
 * every view field is null and those safe calls do nothing.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.selvotor.commonbase.view.xtablayout.XTabLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DriverCarInfoDialog(context: Context) : Dialog(context, R.style.alert_dialog), View.OnClickListener {
    /**
     * Default display taken at construction, so onCreate can read its size without another service
     * lookup.
     */
    private var display: Display? = null
    private var tabLayout: XTabLayout? = null
    /**
     * Tab positions; they match the order of tabPairs, so the position reported by XTabLayout can
     * be compared to these directly.
     */
    private val basicTabIndex = 0
    private val licenseTabIndex = 1

    private var basicContainer: ScrollView? = null
    private var driverNameText: TextView? = null
    private var driverLicenseContainer: View? = null
    private var driverLicenseCardNoText: TextView? = null
    private var carBrandText: TextView? = null
    private var carBrandLayout: RelativeLayout? = null
    private var carPlateText: TextView? = null
    private var carPlateLayout: RelativeLayout? = null
    private var carYearText: TextView? = null
    private var carYearLayout: RelativeLayout? = null
    private var doorAmountText: TextView? = null
    private var doorAmountLayout: RelativeLayout? = null
    private var passengerAmountText: TextView? = null
    private var licenseContainer: FrameLayout? = null
    private var licenseCardImage: SimpleDraweeView? = null
    private var noLicenseCardLayout: LinearLayout? = null

    private var bgLayout: RelativeLayout? = null
    private var closeButton: ImageView? = null

    /**
     * Each pair holds a tab index and its title string resource; list order is the order in which
     * the tabs are added.
     */
    private val tabPairs = arrayListOf(Pair(basicTabIndex, R.string.driver_car_info_tab_basic_title),
            Pair(licenseTabIndex, R.string.driver_car_info_tab_license_card))

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
    }

    private fun initViews() {
        bgLayout = findViewById(R.id.lLayout_bg)
        closeButton = findViewById(R.id.close)
        closeButton?.setOnClickListener(this)

        tabLayout = findViewById(R.id.xtl_main) as XTabLayout?
        tabLayout?.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab) {
            }

            // Only swaps the two containers; a position other than the two indices leaves
            // visibility unchanged.
            override fun onTabSelected(tab: XTabLayout.Tab) {
                val index = tab.getPosition()
                if (index == basicTabIndex) {
                    basicContainer?.setVisibility(View.VISIBLE)
                    licenseContainer?.setVisibility(View.GONE)
                } else if (index == licenseTabIndex) {
                    basicContainer?.setVisibility(View.GONE)
                    licenseContainer?.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
            }
        })
        // Adds one tab per pair; the second addTab argument is true only for the basic tab, so the
        // dialog opens on basic info.
        tabPairs.forEach {
            tabLayout?.newTab()?.apply {
                setText(it.second)
            }?.also { tab ->
                tabLayout?.addTab(tab, it.first == basicTabIndex)
            }
        }

        basicContainer = findViewById(R.id.layout_basic_container)
        driverNameText = findViewById(R.id.tv_driver_name)
        driverLicenseContainer = findViewById(R.id.ll_driver_license_container)
        driverLicenseCardNoText = findViewById(R.id.tv_driver_license_card_no)
        carBrandLayout = findViewById(R.id.rl_car_info_car_brand)
        carBrandText = findViewById(R.id.tv_car_info_car_brand)
        carPlateLayout = findViewById(R.id.rl_car_info_car_plaate_no)
        carPlateText = findViewById(R.id.tv_car_info_car_plate_no)
        carYearLayout = findViewById(R.id.rl_car_info_car_year)
        carYearText = findViewById(R.id.tv_car_info_year)
        doorAmountLayout = findViewById(R.id.rl_car_info_car_door_amount)
        doorAmountText = findViewById(R.id.tv_car_info_car_door_amount)
        passengerAmountText = findViewById(R.id.tv_car_info_passenger_amount)
        licenseContainer = findViewById(R.id.layout_license_container)
        licenseCardImage = findViewById(R.id.iv_license_card)
        noLicenseCardLayout = findViewById(R.id.ll_no_license_card)
    }

    /**
     * If vehicle or its driverInfo is null, nothing but the driver license row changes, so the
     * other rows keep whatever state they had. The driver license row is hidden on every call.
     */
    fun bindVehicle(vehicle: Vehicle?){
        driverLicenseContainer?.visibility = View.GONE

        vehicle?.driverInfo?.let {driverInfo ->
            driverNameText?.text = driverInfo.name

            // When extensionInfo is null, the brand, year and certificate views are left
            // untouched.
            driverInfo.extensionInfo?.also { extensionInfo ->
                ((extensionInfo.brand ?: "") + " " + (extensionInfo.series ?: "")).trim().also {
                    if (!TextUtils.isEmpty(it)){
                        carBrandText?.text = it
                        carBrandLayout?.visibility = View.VISIBLE
                    }else{
                        carBrandLayout?.visibility = View.GONE
                    }
                }
                // manufactureYM is read as yyyyMM, so "201907" shows as "2019/07". A value shorter
                // than six characters makes substring throw, and the catch hides the row.
                if (!TextUtils.isEmpty(extensionInfo.manufactureYM)){
                    try {
                        val year = extensionInfo.manufactureYM?.substring(0, 4)
                        val month = extensionInfo.manufactureYM?.substring(4, 6)
                        "$year/$month".also {
                            carYearText?.text = it
                            carYearLayout?.visibility = View.VISIBLE
                        }
                    }catch (e: Exception){
                        carYearLayout?.visibility = View.GONE
                    }
                }else{
                    carYearLayout?.visibility = View.GONE
                }

                // The image is loaded only for certificate type 1 with non-empty data; any other
                // type, or empty data, shows the no-license placeholder instead.
                if(extensionInfo.busiRegCertType != 1){
                    noLicenseCardLayout?.visibility = View.VISIBLE
                }else{
                    if (!TextUtils.isEmpty(extensionInfo.busiRegCertData)){
                        noLicenseCardLayout?.visibility = View.GONE
                        licenseCardImage?.setImageURI(extensionInfo.busiRegCertData)
                    }else{
                        noLicenseCardLayout?.visibility = View.VISIBLE
                    }
                }
            }

            if(!TextUtils.isEmpty(driverInfo.carLicNum)){
                carPlateText?.text = driverInfo.carLicNum
                carPlateLayout?.visibility = View.VISIBLE
            }else{
                carPlateLayout?.visibility = View.GONE
            }

            (driverInfo.carDoors?:0).let{
                // A null door count becomes 0, which hides the row; otherwise the count is
                // followed by the unit string, e.g. 4 becomes "4" plus the unit.
                val door = "${it}" + AWTApplication.getResourceString(R.string.driver_infor_car_info_door_unit)
                if(it == 0 || TextUtils.isEmpty(door)){
                    doorAmountLayout?.visibility = View.GONE
                }else{
                    doorAmountText?.text = door
                    doorAmountLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the close button dismisses; the tracking call runs for every click routed here.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close ->
                dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Neither the back key nor an outside touch closes the dialog, which leaves the close
        // button as the way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.dialog_driver_and_car_info)

        initViews()

        // Width and height are set to 90% of the display size, e.g. 1080x1920 gives 972x1728,
        // truncated toward zero.
        val point = Point()
        display?.getSize(point)
        bgLayout?.layoutParams = FrameLayout.LayoutParams(
                (point.x * 0.9).toInt(),
                (point.y * 0.9).toInt())
    }
}
