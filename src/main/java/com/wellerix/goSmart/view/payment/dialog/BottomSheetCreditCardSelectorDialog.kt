/*
 * Shows a bottom sheet that lists the user's bound credit cards so one can be chosen or a new one
 * added. loadCards asks the gateway for the cards through fetchCards, and populateCards rebuilds
 * the list of item views from the result. The current choice lives only in each item view's
 * isSelected flag: selectCardView sets it and getSelectedCardView reads it. Confirming a card that
 * has an English name hands it to the selected-card callback. Otherwise a child English-name sheet
 * opens, whose skip also hands back the card and whose successful save reloads the list. The
 * callbacks are set only through show, and onDestroy cancels the service's pending tasks.
 */
package com.wellerix.goSmart.view.payment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.api.gateway.GatewayPaymentService
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.creditcard.add.BottomSheetAddCreditCardDialog
import com.wellerix.goSmart.databinding.BottomSheetCreditCardSelectorBinding
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog
import com.wellerix.goSmart.view.payment.PaymentNewCreditCardView
import com.wellerix.goSmart.view.payment.dialog.view.CreditCardSelectorDialogItemView
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class BottomSheetCreditCardSelectorDialog : CPBottomSheetDialog<BottomSheetCreditCardSelectorBinding>() {

    private val paymentServiceLazy = lazy {
        val apiManager = LocationApplication.getInstance().gatewayApiServiceManager
        return@lazy GatewayPaymentService(apiManager.getApiService())
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetCreditCardSelectorBinding {
        return BottomSheetCreditCardSelectorBinding.inflate(inflater, container, false)
    }

    /**
     * Set only by show; a null callback makes the matching action just dismiss without reporting
     * anything.
     */
    private var onSelectedCardCallback: ((BindingCreditCard) -> Unit)? = null
    private var onNewCardCallback: ((String?, String, Boolean) -> Unit)? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        setTitle("請選擇欲使用的信用卡")

        binding.action.setThrottledClickListener {
            val selectedCardView = getSelectedCardView()
            // Only CreditCardSelectorDialogItemView children carry a card, so any other selected
            // view leaves card as null.
            val card = (selectedCardView as? CreditCardSelectorDialogItemView)?.cachedCard
            if (card != null) {
                // The == true check sends both false and null to the English-name sheet.
                if (card.hasEnglishName == true) {
                    // 直接選好卡
                    onSelectedCardCallback?.invoke(card)
                    dismissDialog()
                } else {
                    // 打開填寫英文姓名的 Dialog
                    val dialog = BottomSheetCreditCardEnglishNameDialog()
                    // The sheet is opened on childFragmentManager, so it belongs to this dialog,
                    // and the business type is always S2G on this path.
                    dialog.showDialog(
                        PaymentBizType.S2G,
                        card,
                        childFragmentManager,
                        onSkip = {
                            onSelectedCardCallback?.invoke(card)
                            dismissDialog()
                        },
                        onNeedRefresh = {
                            loadCards(view.context)
                        }
                    )
                }
            } else {
                ToastUtils.showToast(this, "請先選擇信用卡或新增信用卡")
            }
        }

        binding.newCard.setThrottledClickListener {
            // The third value from the add-card sheet is ignored; the English name (nullable),
            // prime and skip flag go to onNewCard, and then this sheet closes too.
            BottomSheetAddCreditCardDialog().show(PaymentNewCreditCardView.ViewType.FromPay, true, childFragmentManager) { englishName, prime, _, skip ->
                onNewCardCallback?.invoke(englishName, prime, skip)
                dismissDialog()
            }
        }

        loadCards(view.context)
    }

    fun loadCards(context: Context) {
        fetchCards { onSuccess ->
            populateCards(context, onSuccess)
        }
    }

    private fun populateCards(context: Context, cardList: List<BindingCreditCard>) {
        // Old views are removed first so that a reload replaces the list instead of adding to it.
        binding.cardPanel.removeAllViews()
        cardList.forEach { card ->
            val view = CreditCardSelectorDialogItemView(context).apply {
                bindCard(card)
                // Cards marked as default start selected; if several are marked,
                // getSelectedCardView returns the first of them until the user taps one.
                isSelected = card.isDefaultY
                setThrottledClickListener {
                    selectCardView(this)
                }
            }
            binding.cardPanel.addView(view, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ))
        }
        // The panel is hidden when no cards come back, which includes the empty list passed on a
        // failed fetch.
        binding.cardPanel.isVisible = binding.cardPanel.childCount != 0
    }

    private fun selectCardView(selectedView: CreditCardSelectorDialogItemView) {
        // Each tap leaves exactly one item selected, because every other child is cleared.
        binding.cardPanel.children.forEach { view ->
            view.isSelected = selectedView == view
        }
    }

    fun getSelectedCardView(): View? {
        return binding.cardPanel.children.firstOrNull { it.isSelected }
    }

    fun fetchCards(callback: (List<BindingCreditCard>) -> Unit) {
        loadingHelper.show()
        getGatewayService()
            .bindCreditCardsV2(PaymentMethod.CreditCard.requestServerValue)
            .subscribe(
                {
                    loadingHelper.hide()
                    // A response with no data is treated as an empty list, so callback always
                    // receives a non-null list.
                    val results = it.data ?: emptyList()
                    callback.invoke(results)
                },
                object : ApiErrorHandler() {
                    override fun otherDo(throwable: Throwable?) {
                        loadingHelper.hide()
                        // On error the callback gets an empty list and no toast is shown, so the
                        // user just sees no cards.
                        callback.invoke(emptyList<BindingCreditCard>())
                    }
                })
    }

    fun getGatewayService(): GatewayPaymentService {
        return paymentServiceLazy.value
    }

    override fun onDestroy() {
        // Pending gateway requests are cancelled before the fragment is destroyed.
        getGatewayService().cancelTask()
        super.onDestroy()
    }

    fun show(fragmentManager: FragmentManager, onSelectedCard: (BindingCreditCard) -> Unit, onNewCard: (String?, String, Boolean) -> Unit) {
        onSelectedCardCallback = onSelectedCard
        onNewCardCallback = onNewCard
        super.show(fragmentManager, null)
    }
}
