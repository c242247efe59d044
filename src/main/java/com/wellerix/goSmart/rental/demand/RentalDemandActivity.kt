/*
 * Shows a rental request form, fills in its title and starting values from intent extras, checks
 * the fields, and hands them to a presenter to send. The companion Launcher writes the extras, and
 * initViews, the bind methods, onResume and showCompleteDialog read them back by the same keys.
 * The branch and the time period come from those extras, from RentalOrderManager live data, or
 * from the branch picker and calendar screens, which return through two activity result launchers.
 * Lessee fields are filled from AccountManager. A send click runs isFormValid and then
 * submitDemand, and the presenter answers through showSubmitError or showCompleteDialog; a tap on
 * the completion dialog finishes the screen.
 */
package com.wellerix.goSmart.rental.demand

import analytics.bundle.AnalyticsBundles
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.rental2.RentalDemandPresenter
import rentaldemand.RentalDemandPresenterContract
import rentaldemand.RentalDemandView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.api.gateway.request.RentalTimePeriodRequest
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityRentalDemandBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.rental.branch.search.BranchPickerActivity
import com.wellerix.goSmart.rental.calendar.RentalCalendarActivity
import com.wellerix.goSmart.rental.demand.view.NationalitySelector
import com.wellerix.goSmart.rental.demand.view.NationalitySelector.NationalityType
import com.wellerix.goSmart.view.dialog.BottomSheetCompleteDialog
import com.wellerix.goSmart.view.profile.CPEditTextItemView
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

/**
 * Implements RentalDemandView so the presenter created in initViews can report back through
 * showSubmitError and showCompleteDialog.
 */
class RentalDemandActivity() : BindingActivity<ActivityRentalDemandBinding, RentalDemandPresenterContract>(), RentalDemandView {
	
	companion object Launcher {
		/**
		 * Does nothing when activity is null. Nullable times and the branch are put as extras even
		 * when null; a null start or end time makes getLongExtra in bindTimePeriodInput fall back
		 * to its default, so the RentalOrderManager value or -1 is used.
		 */
		fun start(activity: Activity?, sevenDayRental: Boolean = false, demandWithoutValue: Boolean = false,
          longRental: Boolean = false, fromS2g: Boolean = false, startTime: Long? = null, endTime: Long? = null,
          branch: GalsaLix? = null) {
			activity?.run {
				startActivity(Intent(this, RentalDemandActivity::class.java).apply {
                    putExtra("extra.key.seven.day.rental", sevenDayRental)
					putExtra("extra.key.demand.without.value", demandWithoutValue)
                    putExtra("extra.key.long.rental", longRental)
                    putExtra("extra.key.from.s2g", fromS2g)
                    putExtra("extra.key.start.time", startTime)
                    putExtra("extra.key.end.time", endTime)
                    putExtra("extra.key.rental.branch", branch)
				})
			}
		}
	}
	
	//region [ LifeCycle ]
	
	override fun initViews() {
		setDefaultState()
		// These flags must be read before bindInputFields runs, because the branch and time
		// bindings use withoutValue and fromS2g to decide whether to prefill and lock those
		// fields.
		withoutValue = intent.getBooleanExtra("extra.key.demand.without.value", false)
        longRental = intent.getBooleanExtra("extra.key.long.rental", false)
        fromS2g = intent.getBooleanExtra("extra.key.from.s2g", false)
		// The presenter is set before the send button's listener is attached, so submitDemand
		// always has a presenter to call once the screen is shown.
		presenter = RentalDemandPresenter(this)
        // longRental takes precedence over the seven-day flag. showCompleteDialog uses the same
        // order to pick request_type, so the title and the analytics label agree.
        if (longRental) {
            binding.navigation.title = "長期租車需求單"
            binding.navigation.subtitle = "讓範例租車與您聯繫，得到更優惠的租金方案"
        } else {
            if (intent.getBooleanExtra("extra.key.seven.day.rental", false)) {
                binding.navigation.title = "短期租車需求單"
                binding.navigation.subtitle = "租期超過7天，享有長期優惠，填寫需求單讓範例租車專員為您服務吧～"
            } else {
                binding.navigation.title = "短期租車需求單"
                binding.navigation.subtitle = "找不到想要的車型？還是有特別的需求？\n填寫需求單讓範例租車專員為您服務吧～"
            }
        }
        binding.btnFileARequest.isEnabled = true
		
        binding.btnFileARequest.setThrottledClickListener { onFileRequestClick() }
		
		// Runs after the flags and the presenter are set. It attaches the field listeners, fills
		// in branch and time period, and prefills the lessee.
		bindInputFields()

        intent?.run {
            // The toast only tells the user that values were carried in; it changes no field.
            if (this.getBooleanExtra("extra.key.from.s2g", false)) {
                ToastUtils.showIconToast(this@RentalDemandActivity, com.wellerix.goSmart.R.drawable.ic_login_check, "已帶入資訊")
            }
        }
	}
	
