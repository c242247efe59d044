/*
 * Lists the user's easy cards and lets the user add or edit cards through bottom sheets. initViews
 * builds a ConcatAdapter of a spacer, the card list, an add footer and a static hint, then creates
 * S2gPresenter and starts a load. Results come back through showList, which sorts default cards
 * first and toggles the footer and empty view, or through showMessage, which shows an error
 * dialog. Both clear the loading and refresh states, and each dialog's success callback reloads
 * the list.
 */
package com.wellerix.goSmart.easycard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.s2g.FilterListView
import app.s2g.FilterView
import app.s2g.S2gPresenter
import com.wellerix.goSmart.api.gateway.response.EasyCardModel
import com.wellerix.goSmart.databinding.ActivityEasyCardBinding
import com.wellerix.goSmart.databinding.WidgetVhEasyCardListFooterBinding
import com.wellerix.goSmart.databinding.WidgetVhEasyCardListHintBinding
import com.wellerix.goSmart.databinding.WidgetVhEasyCardListItemBinding
import com.wellerix.goSmart.easycard.dialog.BottomSheetAddEasyCardDialog
import com.wellerix.goSmart.easycard.dialog.BottomSheetSetEasyCardDialog
import com.wellerix.goSmart.util.extension.formatSpacedNumber
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.ToastHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import recycler.SpaceAdapter

class EasyCardActivity : BindingActivity<ActivityEasyCardBinding, FilterView>(), FilterListView {
    companion object {
        /**
         * Only builds the Intent, so the caller must start it; a null context returns null.
         */
        fun start(context: Context?): Intent? {
            context ?: return null
            val intent = Intent(context, EasyCardActivity::class.java)
            return intent
        }
    }

    /**
     * Each adapter is held as a Lazy and delegated to by a public property below, so nothing is
     * built until that property is first read in initViews.
     */
    private val decorationLazy = lazy {
        SpaceAdapter(resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_12))
    }
    private val cardAdapterLazy = lazy {
        CardListAdapter { showSetCardDialog(it) }
    }
    private val footerAdapterLazy = lazy {
        FooterAdapter { showAddCardDialog() }
    }
    private val hintAdapterLazy = lazy {
        HintAdapter()
    }
    val cardAdapter by cardAdapterLazy
    val footerAdapter by footerAdapterLazy
    val hintAdapter by hintAdapterLazy
    val decoration by decorationLazy

    override fun showMessage(message: String?) {
        hideLoading()
        binding.swipeRefresh.isRefreshing = false
        showErrorDialog(null, message ?: "取得開門卡列表失敗")
    }

    /**
     * Shows the loading state, then calls the presenter's hideLoading. The loading view and swipe
     * spinner are cleared again only in showList or showMessage.
     */
    private fun loadCards() {
        showLoading()
        presenter?.hideLoading()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityEasyCardBinding {
        return ActivityEasyCardBinding.inflate(layoutInflater)
    }

    private fun showAddCardDialog() {
        // The second argument tells the dialog whether the list is currently empty. On success a
        // toast is shown and the list is reloaded.
        BottomSheetAddEasyCardDialog().apply {
            show(supportFragmentManager, cardAdapter.cards.isEmpty()) {
                ToastHelper.showActivityToast(this@EasyCardActivity, "已新增")
                loadCards()
            }
        }
    }

    private fun showSetCardDialog(card: EasyCardModel) {
        BottomSheetSetEasyCardDialog().apply {
            // Only a reload follows a successful edit; no toast is shown here, unlike the add
            // path.
            show(supportFragmentManager, card) {
                loadCards()
            }
        }
    }

    override fun showList(easyCards: ArrayList<*>) {
        hideLoading()
        binding.swipeRefresh.isRefreshing = false

        // The list is replaced in full. sortedWith is stable, so default cards move to the front
        // while the other cards keep their incoming order.
        cardAdapter.cards.clear()
        cardAdapter.cards.addAll((easyCards as ArrayList<EasyCardModel>)
            .sortedWith(DefaultFirstComparator())
            .map { CardListAdapter.CardItemViewHolder.Data(it) }
        )
        cardAdapter.notifyDataSetChanged()
        // The add footer appears only for one or two cards. With 0 cards the empty view shows
        // instead, and with 3 or more cards both the footer and the empty view are hidden.
        footerAdapter.visible = cardAdapter.cards.size in (1..2)
        binding.empty.isVisible = cardAdapter.cards.isEmpty()
    }

    override fun initViews() {
        setStatusBarTextBlack(ContextCompat.getColor(this, com.wellerix.goSmart.R.color.white))
        binding.navigation.bindRecyclerView(binding.recycler)
        binding.swipeRefresh.setOnRefreshListener {
            loadCards()
        }
        // The adapter order is the on-screen order: spacer, cards, footer, then the hint, which is
        // always present.
        binding.recycler.adapter = ConcatAdapter(decoration, cardAdapter, footerAdapter, hintAdapter)
        binding.addNew.setOnClickListener {
            showAddCardDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.empty.setThrottledClickListener { showAddCardDialog() }
        presenter = S2gPresenter(this)
        loadCards()
    }

    class FooterAdapter(
        private val onClickAdd: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Notifies on every set so ConcatAdapter picks up the item count switching between 1 and
         * 0.
         */
        var visible = true
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FooterViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is FooterViewHolder) {
                holder.bind {
                    onClickAdd()
                }
            }
        }

        override fun getItemCount(): Int {
            return if (visible) 1 else 0
        }

        class FooterViewHolder(
            parent: ViewGroup,
            val binding: WidgetVhEasyCardListFooterBinding = WidgetVhEasyCardListFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            val context: Context = binding.root.context
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(onClickAdd: () -> Unit) {
                // The click is rebound on each bind, so it always calls the adapter's current
                // onClickAdd.
                binding.addPanel.setThrottledClickListener { onClickAdd() }
            }
        }
    }

    class CardListAdapter(
        private val onClickMore: (EasyCardModel) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Filled and notified by the activity's showList; the adapter itself never changes it.
         */
        val cards = mutableListOf<CardItemViewHolder.Data>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CardItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CardItemViewHolder) {
                holder.bind(cards[position]) { onClickMore(it) }
            }
        }

        override fun getItemCount(): Int {
            return cards.size
        }

        class CardItemViewHolder(
            parent: ViewGroup,
            val binding: WidgetVhEasyCardListItemBinding = WidgetVhEasyCardListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            val context: Context = binding.root.context
        ) : RecyclerView.ViewHolder(binding.root) {

            data class Data(val card: EasyCardModel)

            fun bind(data: Data, onClickMore: (EasyCardModel) -> Unit) {
                /**
                 * The tag follows isDefaultFlag(), while the list order follows isDefault through
                 * DefaultFirstComparator.
                 */
                binding.defaultTag.isVisible = data.card.isDefaultFlag()
                binding.name.text = data.card.name
                /**
                 * A null publicCode sets the number text to null, which leaves the field blank.
                 */
                binding.number.text = data.card.publicCode?.let { it.formatSpacedNumber() }
                binding.more.setThrottledClickListener { onClickMore(data.card) }
            }
        }
    }

    /**
     * Always contributes exactly one row with nothing to bind, so the hint layout is always the
     * last row, after the footer.
     */
    class HintAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return HintViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is HintViewHolder) {
                holder.bind()
            }
        }

        override fun getItemCount(): Int {
            return 1
        }

        class HintViewHolder(
            parent: ViewGroup,
            val binding: WidgetVhEasyCardListHintBinding = WidgetVhEasyCardListHintBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            val context: Context = binding.root.context
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind() {
            }
        }
    }

}
