/*
 * Lets the user pick a location, either from a per-account list of saved common addresses or from
 * text-search suggestions. The screen switches between a common mode and a search mode: the text
 * watcher, the back button and the footer's add button move it between them, and each swap changes
 * the list adapter. Picking a suggestion triggers a uid lookup, and its result arrives in
 * onSuggestionResult. That result is either appended to the saved list, which is stored as JSON in
 * SharedPreferences under the account id, or written to LocationCouponHolder or OrderDraftManager
 * before the activity finishes with RESULT_OK. Launcher.start maps the request code to the caller
 * type and the pickup-or-destination choice.
 */
package com.wellerix.goSmart.designated.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import address.AddressAdapter
import address.SelectableAddressAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.rental.ui.StatusBarHelper
import app.suggest.SuggestionListener
import app.suggest.SuggestionPresenter
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.mvp.LifecycleListener
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.LocationCouponHolder
import com.wellerix.goSmart.manager.OrderDraftManager
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvinor.map.IMap
import com.jalvinor.map.Location
import com.jalvinor.map.SuggestionResult

class SelectAddressActivity : BaseActivity<LifecycleListener>(), View.OnClickListener, ApiCallback,
    SuggestionListener {
    /**
     * Set only by the footer's add button and cleared by showCommonMode; it decides whether a
     * looked-up result is saved or returned.
     */
    private var addingCommonAddress = false
    private var searchDestination = false
    private var map: IMap? = null
    private val addressSearcher: SuggestionPresenter by lazy { SuggestionPresenter(this) }
    /**
     * The adapters hold these same list objects, so the lists are changed in place and then
     * notifyDataSetChanged is called rather than being reassigned.
     */
    private val searchResults: MutableList<SuggestionResult> = mutableListOf()
    private val searchAdapter: SelectableAddressAdapter by lazy { SelectableAddressAdapter(searchResults) }
    private val commonAddresses: MutableList<SuggestionResult> = mutableListOf()
    private val commonAdapter: AddressAdapter by lazy { AddressAdapter(commonAddresses) }
    /**
     * Lets the text watcher swap to the search adapter only on the first non-empty text; later
     * keystrokes only request new suggestions.
     */
    private var commonMode = true
    /**
     * Is 78, 93 or -1; with -1, finishWithLocation stores nothing but still returns RESULT_OK.
     */
    private var fromType = -1

    private var searchInput: EditText? = null
    private var clearButton: ImageView? = null
    private var separatorHeader: TextView? = null
    private var placeList: PowerfulRecyclerView? = null
    private var addMoreView: View? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear_all -> {
                // Emptying the text fires the watcher's empty branch, which brings back common
                // mode and hides this button.
                searchInput?.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        map = LocationApplication.instance.createMapSdk(this)
        setContentView(R.layout.activity_select_address)
        searchDestination = intent.getBooleanExtra("extra.key.search.destination", false)
        // Both defaults apply when the activity is started other than through Launcher.start with
        // one of its four request codes.
        fromType = intent.getIntExtra("extra.key.from", -1)
        initViews()
        initData()
    }
    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
        // Undoes the setMapCustomEnable(true) made in onStart.
        map?.setMapCustomEnable(false)
    }


    override fun onPause() {
        super.onPause()
        map?.onPause()
    }

    override fun onResume() {
        super.onResume()
        map?.onResume()
    }

    override fun onStart() {
        super.onStart()
        map?.setMapCustomEnable(true)
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(bar: TitleBar?, view: View?) {
        when (bar) {
            TitleBar.LEFT -> {
                // Leaving search or add mode goes through the text watcher by clearing the input;
                // only plain common mode closes the screen.
                if (addingCommonAddress || !commonMode)
                    searchInput?.setText("")
                else
                    finish()
            }
            else -> {}
        }
    }

    /**
     * Replaces the shown suggestions in place for each request made from the text watcher.
     */
    override fun onSuggestionsLoaded(iSuggestionInfos: List<SuggestionResult>) {
        searchResults.clear()
        searchResults.addAll(iSuggestionInfos)
        searchAdapter.notifyDataSetChanged()
    }

    private fun initViews() {
        StatusBarHelper.applyStatusBar(this)

        setTitleIcons(R.drawable.ic_nav_back_black, -1)
        setTitleStyle(
            AWTApplication.getResourceString(R.string.select_address_title),
            ContextCompat.getColor(this,R.color.black),
            null
        )

        searchInput = findViewById(R.id.et_search_address_input)
        searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearFocusAndHideKeyboard()
                return@setOnEditorActionListener true
            }

            false
        }
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when {
                    s == null -> {
                    }
                    s.length < 0 -> {
                        clearButton?.visibility = View.INVISIBLE
                    }
                    s.isEmpty() -> {
                        // show common addresses
                        showCommonMode()
                        clearButton?.visibility = View.INVISIBLE
                    }
                    else -> {
                        clearButton?.visibility = View.VISIBLE
                        // show search results
                        if (commonMode) {
                            // showSearchMode empties the old results before the new request, so
                            // stale suggestions from an earlier query are not shown.
                            showSearchMode()
                        }
                        // Each edit sends a request; its answer comes back through
                        // onSuggestionsLoaded.
                        addressSearcher.requestSuggestion(s.toString())
                    }
                }
            }

        })

        clearButton = findViewById(R.id.iv_clear_all)
        clearButton?.setOnClickListener(this)

        separatorHeader = findViewById(R.id.tv_separator_header)

        placeList = findViewById(R.id.rv_place)

        placeList?.apply {
            removeItemDecorations()
            layoutManager = LinearLayoutManager(this@SelectAddressActivity)
        }
    }

    companion object Launcher {

        fun start(aty: Activity?, requestCode: Int) {
            // A null caller is ignored silently. An unmatched request code still starts the
            // activity, but with no extras.
            aty ?: return
            val intent = Intent(aty, SelectAddressActivity::class.java)
            // the request code picks the caller (78 or 93) and whether the destination is searched
            when (requestCode) {
                7801 -> {
                    intent.putExtra("extra.key.from", 78)
                    intent.putExtra("extra.key.search.destination", false)
                }
                7802 -> {
                    intent.putExtra("extra.key.from", 78)
                    intent.putExtra("extra.key.search.destination", true)
                }
                9301 -> {
                    intent.putExtra("extra.key.from", 93)
                    intent.putExtra("extra.key.search.destination", false)
                }
                9302 -> {
                    intent.putExtra("extra.key.from", 93)
                    intent.putExtra("extra.key.search.destination", true)
                }
            }
            aty.startActivityForResult(intent, requestCode)
        }
    }

    private fun finishWithLocation(location: Location) {
        // For example, request code 9302 gives fromType 93 with searchDestination true, so the
        // location goes to OrderDraftManager.dropoffLocation.
        if (fromType == 78) {
            if (searchDestination) {
                LocationCouponHolder.instance.setReturnLocation(location)
            } else {
                LocationCouponHolder.instance.setPickUpLocation(location)
            }
        } else if (fromType == 93) {
            if (searchDestination) {
                OrderDraftManager.dropoffLocation.value = location
            } else {
                OrderDraftManager.pickupLocation.value = location
            }
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Receives the result of the searchByUid lookup started when a search item is selected.
     */
    override fun onSuggestionResult(suggestionResult: SuggestionResult) {
        if (addingCommonAddress) {
            commonAddresses.add(suggestionResult)
            commonAdapter.notifyDataSetChanged()
            ToastUtils.showActivityToast(
                this,
                AWTApplication.getResourceString(R.string.common_address_add_title),
                AWTApplication.getResourceString(R.string.common_address_add_message)
            )
            saveCommonAddresses()
            updateFooterVisibility()
            // Clearing the text makes the watcher return to common mode, which ends the add flow.
            searchInput?.setText("")
        } else {
            finishWithLocation(suggestionResult.pt)
        }
    }

    private fun updateFooterVisibility() {
        // Only the add button is hidden: with 4 saved addresses it stays visible, and adding a
        // fifth hides it until one is removed.
        if (commonAddresses.size >= 5) {
            addMoreView?.visibility = View.GONE
        } else {
            addMoreView?.visibility = View.VISIBLE
        }
    }

    /**
     * The whole list is written again under the current account id on every add or remove; apply
     * writes asynchronously.
     */
    private fun saveCommonAddresses() {
        val json = Gson().toJson(commonAddresses)
        val acctId = AccountManager.acctId
        commonPrefs.edit().putString(acctId.toString(), json).apply()
    }

    private val commonPrefs by lazy {
        LibApplication.getInstance().getSharedPreferences("sp_common_locs", Context.MODE_PRIVATE)
    }

    /**
     * Also resets addingCommonAddress, so any way back to the common list ends an add in progress.
     */
    private fun showCommonMode() {
        commonMode = true
        addingCommonAddress = false
        placeList?.adapter = commonAdapter
        separatorHeader?.text = AWTApplication.getResourceString(R.string.common_address_header)
        clearFocusAndHideKeyboard()
    }

    private fun showSearchMode() {
        commonMode = false
        searchResults.clear()
        placeList?.adapter = searchAdapter
        searchAdapter.notifyDataSetChanged()
        separatorHeader?.text = AWTApplication.getResourceString(R.string.search_address_header)
        // Lets the search list show its selectable state only while a common address is being
        // added.
        searchAdapter.setSelectable(addingCommonAddress)
    }

    private fun initData() {
        // The footer is created once here and added to the common adapter, so it stays below the
        // saved addresses.
        val footerView = View.inflate(this, R.layout.include_common_address_footer, null)
        addMoreView = footerView.findViewById(R.id.ll_add_more_common_address)
        // Enters search mode with the input still empty, so the first typed character does not
        // swap adapters again.
        addMoreView?.setOnClickListener {
            addingCommonAddress = true
            showSearchMode()
        }
        commonAdapter.addFooterView(footerView)

        // Keyed by the same account id as saveCommonAddresses. The empty default skips parsing
        // when nothing was saved for this account.
        val json = commonPrefs.getString(AccountManager.acctId.toString(), "")
        if (!TextUtils.isEmpty(json)) {
            val savedAddresses: MutableList<SuggestionResult> = Gson().fromJson(
                json,
                object : TypeToken<ArrayList<SuggestionResult?>?>() {}.type
            )
            // Runs once from onCreate, so the saved addresses are appended to an empty list.
            commonAddresses.addAll(savedAddresses)
            commonAdapter.notifyDataSetChanged()
            updateFooterVisibility()
        }

        commonAdapter.setActionListener(object : AddressAdapter.OnAddressActionListener {
            override fun onItemClick(
                view: View,
                position: Int,
                suggestResult: SuggestionResult
            ) {
                finishWithLocation(suggestResult.pt)
            }

            // The position comes from the adapter's row, and the shrunk list is saved at once.
            override fun onRemoveClick(position: Int) {
                commonAddresses.removeAt(position)
                commonAdapter.notifyDataSetChanged()
                ToastUtils.showActivityToast(
                    this@SelectAddressActivity,
                    AWTApplication.getResourceString(R.string.common_address_remove_title),
                    AWTApplication.getResourceString(R.string.common_address_remove_message)
                )
                saveCommonAddresses()
                updateFooterVisibility()
            }
        })

        searchAdapter.setSelectListener(object : SelectableAddressAdapter.OnSelectListener {
            override fun onSelect(suggestionResult: SuggestionResult) {
                // The selected item's location is fetched by uid, and the answer is handled in
                // onSuggestionResult.
                addressSearcher.searchByUid(suggestionResult.uid)
            }

        })

        // Every launch opens on the common address list with the adapter swapped in.
        showCommonMode()
    }
}