	override fun onResume() {
		super.onResume()
        // onResume also runs when the user returns from the branch picker or the calendar, so the
        // page event can be logged more than once in one visit.
        if (intent.getBooleanExtra("extra.key.seven.day.rental", false)) {
            LocationApplication.app().trackEventNameWithBundle("CarRental_7Days_Saving_Request_page", AnalyticsBundles.buildRentalBundle())
        } else {
            LocationApplication.app().trackEventNameWithBundle("CarRental_Request_page", AnalyticsBundles.buildRentalBundle())
        }
	}
	
	override fun inflateBinding(inflater: LayoutInflater): ActivityRentalDemandBinding = ActivityRentalDemandBinding.inflate(inflater)
	
	//endregion [ LifeCycle ]
	
	//region [ Internal ]
	
	private fun onFileRequestClick() {
		submitRequest()
	}
	
	private fun submitRequest() {
		clearFocusAndHideKeyboard()
		// The send-click event is logged only for a form that passes validation, so rejected
		// attempts are not counted.
		if (isFormValid()) {
            LocationApplication.app().trackEventNameWithBundle("CarRental_Request_Click_Send", AnalyticsBundles.buildRentalBundle(true, true))
			submitDemand()
		}
	}
	
	//region [ prefill lessee info ]
	
	private var startTime: Long? = null
	/**
	 * startTime and endTime are set in bindTimePeriodInput from the extras or from
	 * RentalOrderManager, and replaced by the calendar result. submitDemand sends nothing while
	 * either one is null.
	 */
	private var endTime: Long? = null
	
	private fun prefillLesseeInfo() {
		AccountManager.username?.let { binding.rentalItemLesseeName.setInputText(it) }
		AccountManager.phone?.let { binding.rentalItemLesseePhone.setInputText(it) }
		AccountManager.profile?.email?.let { binding.rentalItemLesseeEmail.setInputText(it) }
		
		val idOrPassport = AccountManager.profile?.loginId ?: ""
		// A login ID that passes the ID check sets nationality to Local, fills in the identity
		// field and locks the selector. Otherwise nationality is left unset, so the user must pick
		// one before validateNationality will pass.
		if (CommonUtils.isValidTaiwanId(idOrPassport)) {
			binding.nationality.nationality = NationalityType.Local
			binding.rentalItemLesseeIdentity.setInputText(AccountManager.profile?.loginId ?: "")
			// 身分證已帶出時不可編輯
            binding.rentalItemLesseeIdentity.setIsEditText((AccountManager.profile?.loginId?.isNotEmpty() != true), true)
			
			// 本國人時，不讓切換國籍資訊
			binding.nationality.isEnabled = false
		} else {
			// Setting nationality to null makes onNationalityChanged hide both the ID row and the
			// passport row until the user picks a nationality.
			binding.nationality.nationality = null
			binding.nationality.isEnabled = true
		}
		// Shows the ID or passport row for the nationality set here, as a tap on the selector does.
		onNationalityChanged()
	}

    // 需求單是否不帶入預設值
    private var withoutValue: Boolean = false
    // 是否來自 s2g 的導入
    private var fromS2g: Boolean = false
    // 是否是長期租車
    private var longRental: Boolean = false

