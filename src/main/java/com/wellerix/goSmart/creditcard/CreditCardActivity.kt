/*
 * Shows the user's saved payment methods in one scrolling list, lets them add or edit credit
 * cards, and, when a config flag is on, lets them bind an AFTEE account. Loading is a round trip:
 * refreshCards records how many entries each section holds and asks the presenter to load, and the
 * presenter answers through showPaymentMethods or showPaymentMethodsError. Adding a card takes a
 * prime from a bottom sheet, binds it, and then opens a 3D verification page whose result comes
 * back through resultLauncher. AFTEE binding gets a prime through PaymentHelper, binds it, opens
 * the returned payment URL and learns the outcome in onNewIntent. The list is a ConcatAdapter of
 * lazily built title, card and footer adapters whose click handlers call back into this activity.
 */
package com.wellerix.goSmart.creditcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.CardHolder
import com.wellerix.goSmart.api.gateway.request.ResultUrl
import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.creditcard.add.BottomSheetAddCreditCardDialog
import com.wellerix.goSmart.creditcard.edit.BottomSheetEditCreditCardDialog
import com.wellerix.goSmart.databinding.ActivityCreditCardBinding
import com.wellerix.goSmart.databinding.WidgetVhCreditCardListFooterBinding
import com.wellerix.goSmart.databinding.WidgetVhCreditCardListItemBinding
import com.wellerix.goSmart.databinding.WidgetVhCreditCardListTitleBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.wellerix.goSmart.view.payment.PaymentHelper
import com.wellerix.goSmart.view.payment.PaymentNewCreditCardView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.maskCardNumber
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import app.payment.PaymentMethodPresenter
import app.payment.PaymentMethodContract
import app.payment.PaymentMethodView
import app.prefs.PrefKeys
import java.util.ArrayList
import app.rental.ui.StatusBarHelper

/**
 * Implements PaymentMethodView so the presenter created in initViews can push results back here.
 * Until initViews assigns presenter, every presenter?. call in this class does nothing.
 */
class CreditCardActivity : BindingActivity<ActivityCreditCardBinding, PaymentMethodContract>(), PaymentMethodView {

