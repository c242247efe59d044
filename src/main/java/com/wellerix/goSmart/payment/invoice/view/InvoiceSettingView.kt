/*
 * Keeps one editable setting that the server response, the two dialogs and the text fields all
 * write into, and redraws the form from its defaultInvoiceType through refreshViews after each
 * change. The type dialog picks personal, company or donation, always with the member carrier; the
 * carrier dialog then switches between the member and mobile variants of that same kind. save
 * first checks the visible inputs and copies them into setting through collect, and sends the
 * request only when every check passes; requestInvoice builds the order's invoice only after save
 * succeeds.
 */
package com.wellerix.goSmart.payment.invoice.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.request.InvoiceRequest
import com.wellerix.goSmart.api.gateway.request.InvoiceSettingRequest
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingType
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetInvoiceSettingBinding
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils

/**
 * The member's default invoice: who it is for (person, company or a donation), the carrier (member
 * or mobile barcode) and the numbers each needs. It loads the saved setting once attached, saves it
 * back, and turns it into the invoice request of an order.
 */
class InvoiceSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /** Where the form is shown; supportPaper tells whether that kind of order can take a paper invoice. */
    enum class InvoiceViewType(val supportPaper: Boolean) {
        Member(true),
        S2G(false),
        Charging(false),
        SRental(true),
        SRentalDealer(true)
    }

    /**
     * Inflated with attachToParent true, so the layout's rows become children of this vertical
     * layout.
     */
    private val binding = WidgetInvoiceSettingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * requestInvoice reads supportPaper from this, so the host sets it before asking for an
     * invoice; it is Member until then.
     */
    var viewType: InvoiceViewType = InvoiceViewType.Member

    /** The screen that hosts the form, for its dialogs. */
    var getActivity: (() -> Activity?)? = null

    /**
     * Until loadSetting succeeds, this holds the request built from an empty response, and the
     * form shows whatever type that value maps to.
     */
    private var setting = InvoiceSettingResponse().cloneRequest()

    private val auditService by lazy {
        GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        orientation = VERTICAL
        // The account name is shown read-only; it is filled only from acctName in loadSetting.
        binding.name.isEnabled = false
        binding.invoiceType.setOnClickListener { chooseInvoiceType() }
        binding.vehicleType.setOnClickListener { chooseCarrier() }
        addOnAttachStateChangeListener(InvoiceSettingAttachListener(this, this))
        // Draws the form once from the initial setting so the rows start hidden or shown before
        // any load.
        refreshViews()
    }

    private fun loadSetting() {
        auditService.queryAuditByChannel().subscribe({ response ->
            val data = response.data
            // A failed or empty answer keeps the current setting and texts; both paths still
            // redraw.
            if (response.isSuccess && data != null) {
                // setting is replaced as a whole, so edits made in the dialogs before the load
                // arrives are lost.
                setting = data.cloneRequest()
                binding.name.text = data.acctName.orEmpty()
                binding.vehicleMobileNumber.text = data.carrierId.orEmpty()
                binding.companyId.text = data.companyId.orEmpty()
                binding.companyTitle.text = data.companyTitle.orEmpty()
                binding.donateUnit.text = data.donateCompanyId.orEmpty()
            }
            // Runs after the texts are filled, so each row is shown already holding the loaded
            // value.
            refreshViews()
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                refreshViews()
            }
        })
    }

    /**
     * Maps the stored server value back to its enum; a null or unknown value gives null, and
     * refreshViews then shows only the type row.
     */
    private val settingType: InvoiceSettingType?
        get() = InvoiceSettingType.values().firstOrNull { it.serverValue == setting.defaultInvoiceType }

    /** Shows the inputs the chosen type needs; with no type yet, only the type row shows. */
    private fun refreshViews() {
        val type = settingType
        binding.invoiceType.text = when (type) {
            InvoiceSettingType.PersonalMobile, InvoiceSettingType.PersonalMember -> TYPE_PERSONAL
            InvoiceSettingType.CompanyMobile, InvoiceSettingType.CompanyMember -> TYPE_COMPANY
            InvoiceSettingType.Donate -> TYPE_DONATE
            null -> ""
        }
        val isMobile = type == InvoiceSettingType.PersonalMobile || type == InvoiceSettingType.CompanyMobile
        // Donation and an unset type have no carrier row, so chooseCarrier can only be opened for
        // a personal or company type.
        binding.vehicleType.isVisible = type != null && type != InvoiceSettingType.Donate
        // The text falls back to the member carrier whenever the type is not a mobile one, even
        // while the row is hidden.
        binding.vehicleType.text = if (isMobile) CARRIER_MOBILE else CARRIER_MEMBER
        binding.vehicleMobileNumber.isVisible = isMobile
        binding.companyId.isVisible = type == InvoiceSettingType.CompanyMobile || type == InvoiceSettingType.CompanyMember
        // Follows companyId's visibility, so it has to stay after the line that sets it.
        binding.companyTitle.isVisible = binding.companyId.isVisible
        binding.donateUnit.isVisible = type == InvoiceSettingType.Donate
    }

    private fun chooseInvoiceType() {
        val items = arrayOf(TYPE_PERSONAL, TYPE_COMPANY, TYPE_DONATE)
        AlertDialog.Builder(getActivity?.invoke() ?: context)
            .setItems(items) { _, which ->
                setting.defaultInvoiceType = when (which) {
                    0 -> InvoiceSettingType.PersonalMember
                    1 -> InvoiceSettingType.CompanyMember
                    else -> InvoiceSettingType.Donate
                }.serverValue
                refreshViews()
            }
            .show()
    }

    private fun chooseCarrier() {
        // Read once when the dialog opens; for example CompanyMember with item 1 becomes
        // CompanyMobile, and PersonalMember with item 1 becomes PersonalMobile.
        val isCompany = settingType == InvoiceSettingType.CompanyMobile || settingType == InvoiceSettingType.CompanyMember
        AlertDialog.Builder(getActivity?.invoke() ?: context)
            .setItems(arrayOf(CARRIER_MEMBER, CARRIER_MOBILE)) { _, which ->
                setting.defaultInvoiceType = when {
                    isCompany && which == 0 -> InvoiceSettingType.CompanyMember
                    isCompany -> InvoiceSettingType.CompanyMobile
                    which == 0 -> InvoiceSettingType.PersonalMember
                    else -> InvoiceSettingType.PersonalMobile
                }.serverValue
                refreshViews()
            }
            .show()
    }

    /** Reads the inputs into the setting; returns what is wrong, or null when it can be used. */
    private fun collect(): String? {
        // Checks run in order and stop at the first failure, so fields written by earlier checks
        // are already in setting when a later one fails.
        val type = settingType ?: return "請選擇發票類型"
        if (type == InvoiceSettingType.PersonalMobile || type == InvoiceSettingType.CompanyMobile) {
            // Trimmed and uppercased before matching, so " /abc1234" is stored as "/ABC1234".
            val carrier = binding.vehicleMobileNumber.text.trim().uppercase()
            if (!MOBILE_CARRIER.matches(carrier)) return "手機條碼格式錯誤"
            setting.carrierId = carrier
        }
        if (type == InvoiceSettingType.CompanyMobile || type == InvoiceSettingType.CompanyMember) {
            val companyId = binding.companyId.text.trim()
            if (!COMPANY_ID.matches(companyId)) return "統一編號格式錯誤"
            val title = binding.companyTitle.text.trim()
            if (title.isEmpty()) return "請輸入公司抬頭"
            setting.companyId = companyId
            setting.companyTitle = title
        }
        if (type == InvoiceSettingType.Donate) {
            val code = binding.donateUnit.text.trim()
            if (!DONATE_CODE.matches(code)) return "捐贈碼格式錯誤"
            // A changed donation code drops the old unit title, so a title never stays paired with
            // a different code.
            if (code != setting.donateCompanyId) setting.donateCompanyTitle = null
            setting.donateCompanyId = code
        }
        return null
    }

    /** Saves the setting as the member's default invoice. */
    fun save(onFail: () -> Unit, onSuccess: () -> Unit) {
        // Any message from collect stops the save before a request is sent, and onFail runs after
        // its toast.
        collect()?.let { error ->
            ToastUtils.showLongBackgroundToast(context, error)
            onFail()
            return
        }
        // Sends setting as collect left it; a non-success answer and an error each show a toast
        // and call onFail, so onSuccess and onFail never both run for one save.
        auditService.updateInvoiceSetting(setting).subscribe({ response ->
            if (response.isSuccess) {
                onSuccess()
            } else {
                ToastUtils.showLongBackgroundToast(context, response.message)
                onFail()
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                ToastUtils.showLongBackgroundToast(context, throwable?.message)
                onFail()
            }
        })
    }

    /** Saves the setting, then hands back the invoice an order of this view type is issued with. */
    fun requestInvoice(onFail: () -> Unit, onSuccess: (InvoiceRequest) -> Unit) {
        save(onFail) {
            // A null invoice request counts as a failure even though the save itself succeeded.
            setting.createInvoiceRequest(viewType.supportPaper)?.let(onSuccess) ?: onFail()
        }
    }

    companion object {
        private const val TYPE_PERSONAL = "個人"
        private const val TYPE_COMPANY = "公司"
        private const val TYPE_DONATE = "捐贈發票"
        private const val CARRIER_MEMBER = "會員載具"
        private const val CARRIER_MOBILE = "手機條碼"
        /**
         * A slash then exactly seven characters from digits, uppercase letters, '.', '+' or '-',
         * eight characters in all, e.g. "/AB12.+-".
         */
        private val MOBILE_CARRIER = Regex("^/[0-9A-Z.+\\-]{7}$")
        /**
         * Exactly eight digits; "1234567" and "123456789" both fail.
         */
        private val COMPANY_ID = Regex("^[0-9]{8}$")
        /**
         * Three to seven digits; "12" and "12345678" both fail.
         */
        private val DONATE_CODE = Regex("^[0-9]{3,7}$")

        /** The attach listeners call this once the form is on screen: the saved setting loads then. */
        @JvmStatic
        fun onViewAttached(view: InvoiceSettingView) {
            view.loadSetting()
        }
    }
}
