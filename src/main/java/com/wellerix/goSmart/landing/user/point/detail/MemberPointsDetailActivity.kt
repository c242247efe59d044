/*
 * Shows the details of one points transaction. The transaction normally comes as a serializable
 * extra. Without it, an event-number extra starts a load through AuditPointsPresenter, which
 * answers through showTransaction or onLoadFailed. Any missing result ends in a not-cancelable
 * dialog that closes the screen. bindTransaction maps fields to views, hides rows that have no
 * value, and signs and colours the points by transaction type.
 */
package com.wellerix.goSmart.landing.user.point.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction
import com.wellerix.goSmart.api.gateway.response.PointTransactionType
import com.wellerix.goSmart.databinding.ActivityMemberPointsDetailBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.toDate
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import audit.points.AuditPointsPresenter
import audit.points.AuditPointsContract
import audit.points.AuditPointsView
import app.rental.ui.StatusBarHelper

class MemberPointsDetailActivity : BindingActivity<ActivityMemberPointsDetailBinding, AuditPointsContract>(),
    AuditPointsView {
    companion object {
        private const val KEY_DATA_TRX_MODEL = "extra.key.transaction.model"
        private const val KEY_DATA_EVENT_NO = "extra.key.transaction.event.no"

        fun createIntent(context: Context?, model: MemberPointsTransaction?): Intent? {
            context ?: return null
            model ?: return null
            return Intent(context, MemberPointsDetailActivity::class.java).apply {
                putExtra(KEY_DATA_TRX_MODEL, model)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityMemberPointsDetailBinding.inflate(inflater)

    override fun initViews() {
        StatusBarHelper.setup(this)
        // Assigned before any load, because loadTransactionByEventNo calls
        // presenter?.loadTransaction and would silently skip a null presenter.
        presenter = AuditPointsPresenter(this)
        val transaction = intent.getSerializableExtra(KEY_DATA_TRX_MODEL) as? MemberPointsTransaction
        // The order of fallbacks is: passed model first, then event number, then the not-found
        // dialog.
        if (transaction != null) {
            bindTransaction(transaction)
        } else {
            val eventNo = intent.getStringExtra(KEY_DATA_EVENT_NO)
            if (eventNo != null) {
                loadTransactionByEventNo(eventNo)
            } else {
                showNotFoundDialog()
            }
        }
    }

    fun loadTransactionByEventNo(eventNo: String) {
        // The loading dialog shown here is dismissed in both presenter callbacks, whether the load
        // succeeds or fails.
        loadingDialog.show()
        presenter?.loadTransaction(eventNo)
    }

    override fun showTransaction(transaction: MemberPointsTransaction?) {
        loadingDialog.dismiss()
        if (transaction != null) {
            bindTransaction(transaction)
        } else {
            showNotFoundDialog()
        }
    }

    /**
     * The message is ignored, so a failure looks the same as an empty result.
     */
    override fun onLoadFailed(message: String?) {
        loadingDialog.dismiss()
        showNotFoundDialog()
    }

    fun bindTransaction(transaction: MemberPointsTransaction?) {
        binding.run {
            // The time string is parsed to a date, then formatted as yyyy/MM/dd. A null at any
            // step leaves the text null.
            transactionDate.text = transaction?.transactionTime
                ?.toDate()
                ?.time
                ?.formatDateTaipei("yyyy/MM/dd")
            transactionVendor.text = transaction?.vendorName
            transactionType.text = transaction?.transactionEventTypeDesc

            transactionFrom.text = transaction?.transferFrom
            // The row is visible only for a non-null, non-empty value. Both null and "" give GONE.
            transactionFromItem.visibility =
                if (transaction?.transferFrom?.isNotEmpty() == true) View.VISIBLE else View.GONE

            transactionTo.text = transaction?.transferTo
            transactionToItem.visibility =
                if (transaction?.transferTo?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // GAINED shows black with a full-width plus, and USED shows red with a full-width
            // minus. For example, a USED transaction with points string "100" shows "－100", and a
            // null points string shows 0. A null type leaves the text null and the colour
            // unchanged.
            transactionPoints.text = when (transaction?.getTransactionType()) {
                PointTransactionType.GAINED -> {
                    transactionPoints.setTextColor(ContextCompat.getColor(this@MemberPointsDetailActivity, R.color.black))
                    "＋${transaction.getPointsString() ?: 0}"
                }
                PointTransactionType.USED -> {
                    transactionPoints.setTextColor(ContextCompat.getColor(this@MemberPointsDetailActivity, R.color.red_f5))
                    "－${transaction.getPointsString() ?: 0}"
                }
                null -> null
            }

            transactionExpired.text = transaction?.expiredAt
                ?.toDate()
                ?.time
                ?.formatDateTaipei("yyyy/MM/dd")
            // Reads the expiry text set just above, so the panel appears only for point-gaining
            // transactions whose expiry date parsed.
            transactionExpiredPanel.visibility =
                if (transaction?.isGetPoints() == true && transactionExpired.text?.isNotEmpty() == true) View.VISIBLE else View.GONE

            transactionDesc.text = transaction?.note
        }
    }

    /**
     * Not cancelable, so the only exit is the button, which finishes the activity and leaves no
     * screen open without data.
     */
    fun showNotFoundDialog() {
        AlertDialogBuilder2(this)
            .createView()
            .setCancelable(false)
            .setTitle("錯誤")
            .setMessage("查無此交易紀錄")
            .setPositiveButton("關閉") {
                finish()
            }
            .show()
    }
}