    companion object {
        /**
         * Returns null for a null context, so callers have to handle a missing intent.
         */
        fun createIntent(context: Context?): Intent? {
            if (context == null) {
                return null
            } else {
                return Intent(context, CreditCardActivity::class.java)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCreditCardBinding = ActivityCreditCardBinding.inflate(inflater)

    /**
     * Both card sections use CreditCardAdapter and differ only in which edit sheet a click opens.
     * Their cards lists are read for counts by refreshCards and replaced by showPaymentMethods.
     */
    private val creditCardTitleAdapter by lazy { createCreditCardTitle() }
    private val afteeTitleAdapter by lazy { createAfteeTitle() }
    private val creditCardAdapter by lazy { createCardAdapter(this) }
    private val afteeAdapter by lazy { createCreditCardAdapter(this) }
    private val addCardFooterAdapter by lazy { createAddCardFooter(this) }
    private val afteeFooterAdapter by lazy { createAfteeFooter(this) }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun showPaymentMethods(creditCards: ArrayList<BindingCreditCard>, needRetry: Boolean, localCcSize: Int, localAfteeSize: Int, retryTimes: Int) {
        // Matching ignores case, and entries whose paymentType matches neither section are
        // dropped. Sorting by created descending puts the newest entry first in each section.
        val localCC = creditCards.filter { PaymentMethod.CreditCard.serverValue.equals(it.paymentType, true) }.sortedByDescending { it.created }.map { CreditCardAdapter.CreditCardViewHolder.Data(it) }
        val localAftees = creditCards.filter { PaymentMethod.AFTEE.serverValue.equals(it.paymentType, true) }.sortedByDescending { it.created }.map { CreditCardAdapter.CreditCardViewHolder.Data(it) }

        // No new card listed yet: try again, at most 3 times
        if (needRetry && retryTimes < 3 && (localCC.size <= localCcSize && localAftees.size <= localAfteeSize)) {
            // The retry check compares the fresh counts with the counts refreshCards captured
            // before the request. Example: localCcSize 2, the server still returns 2 cards and
            // retryTimes is 0, so reloads run with retryTimes 1, 2 and 3. At 3 the list is shown
            // as it is. Posting to the main looper keeps the reload on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({ refreshCards(needRetry, retryTimes + 1) }, 1000)
            return
        }

        // Reached only when no further reload is scheduled, so the loading indicator from each
        // refreshCards call stays up across retries.
        hideLoading()

        binding.swipeRefresh.isRefreshing = false

        // The list is replaced wholesale and then fully redrawn. These sizes become the baseline
        // for the next refreshCards.
        creditCardAdapter.cards.clear()
        creditCardAdapter.cards.addAll(localCC)
        creditCardAdapter.notifyDataSetChanged()

        afteeAdapter.cards.clear()
        afteeAdapter.cards.addAll(localAftees)
        afteeAdapter.notifyDataSetChanged()

        // The AFTEE add panel shows only while no AFTEE entry is listed. The setter redraws the
        // footer.
        afteeFooterAdapter.showAddPanel = afteeAdapter.cards.isEmpty()

        // Hidden whenever a list arrives, even when both sections are empty. The footers still
        // offer adding.
        binding.empty.visibility = View.GONE
    }

    /**
     * Ends the load without scheduling another attempt, whatever needRetry and retryTimes say. A
     * null message falls back to a default text.
     */
    override fun showPaymentMethodsError(message: String?, needRetry: Boolean, localCcSize: Int, localAfteeSize: Int, retryTimes: Int) {
        hideLoading()
        binding.swipeRefresh.isRefreshing = false
        showErrorDialog(null, message ?: "取得信用卡列表失敗")
    }

    /**
     * A non-null server message wins. Otherwise isAftee picks which default toast text is shown.
     */
    override fun showBindCardError(message: String?, isAftee: Boolean) {
        hideLoading()
        if (isAftee) {
            ToastHelper.showToast(this, message ?: "綁定AFTEE失敗")
        } else {
            ToastHelper.showToast(this, message ?: "新增信用卡失敗")
        }
    }

    /**
     * For AFTEE, the payment URL goes to PaymentHelper and the outcome arrives later through
     * onNewIntent. For cards, a non-empty paymentUrl is opened as a 3D verification page through
     * resultLauncher. A null web intent or an empty URL ends in an error dialog.
     */
    override fun onBindCardSuccess(card: BindCreditCardResponse, isAftee: Boolean) {
        hideLoading()
        if (isAftee) {
            PaymentHelper.openPaymentUrl(PaymentHelper.TappayPaymentType.Aftee, card.paymentUrl)
        } else {
            if (!TextUtils.isEmpty(card.paymentUrl)) {
                val webIntent = CommonWebViewActivity.createIntent(this, getString(R.string.rental_three_dimensions_verification), card.paymentUrl)
                if (webIntent != null) {
                    resultLauncher.launch(webIntent)
                } else {
                    showErrorDialog(null, "付款OTP出錯，請洽客服系統！(11)")
                }
            } else {
                showErrorDialog(null, "3D驗證連結不該為空, 需要字串")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        StatusBarHelper.setup(this)

        // A manual pull reloads without retry, so it runs only once.
        binding.swipeRefresh.setOnRefreshListener {
            refreshCards(false)
        }

        // The adapter order here is the on-screen order of the sections. With the flag off, the
        // AFTEE adapters are still created and filled by showPaymentMethods but are never
        // attached.
        if (AppConfig.isAfteeEnabled) {
            binding.recycler.adapter = ConcatAdapter(
                creditCardTitleAdapter, creditCardAdapter, addCardFooterAdapter,
                afteeTitleAdapter, afteeAdapter, afteeFooterAdapter
            )
        } else {
            binding.recycler.adapter = ConcatAdapter(
                creditCardTitleAdapter, creditCardAdapter, addCardFooterAdapter
            )
        }

        binding.addNew.setOnClickListener {
            showAddCardSheet()
        }
        binding.empty.setThrottledClickListener { showAddCardSheet() }
        binding.navigation.bindScrollView(binding.recycler)

        // This must come before the first refreshCards, which would otherwise send no request.
        presenter = PaymentMethodPresenter(this)

        refreshCards(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleNewIntent takes three callbacks: start, failure and success. On success the list
        // reloads with retry, because the new binding may not be listed by the server yet.
        PaymentHelper.handleNewIntent(this, intent, { paymentType ->
            showLoading()
        }, { paymentType, code, message ->
            hideLoading()
            showErrorDialog(null, message ?: "綁定失敗")
        }) { paymentType, bankTransactionId ->
            hideLoading()
            ToastHelper.showToast(this, "已綁定")
            refreshCards(true)
        }
    }

    private fun showAddCardSheet() {
        // The Boolean tells the sheet whether any credit card already exists. From the sheet's
        // result, the code argument is ignored, and isAddCreditcard decides whether the new card
        // becomes the default.
        BottomSheetAddCreditCardDialog().show(PaymentNewCreditCardView.ViewType.FromAdd, creditCardAdapter.cards.isNotEmpty(), supportFragmentManager) { englishName, prime, code, isAddCreditcard ->
            bindNewCard(englishName, prime, isAddCreditcard)
        }
    }

    private fun showEditCardSheet(card: BindingCreditCard) {
        // After the sheet reports completion, the list reloads once without retry.
        BottomSheetEditCreditCardDialog().show(card, supportFragmentManager) {
            refreshCards(false)
        }
    }

    private fun showEditAfteeSheet(card: BindingCreditCard) {
        // Opens the same edit sheet as showEditCardSheet, for an AFTEE entry.
        BottomSheetEditCreditCardDialog().show(card, supportFragmentManager) {
            refreshCards(false)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the activity result API requires. RESULT_OK reloads with retry so the new card can appear.
     * Either failure code shows the "error.message" extra, or a default text when that extra is
     * null or empty. Any other result code does nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ToastHelper.showToast(this@CreditCardActivity, "已新增")
            refreshCards(true)
        } else if (result.resultCode == PrefKeys.RESULT_CODE_3D_VERIFICATION_FAILED || result.resultCode == 4453) {
            val errorMessage = result.data?.getStringExtra("error.message")
            val message = if (TextUtils.isEmpty(errorMessage)) "3D 驗證時間已逾時，請確保您與銀行約定的門號可正常收取簡訊，請再試一次。" else errorMessage
            if (message != null) {
                showErrorDialog(null, message)
            }
        }
    }

    private fun bindNewCard(englishName: String?, prime: String, isAddCreditcard: Boolean) {
        showLoading()
        // A null username or email becomes an empty string. The English name from the sheet goes
        // in as given.
        val cardHolder = AccountManager.let { acc ->
            CardHolder(
                englishName,
                acc.username ?: "",
                acc.email ?: "",
                acc.getPhone()
            )
        }
        // defaultCard is "Y" when the sheet asked for a default card and "N" otherwise.
        val bindInfo = BindCreditCardRequestBody(
            prime = prime,
            cardholder = cardHolder,
            defaultCard = if (isAddCreditcard) "Y" else "N",
        )

        // false marks this as a card binding, so onBindCardSuccess and showBindCardError take
        // their card branches.
        presenter?.bindCreditCard(bindInfo, false)
    }

    private fun refreshCards(needRetry: Boolean, retryTimes: Int = 0) {
        showLoading()
        // These counts travel through the presenter back to showPaymentMethods as localCcSize and
        // localAfteeSize, the baseline for deciding whether to retry.
        val localCc = creditCardAdapter.cards.size
        val localAftee = afteeAdapter.cards.size
        presenter?.loadPaymentMethods(needRetry, localCc, localAftee, retryTimes)
    }

    private fun startAfteeBinding() {
        // The same callback URI is sent as resultUrl in bindAfteePrime. The first callback runs
        // when the request starts, the second on failure, and the last receives the prime.
        PaymentHelper.getPrime(this, PaymentHelper.TappayPaymentType.Aftee, PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_SETTING_URI, {
            showLoading()
        }, { status, message ->
            hideLoading()
            Log.d("paylog88", "prime failed: status >>> $status")
            Log.d("paylog88", "prime failed: message >>> $message")
            showErrorDialog(null, message)
        }) { prime ->
            hideLoading()
            Log.d("paylog88", "prime success")
            bindAfteePrime(prime)
        }
    }

    private fun bindAfteePrime(prime: String) {
        showLoading()
        val cardHolder = AccountManager.let { acc ->
            CardHolder(
                displayName = null, // AFTEE binds without a cardholder name
                acc.username ?: "",
                acc.email ?: "",
                acc.getPhone()
            )
        }
        // Unlike bindNewCard, this sets the AFTEE paymentType, a result URL and threeDomainSecure
        // false, and it sets no defaultCard.
        val bindInfo = BindCreditCardRequestBody(
            prime = prime,
            cardholder = cardHolder,
            paymentType = PaymentMethod.AFTEE.serverValue,
            resultUrl = ResultUrl(PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_SETTING_URI),
            threeDomainSecure = false,
        )

        // true routes success to PaymentHelper.openPaymentUrl instead of the 3D verification page.
        presenter?.bindCreditCard(bindInfo, true)
    }

    /**
     * Has a single view type. The activity mutates cards directly and must call a notify method
     * afterwards, as showPaymentMethods does.
     */
    private class CreditCardAdapter(val onClickMore: (BindingCreditCard) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val cards = ArrayList<CreditCardViewHolder.Data>()

        override fun getItemCount(): Int = cards.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? CreditCardViewHolder)?.bind(cards[position]) {
                onClickMore(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CreditCardViewHolder(parent)

        @SuppressLint("SetTextI18n")
        class CreditCardViewHolder(parent: ViewGroup, val binding: WidgetVhCreditCardListItemBinding = WidgetVhCreditCardListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), val context: Context = binding.root.context) : RecyclerView.ViewHolder(binding.root) {

            fun bind(data: Data, onClickMore: (BindingCreditCard) -> Unit) {

                // showPaymentMethods only passes entries of these two types, so one branch always
                // applies. Each branch sets every view it shows or hides.
                if (PaymentMethod.AFTEE.serverValue.equals(data.card.paymentType, true)) {
                    binding.icon.setImageResource(PaymentMethod.AFTEE.drawableRes)
                    binding.defaultTag.visibility = View.GONE
                    binding.almostExpireTag.visibility = View.GONE
                    binding.expiredTag.visibility = View.GONE
                    binding.name.text = data.card.cardName ?: "AFTEE"
                    binding.number.text = AccountManager.getPhone()?.maskCardNumber()
                    binding.number.visibility = View.GONE
                    binding.afteeBinding.visibility = View.VISIBLE
                    binding.month.visibility = View.GONE

                    binding.more.setThrottledClickListener {
                        onClickMore(data.card)
                    }
                } else if (PaymentMethod.CreditCard.serverValue.equals(data.card.paymentType, true)) {
                    binding.icon.setImageResource(data.card.selectorCardIcon)
                    binding.defaultTag.visibility = if (data.card.isDefaultY) View.VISIBLE else View.GONE
                    binding.name.text = data.card.cardName
                    binding.number.text = "**** ${data.card.lastFour}"
                    binding.number.visibility = View.VISIBLE
                    binding.afteeBinding.visibility = View.GONE
                    binding.month.visibility = View.VISIBLE
                    binding.month.text = data.card.getCardExpiredDisplayString(false)

                    binding.more.setThrottledClickListener {
                        onClickMore(data.card)
                    }

                    // Expired takes precedence over almost expired. Every branch resets both tags
                    // and all four selected states, so a recycled row keeps nothing from the card
                    // it showed before.
                    if (data.card.isExpired()) {
                        binding.almostExpireTag.visibility = View.GONE
                        binding.expiredTag.visibility = View.VISIBLE
                        binding.icon.isSelected = true
                        binding.name.isSelected = true
                        binding.number.isSelected = true
                        binding.month.isSelected = true
                    } else if (data.card.isAlmostExpired()) {
                        binding.almostExpireTag.visibility = View.VISIBLE
                        binding.expiredTag.visibility = View.GONE
                        binding.icon.isSelected = false
                        binding.name.isSelected = false
                        binding.number.isSelected = false
                        binding.month.isSelected = false
                    } else {
                        binding.almostExpireTag.visibility = View.GONE
                        binding.expiredTag.visibility = View.GONE
                        binding.icon.isSelected = false
                        binding.name.isSelected = false
                        binding.number.isSelected = false
                        binding.month.isSelected = false
                    }
                }
            }

            // Data is a data class, so equality compares the wrapped card.
            data class Data(val card: BindingCreditCard)
        }
    }

    /**
     * Holds one footer row, or none when visible is false. The add panel, more link and divider
     * each have a flag whose setter redraws the row; the factories set these flags right after
     * construction.
     */
    private class AddFooterAdapter(val addStr: CharSequence, val footerHint: CharSequence, val onClickAdd: () -> Unit, val onClickMore: () -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var visible: Boolean = true
        var showAddPanel: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var showMore: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        var showDivider: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = if (visible) 1 else 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AddFooterViewHolder)?.bind(addStr, footerHint, showAddPanel, showMore, showDivider, { onClickAdd() }) {
                onClickMore()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AddFooterViewHolder(parent)

        class AddFooterViewHolder(parent: ViewGroup, val binding: WidgetVhCreditCardListFooterBinding = WidgetVhCreditCardListFooterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), val context: Context = binding.root.context) : RecyclerView.ViewHolder(binding.root) {

            fun bind(addStr: CharSequence, footerHint: CharSequence, showAddPanel: Boolean, showMore: Boolean, showDivider: Boolean, onClickAdd: () -> Unit, onClickMore: () -> Unit) {
                // Text, visibility and listeners are all reassigned on each bind, so a recycled
                // footer shows only the current flags.
                binding.more.setUnderlineAll()
                binding.addText.text = addStr
                binding.hint.text = footerHint
                binding.addPanel.visibility = if (showAddPanel) View.VISIBLE else View.GONE
                binding.more.visibility = if (showMore) View.VISIBLE else View.GONE
                binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
                binding.addPanel.setThrottledClickListener {
                    onClickAdd()
                }
                binding.more.setThrottledClickListener {
                    onClickMore()
                }
            }
        }
    }

    /**
     * Shows one row with a fixed title, or none when visible is false.
     */
    private class TitleAdapter(val titleStr: CharSequence) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var visible: Boolean = true

        override fun getItemCount(): Int = if (visible) 1 else 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? TitleViewHolder)?.bindTitle(titleStr)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TitleViewHolder(parent)

        class TitleViewHolder(parent: ViewGroup, val binding: WidgetVhCreditCardListTitleBinding = WidgetVhCreditCardListTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), val context: Context = binding.root.context) : RecyclerView.ViewHolder(binding.root) {

            fun bindTitle(titleStr: CharSequence) {
                binding.title.text = titleStr
            }
        }
    }

    private fun createCreditCardTitle() = TitleAdapter("信用卡")

    private fun createCardAdapter(activity: CreditCardActivity) = CreditCardAdapter { card ->
        activity.showEditCardSheet(card)
    }

    /**
     * The credit card footer shows the add panel and divider, and it keeps the more link hidden.
     */
    private fun createAddCardFooter(activity: CreditCardActivity) = AddFooterAdapter(
        addStr = "新增信用卡",
        footerHint = "提醒您，如使用VISA金融卡，還車成功後退還的差額，返還時間點因各銀行規定有所不同，一般多為14個工作天內。",
        onClickAdd = { activity.showAddCardSheet() },
        onClickMore = { activity.openCardInfo() }).apply {
        showAddPanel = true
        showDivider = true
        showMore = false
    }

    private fun createAfteeTitle() = TitleAdapter("AFTEE先享後付")

    private fun createCreditCardAdapter(activity: CreditCardActivity) = CreditCardAdapter { card ->
        activity.showEditAfteeSheet(card)
    }

    /**
     * The AFTEE footer shows the more link. showPaymentMethods hides its add panel once an AFTEE
     * entry is listed.
     */
    private fun createAfteeFooter(activity: CreditCardActivity) = AddFooterAdapter(
        addStr = "綁定AFTEE",
        footerHint = "免預先註冊會員，付款或綁定時以簡訊驗證後即可結帳。最多45天繳費期限內前往合作超商、ATM轉帳等方式完成繳費即可。",
        onClickAdd = { activity.startAfteeBinding() },
        onClickMore = { activity.openAfteeInfo() }).apply {
        showAddPanel = true
        showDivider = false
        showMore = true
    }

    /**
     * SystemIntentUtils.openUrl hands a fixed page to another app instead of showing it here.
     */
    private fun openAfteeInfo() = SystemIntentUtils.openUrl(this, "https://aftee.tw/what-is-aftee/")

    // 信用卡點「更多」
    private fun openCardInfo() = SystemIntentUtils.openUrl(this, "https://aftee.tw/what-is-aftee/")
}
