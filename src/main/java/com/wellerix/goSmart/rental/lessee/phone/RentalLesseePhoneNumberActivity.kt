/*
 * Collects a country code and phone number, prefilled from the two extras that createIntent
 * writes, and returns them under the same keys as a RESULT_OK intent. initViews wires the views
 * and the presenter; the save button checks the input locally and then hands it to the presenter,
 * whose reply arrives in onUserValidated or showValidationError. Both callbacks hide the loading
 * indicator that submitPhoneNumber shows, and only a response flagged valid finishes the screen.
 */
package com.wellerix.goSmart.rental.lessee.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.wellerix.goSmart.api.gateway.response.NationalCode
import com.wellerix.goSmart.api.gateway.response.ValidateUserInfoResponse
import com.wellerix.goSmart.databinding.ActivityRentalLesseePhoneNumberBinding
import com.wellerix.goSmart.manager.NationalCodeManager
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatWithDashes
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.prefs.PrefKeys
import app.rental.ui.DialogHelper
import presenter.ActivityCallback
import presenter.PhoneNumberView
import presenter.PhoneVerificationPresenter

class RentalLesseePhoneNumberActivity :
    BindingActivity<ActivityRentalLesseePhoneNumberBinding, PhoneVerificationPresenter>(),
    PhoneNumberView {

    companion object Launcher {

        /**
         * Returns null for a null context, so callers must handle a missing intent; null code or
         * number values are stored as null extras, which initializeFromIntent skips.
         */
        fun createIntent(ctx: Context?, countryCode: String?, phoneNumber: String?): Intent? {
            if (ctx == null) return null

            return Intent(ctx, RentalLesseePhoneNumberActivity::class.java).apply {
                putExtra("extra.key.country.code", countryCode)
                putExtra("extra.key.phone.number", phoneNumber)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRentalLesseePhoneNumberBinding =
        ActivityRentalLesseePhoneNumberBinding.inflate(inflater)

    override fun initViews() {
        initStatusBar()
        // The presenter must be set here, before any click can reach submitPhoneNumber, because
        // that call does nothing while presenter is null.
        presenter = ActivityCallback(this)

        // Setup national code data observation
        // The observer is registered before the load starts so the first emission is not missed.
        NationalCodeManager.nationalCodeData.observe(this) { bindCountryCodes(it as ArrayList<*>?) }
        NationalCodeManager.fetchNationalCodes { }

        // Setup navigation
        val navigationBar = binding.navigation
        navigationBar.setStartClick(::onBackClicked)

        // Setup focus management

        attachTouchToClearFocus(binding.root, binding.phoneNumber)

        // Setup phone number validation
        binding.phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A null country text falls back to "+886", so only the digits decide; dashes are
                // removed first, so a field holding only dashes keeps save disabled.
                val countryText = binding.countryCode.getText()?.toString() ?: "+886"
                val phoneText = s.toString().replace(PrefKeys.DASH, "")
                binding.save.isEnabled = countryText.isNotEmpty() && phoneText.isNotEmpty()
            }
        })

        binding.phoneNumber.setOnFocusChangeListener(::onPhoneFocusChanged)


        // Setup click listeners
        binding.countryCode.setOnClickListener(::onCountryCodeClicked)
        binding.save.setOnClickListener(::onSaveClicked)

        // Initialize from intent extras
        initializeFromIntent()
    }

    /**
     * A null emission leaves the listener as it is, an empty list removes the country click
     * listener, and a non-empty list sets it again.
     */
    private fun bindCountryCodes(codes: ArrayList<*>?) {
        if (codes == null) return
        if (codes.isEmpty()) {
            binding.countryCode.setOnClickListener(null)
            return
        }
        binding.countryCode.setOnClickListener(::onCountryCodeRequested)
    }

    /**
     * The country code is set first because the number is dash-formatted only when the code reads
     * "+886"; the NINE_PAD default comes last and applies only when that code is shown and the
     * number field is still empty, so "+886" with no number extra leaves PrefKeys.NINE_PAD in the
     * field.
     */
    private fun initializeFromIntent() {
        val code = intent.getStringExtra("extra.key.country.code")
        if (!code.isNullOrBlank()) {
            binding.countryCode.setText(code)
        }

        val number = intent.getStringExtra("extra.key.phone.number")
        if (!number.isNullOrBlank()) {
            val formatted = if (binding.countryCode.getText() == "+886") {
                number.formatWithDashes()
            } else {
                number
            }
            binding.phoneNumber.setText(formatted)
        }

        // Set default for Taiwan
        if (binding.countryCode.getText() == "+886" &&
            (binding.phoneNumber.getText()?.length ?: 0) == 0
        ) {
            binding.phoneNumber.setText(PrefKeys.NINE_PAD)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    // Focus changes need no handling
    private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
    }

    private fun onCountryCodeClicked(view: View) {
        showCountryPicker()
    }

    private fun onCountryCodeRequested(view: View) {
        showCountryPicker()
    }

    private fun onSaveClicked(view: View) {
        // Spaces and control characters are trimmed, and dashes are stripped from the number, so
        // "0912-345-678" becomes ten digits and passes the seven-digit minimum, while "123-45"
        // leaves five digits and shows the invalid toast.
        val countryCode = binding.countryCode.getText().toString().trim { it <= ' ' }
        val phoneNumber = binding.phoneNumber.getText().toString()
            .replace(PrefKeys.DASH, "")
            .trim { it <= ' ' }

        if (countryCode.isNotEmpty() && phoneNumber.length >= 7) {
            binding.phoneNumber.clearFocus()

            submitPhoneNumber(countryCode, phoneNumber)
        } else {
            ToastHelper.showCenteredToast(this, "無效的手機號碼\n請重新輸入")
        }
    }

    private fun showCountryPicker() {
        // Picking an entry replaces the code and resets the number: "+886" puts in the NINE_PAD
        // prefix, any other code empties the field, so digits typed for one code do not carry
        // over; a non-NationalCode object changes nothing.
        DialogHelper.showNationalCodePopup(
            binding.countryCode,
            true
        ) { _, obj ->
            if (obj is NationalCode) {
                binding.countryCode.text = obj.code
                if (obj.code == "+886") {
                    binding.phoneNumber.setText(PrefKeys.NINE_PAD)
                } else {
                    binding.phoneNumber.setText("")
                }
            }
        }
    }

    private fun submitPhoneNumber(countryCode: String, phoneNumber: String) {
        showLoading()
        presenter?.validatePhoneNumber(countryCode, phoneNumber)
    }

    override fun onUserValidated(response: ValidateUserInfoResponse?) {
        hideLoading()
        // A null response counts as invalid and shows the format error dialog instead of returning
        // a result.
        if (response?.mobileNumberIsValid == true) {
            returnPhoneResult()
        } else {
            AlertDialogBuilder2(this)
                .createView()
                .setTitle("驗證失敗")
                .setMessage("電話格式錯誤")
                .setPositiveButton("確認", null)
                .show()
        }
    }

    /**
     * Uses the same generic message when the presenter supplies none, and leaves the screen open
     * so the number can be edited and sent again.
     */
    override fun showValidationError(message: String?) {
        hideLoading()
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("驗證失敗")
            .setMessage(message ?: "電話格式錯誤")
            .setPositiveButton("確認", null)
            .show()
    }

    private fun returnPhoneResult() {
        // The number is read again from the field with dashes removed, so the caller receives
        // digits only, while the country code is returned exactly as displayed.
        val resultIntent = Intent().apply {
            putExtra(
                "extra.key.country.code",
                binding.countryCode.getText()?.toString()
            )
            putExtra(
                "extra.key.phone.number",
                binding.phoneNumber.getText()?.toString()?.replace("-", "")
            )
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Walks the view tree recursively and gives every ViewGroup, the root included, a touch
     * listener that hides the keyboard and clears focus from each focusable EditText passed in;
     * views that are not ViewGroups get no listener.
     */
    private fun attachTouchToClearFocus(view: View, vararg editTexts: EditText) {
        if (view is ViewGroup) {
            view.setOnTouchListener { v, event ->
                fun onTouch(v: View, event: MotionEvent): Boolean {
                    clearFocusAndHideKeyboard()
                    editTexts.forEach { et ->
                        if (et != null && et.isFocusable) {
                            et.clearFocus()
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the touched view still
                    // handles it as usual.
                    return false
                }

                onTouch(v,event)
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                attachTouchToClearFocus(child, *editTexts)
            }
        }
    }


}
