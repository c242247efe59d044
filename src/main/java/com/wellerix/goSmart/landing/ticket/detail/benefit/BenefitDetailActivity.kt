/*
 * Shows one tier benefit's definitions, which createIntent passes as a Serializable extra with an
 * optional enable flag. initViews reads both and uses canUseForBU to work out which of the two
 * services apply. It then fills the title, service line, valid period and rules from that one
 * object. A service button is shown only for an applicable service while enable is true, and each
 * button runs that service's feature icon action before closing this screen.
 */
package com.wellerix.goSmart.landing.ticket.detail.benefit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefit
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefitDefinitions
import com.wellerix.goSmart.databinding.ActivityBenefitDetailBinding
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import java.util.Date

/**
 * A tier benefit's detail: name, the services it is good for, its valid period and its rules, with
 * a button into each service (car sharing, short rental) the benefit can be used for.
 */
class BenefitDetailActivity : BindingActivity<ActivityBenefitDetailBinding, Any>(), PageView {

    override fun initViews() {
        // Without the definitions extra nothing is bound: an error dialog is shown and the views
        // stay as inflated.
        val definitions = intent?.getSerializableExtraCompat(EXTRA_KEY_DEFINITIONS, MemberLevelBenefitDefinitions::class.java) ?: run {
            showErrorDialog("錯誤", "無法取得資料！")
            return
        }
        // The extra defaults to true, so an intent built by the overload that takes only
        // definitions shows the service buttons.
        val enable = intent.getBooleanExtra(EXTRA_KEY_ENABLE, true)
        val s2g = definitions.canUseForBU("SMART2GO")
        val sRental = definitions.canUseForBU("SRENTAL")

        binding.navigation.attachScrollView(binding.scroll)
        binding.title.text = definitions.benefitName.orEmpty()
        // Both services give "共享汽車、短租", one gives its name alone, and neither gives an empty line.
        binding.service.text = listOfNotNull(if (s2g) "共享汽車" else null, if (sRental) "短租" else null).joinToString("、")
        // Each end is formatted from a millisecond timestamp; a missing end becomes empty text, so
        // a start without an end reads "start - ".
        binding.time.text = listOf(definitions.startTime, definitions.endTime).joinToString(" - ") { t -> t?.let { DateUtils.slashDateTimeFormat.format(Date(it)) }.orEmpty() }
        // details win over description; the panel is hidden when the chosen text is null or empty.
        val rules = definitions.details ?: definitions.description
        binding.rulePanel.isVisible = !rules.isNullOrEmpty()
        binding.ruleContainer.addView(android.widget.TextView(this).apply { text = rules.orEmpty() })

        // A benefit already used up (enable false) opens no service.
        binding.goS2g.isVisible = s2g && enable
        binding.goSRental.isVisible = sRental && enable
        // finish() closes the detail once the service is opened, so going back does not return
        // here.
        binding.btnS2g.setOnClickListener { FeatureIconModel.CarSharing.actionClick(this); finish() }
        binding.btnSRental.setOnClickListener { FeatureIconModel.Rental.actionClick(this); finish() }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityBenefitDetailBinding {
        return ActivityBenefitDetailBinding.inflate(inflater)
    }

    companion object {
        private const val EXTRA_KEY_DEFINITIONS: String = "extra.key.benefit.definitions"
        private const val EXTRA_KEY_ENABLE: String = "extra.key.benefit.enable"

        /** Returns null when context is null or the benefit has no definitions. */
        fun createIntent(context: Context?, benefit: MemberLevelBenefit, enable: Boolean): Intent? {
            // The elvis return leaves the whole function with null when the benefit has no
            // definitions; otherwise the enable flag is added to the intent built below.
            return createIntent(context, benefit.definitions ?: return null)?.putExtra(EXTRA_KEY_ENABLE, enable)
        }

        fun createIntent(context: Context?, benefitDefinitions: MemberLevelBenefitDefinitions): Intent? {
            if (context == null) return null
            return Intent(context, BenefitDetailActivity::class.java).putExtra(EXTRA_KEY_DEFINITIONS, benefitDefinitions)
        }
    }
}