    /**
     * Holds the pickup branch chosen from the extra, from live data or from the picker.
     * openCalendar needs it, and submitDemand sends its stationCode.
     */
    private var selectedBranch: GalsaLix? = null

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val branchPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBranchResult(it) }

    private fun onBranchResult(result: ActivityResult) {
        // A cancelled picker, or a result with no branch extra, leaves the earlier branch and its
        // text unchanged.
        if (result.resultCode == RESULT_OK) {
            result.data
                ?.getSerializableExtraCompat("extra.key.result.branch", GalsaLix::class.java)
                ?.run {
                    selectedBranch = this
                    binding.rentalItemTakeCar.setInputText(this.stationName)
                }
        }
    }

    private fun openBranchPicker() {
        // If createIntent returns null, nothing is launched and the field stays as it was.
        BranchPickerActivity.createIntent(this)?.let { branchPickerLauncher.launch(it) }
    }

    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onTimePeriodResult(it) }

    private fun onTimePeriodResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data
                ?.getSerializableExtraCompat("extra.key.result.time.period", RentalTimePeriodRequest::class.java)
                ?.run {
                    // Both fields are first overwritten with the returned values. The early
                    // returns below then leave the text as it was if either value is null.
                    this@RentalDemandActivity.startTime = from
                    this@RentalDemandActivity.endTime = to

                    val start = this@RentalDemandActivity.startTime ?: return
                    val end = this@RentalDemandActivity.endTime ?: return
                    // Both ends are formatted with DateUtils.formatSlashDateTime and joined by " ~
                    // ", in the same way as bindTimePeriodInput.
                    val timePeriodContent = "${DateUtils.formatSlashDateTime(start)} ~ ${DateUtils.formatSlashDateTime(end)}"
                    binding.rentalItemTimePeriod.setInputText(timePeriodContent)
                }
        }
    }

    private fun openCalendar() {
        val branch = selectedBranch
        // The calendar is built around a branch, so a tap on the time field with no branch chosen
        // shows an alert and opens nothing.
        if (branch == null) {
            AlertDialogBuilder2(this).createView().setMessage(AWTApplication.getResourceString(com.wellerix.goSmart.R.string.please_select_pick_up_car_branch_first))
                .setPositiveButton(AWTApplication.getResourceString(R.string.common_i_know), null).show()
            return
        }
        // Passes the selected branch for both branch arguments. If createIntent returns null, the
        // calendar is not launched.
        val intent = RentalCalendarActivity.createIntent(this@RentalDemandActivity, branch, branch, true)
        intent?.let { calendarLauncher.launch(it) }
    }

    private fun submitDemand() {
        // Each guard returns without any message. isFormValid checks the field text but not
        // selectedBranch, startTime or endTime, so these guards are what stop a request that lacks
        // that state.
        val branch = selectedBranch ?: return
        val rentalCategory = branch.stationCode
        val rentalStartTime: Long = startTime ?: return
        val rentalEndTime: Long = endTime ?: return
        val chineseName = binding.rentalItemLesseeName.getInputTextOrNull() ?: return
        val phone = binding.rentalItemLesseePhone.getInputTextOrNull() ?: return
        val email = binding.rentalItemLesseeEmail.getInputTextOrNull() ?: return
        // A null nationality ends the submit. NonLocal sends the passport text; Local sends the
        // identity text.
        val idOrPassport = when (binding.nationality.nationality ?: return) {
            NationalityType.NonLocal -> binding.rentalItemLesseePassport.getInputTextOrNull() ?: return
            else -> binding.rentalItemLesseeIdentity.getInputTextOrNull() ?: return
        }
        // The loading indicator stays on until the presenter calls showSubmitError or
        // showCompleteDialog, and both of them hide it.
        showLoading()
        presenter?.submitRentalDemand(
            rentalCategory,
            rentalStartTime,
            rentalEndTime,
            chineseName,
            phone,
            email,
            idOrPassport,
            binding.rentalItemLesseeRemark.getInputText()?.toString()
        )
    }

    override fun showSubmitError(message: String?) {
        hideLoading()
        // Uses the presenter's message when there is one, and otherwise a fixed failure text.
        ToastUtils.showLongBackgroundToast(this, message ?: "送出需求單失敗！")
    }

    override fun showCompleteDialog() {
        hideLoading()
        // 需求單送出事件
        LocationApplication.app().trackSensorsEventWithBundle(SensorsEvent.CarRental_7Days_Request_Click_Send, Bundle().apply {
            // request_type follows the same order as the title. For example, longRental true with
            // the seven-day extra also true gives the long-rental label.
            if(longRental) {
                putString("request_type", "長租需求單")
            } else {
                if (intent.getBooleanExtra("extra.key.seven.day.rental", false)) {
                    putString("request_type", "七日優惠需求單")
                } else {
                    putString("request_type", "特殊需求單")
                }
            }
            putString("message_content", this@RentalDemandActivity.binding.rentalItemLesseeRemark.getInputText()?.toString() ?: "")
            // The backslash escapes Kotlin string templating, so the key holds a literal dollar
            // sign followed by is_first_time.
            putString("\$is_first_time", "true")
        })
        // The dialog's click listener is the only path that closes the screen after a successful
        // submit.
        BottomSheetCompleteDialog(2).apply {
            setClickListener { onCompleteDialogClick(it) }
        }.show(supportFragmentManager, RentalDemandActivity::class.java.simpleName)
    }

    private fun onCompleteDialogClick(view: View) {
        // Clears the saved-draft flag and runs the rental feature action before finish closes this
        // screen. The clicked view is not used.
        RentalOrderManager.setRentalDraftSaved(false)
        FeatureIconModel.Rental.actionClick(this)
        finish()
    }
	
	//endregion [ prefill lessee info ]
	
	//region [ input fields processing ]
	
	private fun bindInputFields() {
		// Branch and time bindings come first, and prefillLesseeInfo comes last, so every lessee
		// field already has its text and focus hooks when prefill writes to it.
		bindBranchInput()
		bindTimePeriodInput()
		bindLesseeInput()
		prefillLesseeInfo()
	}
	
	private fun isFormValid(): Boolean {
		// The && chain stops at the first field that fails, so only that field shows an error. For
		// example, a blank name skips the phone, email and nationality checks.
		var isValid = validateNotEmpty(binding.rentalItemTakeCar)
		isValid = isValid && validateNotEmpty(binding.rentalItemTimePeriod)
		isValid = isValid && validateNotEmpty(binding.rentalItemLesseeName)
		isValid = isValid && validateNotEmpty(binding.rentalItemLesseePhone)
		isValid = isValid && validateEmail(binding.rentalItemLesseeEmail)
		isValid = isValid && validateNationality(binding.nationality)
		
		return isValid
	}
	
	private fun bindBranchInput() {
        val rentalItemTakeCar = binding.rentalItemTakeCar
		rentalItemTakeCar.setThrottledClickListener { onBranchClick() }
        if (!withoutValue) {
            // A branch from the intent extra takes precedence. Only when the extra is absent is
            // the pickup branch held in RentalOrderManager live data used.
            selectedBranch = intent?.getSerializableExtraCompat<GalsaLix>("extra.key.rental.branch", GalsaLix::class.java) ?: RentalOrderManager.pickupBranchLiveData.value
            selectedBranch?.run {
                binding.rentalItemTakeCar.setInputText(this.stationName)
            }
            // A prefilled branch stays tappable only when the form comes from s2g. Otherwise it is
            // locked to the value passed in. With no branch found, or with withoutValue, nothing is
            // prefilled, and the field is open.
            if (fromS2g || selectedBranch == null) {
                binding.rentalItemTakeCar.isEnabled = true
            } else {
                binding.rentalItemTakeCar.setIsEditText(false, true)
                binding.rentalItemTakeCar.isEnabled = false
            }
        } else {
            binding.rentalItemTakeCar.isEnabled = true
        }
		rentalItemTakeCar.doAfterTextChanged = { onBranchTextChanged(it.toString()) }
		rentalItemTakeCar.onGainFocus = { onBranchGainFocus() }
		// Leaving the field checks it again, so clearing the text shows the empty-field error at
		// once rather than only on submit.
		rentalItemTakeCar.onLoseFocus = {
			validateNotEmpty(rentalItemTakeCar)
			onBranchLoseFocus()
		}
	}
	
	private fun bindTimePeriodInput() {
		binding.rentalItemTimePeriod.setThrottledClickListener { onTimePeriodClick() }

        if (withoutValue) {
            binding.rentalItemTimePeriod.isEnabled = true
        } else {
            // -1 is the fallback when neither the extra nor the live data has a value. For
            // example, with no start extra and no live data, startTime becomes -1 and the next
            // line turns it into null.
            this@RentalDemandActivity.startTime = intent?.getLongExtra("extra.key.start.time", RentalOrderManager.timePeriodLiveData.value?.from ?: -1)
            this@RentalDemandActivity.endTime = intent?.getLongExtra("extra.key.end.time", RentalOrderManager.timePeriodLiveData.value?.to ?: -1)
            if (this@RentalDemandActivity.startTime == -1L) this@RentalDemandActivity.startTime = null
            if (this@RentalDemandActivity.endTime == -1L) this@RentalDemandActivity.endTime = null

            // The text is written, and the field locked, only when both times exist. With either
            // one missing the field stays open and empty, although a single known time is still
            // kept in its field.
            this@RentalDemandActivity.startTime?.let { start ->
                this@RentalDemandActivity.endTime?.let { end ->
                    val timePeriodContent = "${DateUtils.formatSlashDateTime(start)} ~ ${DateUtils.formatSlashDateTime(end)}"
                    binding.rentalItemTimePeriod.setInputText(timePeriodContent)
                    // As with the branch, a prefilled period stays tappable only for an s2g form;
                    // otherwise it is locked to the value passed in.
                    if (fromS2g) {
                        binding.rentalItemTimePeriod.isEnabled = true
                    } else {
                        binding.rentalItemTimePeriod.setIsEditText(false, true)
                        binding.rentalItemTimePeriod.isEnabled = false
                    }
                } ?: run {
                    binding.rentalItemTimePeriod.isEnabled = true
                }
            } ?: run {
                binding.rentalItemTimePeriod.isEnabled = true
            }
        }

		binding.rentalItemTimePeriod.doAfterTextChanged = { onTimePeriodTextChanged(it.toString()) }
		binding.rentalItemTimePeriod.onGainFocus = { onTimePeriodGainFocus() }
		binding.rentalItemTimePeriod.onLoseFocus = {
			validateNotEmpty(binding.rentalItemTimePeriod)
			onTimePeriodLoseFocus()
		}
	}
	
	/**
	 * Each lessee field is checked when it loses focus. The email must also match the email
	 * format, the identity must pass the ID or resident-certificate check, and the passport only
	 * needs to be non-blank.
	 */
	private fun bindLesseeInput() {
		binding.rentalItemLesseeName.doAfterTextChanged = { onLesseeNameTextChanged(it.toString()) }
		binding.rentalItemLesseeName.onGainFocus = { onLesseeNameGainFocus() }
		binding.rentalItemLesseeName.onLoseFocus = {
			validateNotEmpty(binding.rentalItemLesseeName)
			onLesseeNameLoseFocus()
		}
		
		binding.rentalItemLesseePhone.doAfterTextChanged = { onLesseePhoneTextChanged(it.toString()) }
		binding.rentalItemLesseePhone.onGainFocus = { onLesseePhoneGainFocus() }
		binding.rentalItemLesseePhone.onLoseFocus = {
			validateNotEmpty(binding.rentalItemLesseePhone)
			onLesseePhoneLoseFocus()
		}
		
		binding.rentalItemLesseeEmail.doAfterTextChanged = { onLesseeEmailTextChanged(it.toString()) }
		binding.rentalItemLesseeEmail.onGainFocus = { onLesseeEmailGainFocus() }
		binding.rentalItemLesseeEmail.onLoseFocus = {
			validateEmail(binding.rentalItemLesseeEmail)
			onLesseeEmailLoseFocus()
		}
		
		binding.rentalItemLesseeIdentity.doAfterTextChanged = { onIdentityTextChanged(it.toString()) }
		binding.rentalItemLesseeIdentity.onGainFocus = { onIdentityGainFocus() }
		binding.rentalItemLesseeIdentity.onLoseFocus = {
			validateIdentity(binding.rentalItemLesseeIdentity)
			onIdentityLoseFocus()
		}

		binding.rentalItemLesseePassport.doAfterTextChanged = { onPassportTextChanged(it.toString()) }
		binding.rentalItemLesseePassport.onGainFocus = { onPassportGainFocus() }
		binding.rentalItemLesseePassport.onLoseFocus = {
			validateNotEmpty(binding.rentalItemLesseePassport)
			onPassportLoseFocus()
		}

        // Changing the selector swaps the ID and passport rows through onNationalityChanged, the
        // same method prefillLesseeInfo calls directly.
        binding.nationality.setOnNationalityChanged { onNationalityChanged() }
	}
	
	//endregion [ input field processing ]
	
	private fun onBranchClick() {
        openBranchPicker()
	}

	private fun onBranchGainFocus() {
		
	}
	
	private fun onBranchLoseFocus() {
		
	}
	
	private fun onTimePeriodClick() {
        openCalendar()
	}
	
	private fun onBranchTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onTimePeriodTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onTimePeriodGainFocus() {
		onInputChanged()
	}
	
	private fun onTimePeriodLoseFocus() {
		onInputChanged()
	}
	
	private fun onLesseeNameTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onLesseeNameGainFocus() {
		onInputChanged()
	}
	
	private fun onLesseeNameLoseFocus() {
		onInputChanged()
	}
	
	private fun onLesseePhoneTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onLesseePhoneGainFocus() {
		onInputChanged()
	}
	
	private fun onLesseePhoneLoseFocus() {
		onInputChanged()
	}
	
	private fun onLesseeEmailTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onLesseeEmailGainFocus() {
		onInputChanged()
	}
	
	private fun onLesseeEmailLoseFocus() {
		onInputChanged()
	}

    private fun onNationalityChanged() {
        // Exactly one of the two rows is shown for a chosen nationality, and neither is shown
        // while nationality is unset.
        when (binding.nationality.nationality) {
            null -> {
                binding.rentalItemLesseeIdentity.visibility = View.GONE
                binding.rentalItemLesseePassport.visibility = View.GONE
            }

            NationalityType.Local -> {
                binding.rentalItemLesseeIdentity.visibility = View.VISIBLE
                binding.rentalItemLesseePassport.visibility = View.GONE

                // 身分證欄位可編輯時才清空
                if (binding.rentalItemLesseeIdentity.isEditable()) {
                    binding.rentalItemLesseeIdentity.setInputText("")
                    binding.rentalItemLesseeIdentity.resetError()
                }
            }

            NationalityType.NonLocal -> {
                binding.rentalItemLesseeIdentity.visibility = View.GONE
                binding.rentalItemLesseePassport.visibility = View.VISIBLE
                // Switching to NonLocal always empties the passport and clears its error, so a
                // value typed before a switch back and forth is lost.
                binding.rentalItemLesseePassport.setInputText("")
                binding.rentalItemLesseePassport.resetError()
            }
        }
    }

	private fun onIdentityTextChanged(newValue: String) {
		onInputChanged()
	}
	
	private fun onIdentityGainFocus() {
		onInputChanged()
	}
	
	private fun onIdentityLoseFocus() {
		onInputChanged()
	}

    private fun onPassportTextChanged(newValue: String) {
        onInputChanged()
    }

    private fun onPassportGainFocus() {
        onInputChanged()
    }

    private fun onPassportLoseFocus() {
        onInputChanged()
    }
	
	//endregion [ Internal ]
	
	//region [ util ]
	
	private fun onInputChanged() {
	}
	
	private fun validateNotEmpty(view: CPEditTextItemView?): Boolean {
		// Trims before the check, so input made only of spaces fails and shows the cannot-be-empty
		// error.
		val trimmedString = view?.getInputText().toString().trim()
		return if (trimmedString.isBlank()) {
			view?.setError(com.wellerix.goSmart.R.string.lbl_common_cannot_be_empty)
			false
		} else {
			view?.resetError()
			true
		}
	}
	
	private fun validateIdentity(view: CPEditTextItemView?): Boolean {
		// A non-blank value passes when it matches either the ID check or the resident-certificate
		// check; anything else gets the combined invalid-ID error.
		val inputString = view?.getInputText().toString()
		return if (inputString.isBlank()) {
			view?.setError(com.wellerix.goSmart.R.string.lbl_common_cannot_be_empty)
			false
        } else if (CommonUtils.isValidTaiwanId(inputString)) {
            view?.resetError()
            true
		} else if (CommonUtils.isValidResidentCertificate(inputString)) {
            view?.resetError()
            true
        } else {
            view?.setError(com.wellerix.goSmart.R.string.not_a_valid_tw_id_or_tw_resident_permit_id)
            false
		}
	}

    /**
     * Also clears or sets the selector's own error mark. It then adds the check of whichever row
     * the chosen nationality shows.
     */
    private fun validateNationality(selector: NationalitySelector): Boolean = when (selector.nationality) {
        null -> {
            selector.setHasError(true)
            false
        }
        NationalityType.Local -> {
            selector.setHasError(false)
            validateIdentity(binding.rentalItemLesseeIdentity)
        }
        NationalityType.NonLocal -> {
            selector.setHasError(false)
            validateNotEmpty(binding.rentalItemLesseePassport)
        }
    }
	
	private fun validateEmail(view: CPEditTextItemView?): Boolean {
		// Blank input gets the empty-field error first. Only non-blank input reaches the email
		// format check.
		val inputString = view?.getInputText().toString()
		return if (inputString.isBlank()) {
			view?.setError(com.wellerix.goSmart.R.string.lbl_common_cannot_be_empty)
			false
		} else if (!CommonUtils.isValidEmail(inputString)) {
			view?.setError(com.wellerix.goSmart.R.string.user_profile_email_invalid)
			false
		} else {
			view?.resetError()
			true
		}
	}
	
	//endregion [ util ]
	
	//region [ transition style ]
	
	private fun setDefaultState() {
        // Called first in initViews, before any view setup.
        setDefaultTransition()
	}
	
	//endregion [ transition style ]
}
