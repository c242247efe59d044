/*
 * Shows the details of one replenishment bill and lets the user pay it, open its attachments or
 * open the order it belongs to. The bill comes either as a serialized ReplenishmentResponse in the
 * intent or, when only its number is given, from ReplenishmentPresenter, which answers through
 * showReplenishment or showError. bindData copies the bill into the views and decides which
 * optional parts are visible. When the payment screen returns RESULT_OK, that result is passed on
 * to this screen's caller.
 */
package com.wellerix.goSmart.replenishment.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.api.gateway.response.ReplenishmentFeatureType
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.api.gateway.response.ReplenishmentStatusType
import com.wellerix.goSmart.databinding.ActivityReplenishmentDetailBinding
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.replenishment.attachment.ReplenishmentAttachmentActivity
import com.wellerix.goSmart.replenishment.payment.ReplenishmentPaymentActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.contract.PassThroughContract
import lannetra.replenishment.CouponProductContract
import lannetra.replenishment.HomeView
import lannetra.replenishment.ReplenishmentPresenter
import app.rental.ui.StatusBarHelper

class ReplenishmentDetailActivity : BindingActivity<ActivityReplenishmentDetailBinding, CouponProductContract>(), HomeView {

    /**
     * The bill on screen. It stays null until it is read from the intent or delivered by
     * showReplenishment, and while it is null every click handler does nothing.
     */
    private var replenishment: ReplenishmentResponse? = null

    /**
     * Handles results from the payment screen. RESULT_OK passes success on to this screen's caller
     * and closes, and any code not listed here leaves this screen open.
     */
    private val resultLauncher = registerForActivityResult(PassThroughContract()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // 0x08DB is the same code showError sets, so receiving it closes this screen without a
            // result of its own, and the caller gets the default canceled result.
            0x08DB -> {
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivityReplenishmentDetailBinding.inflate(inflater)

    /**
     * Called by the presenter after loadByOrderNo. It hides the spinner that call showed, stores
     * the bill and fills the views.
     */
    override fun showReplenishment(replenishment: ReplenishmentResponse) {
        hideLoading()
        this.replenishment = replenishment
        bindData()
    }

    /**
     * The dialog cannot be dismissed, so its only button is the way out: it sets result 0x08DB and
     * closes. A null error falls back to a fixed message.
     */
    override fun showError(error: String?) {
        hideLoading()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setMessage(error ?: "查無此繳費單，請洽客服中心人員")
            .setPositiveButton(getString(R.string.ok)) {
                setResult(0x08DB)
                finish()
            }
            .show()
    }

    override fun initViews() {
        StatusBarHelper.setup(this)
        // A bill passed in the intent makes the network load below unnecessary.
        replenishment = intent.getSerializableExtraCompat(EXTRA_REPLENISHMENT, ReplenishmentResponse::class.java)
        // The presenter must exist before loadByOrderNo runs, because that call goes through
        // presenter?. and would silently do nothing on null.
        presenter = ReplenishmentPresenter(this)
        binding.navigation.bindScrollView(binding.scroll)
        // Payment uses resultLauncher so its outcome can close this screen. Attachments and
        // related orders use plain startActivity because their results are not needed.
        binding.payment.setOnClickListener {
            replenishment?.let { replenishment ->
                ReplenishmentPaymentActivity.createIntent(this, replenishment)?.let { intent ->
                    resultLauncher.launch(intent)
                }
            }
        }
        binding.attachment.setOnClickListener {
            replenishment?.let { replenishment ->
                replenishment.attachments?.let { attachments ->
                    ReplenishmentAttachmentActivity.createIntent(this, attachments)?.let { intent ->
                        startActivity(intent)
                    }
                }
            }
        }
        // Which order detail screen opens depends on orderFrom. A null orderNo, a null orderFrom
        // or Unknown makes the tap do nothing.
        binding.relation.setOnClickListener {
            replenishment?.let { replenishment ->
                replenishment.orderNo?.let { orderNo ->
                    replenishment.orderFrom?.let { orderFrom ->
                        when (orderFrom) {
                            ReplenishmentFeatureType.S2G -> {
                                MyS2gOrderDetailNewActivity.createIntent(this, orderNo)?.let { intent ->
                                    startActivity(intent)
                                }
                            }
                            ReplenishmentFeatureType.GoSmart -> {
                                MyRentalOrderDetailActivity.createIntent(this, orderNo)?.let { intent ->
                                    startActivity(intent)
                                }
                            }
                            ReplenishmentFeatureType.Unknown -> {}
                        }
                    }
                }
            }
        }
        // With neither a bill nor a bill number there is nothing to show, so the screen closes at
        // once.
        if (replenishment != null) {
            bindData()
        } else {
            intent.getStringExtra(EXTRA_REPLENISHMENT_NO)?.let {
                loadByOrderNo(it)
            } ?: run {
                finish()
            }
        }
    }

    private fun loadByOrderNo(no: String) {
        showLoading()
        presenter?.loadReplenishment(no)
    }

    private fun bindData() {
        // Every field is read through the nullable property, so a null bill leaves the texts empty
        // instead of throwing.
        binding.no.text = replenishment?.supplementaryOrderNo
        binding.status.text = replenishment?.status?.detail
        binding.relation.text = replenishment?.orderNo
        binding.relation.setUnderlineAll()
        binding.kind.text = replenishment?.payForName
        binding.endTime.text = replenishment?.expireDateString
        binding.billTime.text = replenishment?.createDateString
        binding.amount.text = replenishment?.amountString
        binding.desc.text = replenishment?.note
        // A null or empty note hides the description: a note of "" has length 0, which gives GONE.
        binding.desc.visibility = if ((replenishment?.note?.length ?: 0) > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only an Unpaid bill can be paid. Any other status, or a null bill, hides the button.
        binding.payment.visibility = if (replenishment?.status == ReplenishmentStatusType.Unpaid) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The attachment button shows only when there is at least one attachment, which matches
        // the click handler's null check.
        binding.attachment.visibility = if (replenishment?.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {

        private const val EXTRA_REPLENISHMENT = "extra.key.replenishment"

        private const val EXTRA_REPLENISHMENT_NO = "extra.key.replenishment.order.no"

        /**
         * Only the bill number is put in, so screens opened this way always load the bill through
         * loadByOrderNo.
         */
        fun createIntent(context: Context, replenishmentOrderNo: String): Intent {
            return Intent(context, ReplenishmentDetailActivity::class.java).apply {
                putExtra(EXTRA_REPLENISHMENT_NO, replenishmentOrderNo)
            }
        }

    }

}
