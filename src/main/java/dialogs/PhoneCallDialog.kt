/*
 * Asks the user to confirm before dialing a number. setPhone can run before the view exists: it
 * stores the number and writes the label only once the binding is ready, and onViewCreated applies
 * the stored number again. Because show is overridden to do nothing, showWithPhone is the way to
 * display the dialog, and it always sets a number first.
 */
package dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.databinding.DialogConfirmPhoneCallBinding
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class PhoneCallDialog(act: Activity) : BaseBindingDialog<DialogConfirmPhoneCallBinding>(act) {

    var phoneNumber = ""

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * With an empty number the call button does nothing and the dialog stays open.
     */
    private fun callPhone() {
        if (phoneNumber.isNotEmpty()) {
            SystemIntentUtils.dialPhone(activity, phoneNumber)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setCancelable(true)
        binding.cancel.setThrottledClickListener { dismissDialog() }
        binding.call.setThrottledClickListener { callPhone() }
        setPhone(phoneNumber)
    }

    fun setPhone(phone: String) {
        phoneNumber = phone
        if (isBindingReady()) {
            // The label is a fixed prefix followed by the number.
            binding.phone.text = "通話 $phone"
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogConfirmPhoneCallBinding {
        return DialogConfirmPhoneCallBinding.inflate(inflater)
    }

    fun showWithPhone(phone: String) {
        setPhone(phone)
        super.show()
    }

    override fun show() {
        // do nothing; the dialog is shown only through showWithPhone
    }
}
