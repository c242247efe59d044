/*
 * Lets the user choose between the Personal and Company account types and writes the choice to the
 * shared account-type LiveData in AccountManager. Opening the dialog copies the current LiveData
 * value into the two options, and taps only move the local selection. Confirm publishes the choice
 * and closes the dialog, and cancel closes it without writing anything.
 */
package account.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.databinding.DialogCompanySwitchBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BaseBindingDialog

class CompanySwitchDialog(activity: Activity) : BaseBindingDialog<DialogCompanySwitchBinding>(activity) {
   
    
    override fun createBinding(inflater: LayoutInflater): DialogCompanySwitchBinding {
        return DialogCompanySwitchBinding.inflate(inflater)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        window?.statusBarColor = ContextCompat.getColor(hostActivity, R.color.black_66)
        // A null value or a Company value gives false here, so the Company option starts selected
        // unless Personal is already the current type.
        val selectedType = AccountManager.instance.accountTypeLiveData.value
        updateSelection(selectedType == AccountType.Personal)
        
        binding.personal.title = AccountType.Personal.chargingText
        binding.personal.setOnClickListener {
            updateSelection(true)
        }
        binding.company.title = AccountType.Company.chargingText
        binding.company.setOnClickListener {
            updateSelection(false)
        }
        
        // The isSelected flag set by updateSelection is the only state read here, so whatever
        // option was last tapped is what gets published.
        binding.confirm.setOnClickListener {
            if (binding.personal.isSelected) {
                AccountManager.instance.accountTypeLiveData.setValue(AccountType.Personal)
            } else {
                AccountManager.instance.accountTypeLiveData.setValue(AccountType.Company)
            }
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
    
    /**
     * Both options are set from one boolean, so exactly one of them is selected and shows its
     * check mark, and confirm can never see both or neither selected.
     */
    fun updateSelection(isPersonal: Boolean) {
        binding.personal.isSelected = isPersonal
        binding.personalCheck.visibility = if (isPersonal) View.VISIBLE else View.GONE
        binding.company.isSelected = !isPersonal
        binding.companyCheck.visibility = if (isPersonal) View.GONE else View.VISIBLE
    }
}
