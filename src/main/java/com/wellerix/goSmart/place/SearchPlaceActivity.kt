/*
 * Lets the user search for an address and returns the chosen place to the caller. Each text change
 * sends the query to SearchPlacePresenter. onSuggestionsLoaded refills the suggestions list that
 * backs the adapter. Picking a row asks the presenter for details by uid. onSuggestionSelected
 * packs the point, address and name into an android.location.Location and finishes with RESULT_OK.
 * A map SDK object is created in onCreate, and the pause, resume and destroy lifecycle calls are
 * passed on to it.
 */
package com.wellerix.goSmart.place

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import address.SelectableAddressAdapter
import app.rental.ui.StatusBarHelper
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.base.BaseActivity
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jalvinor.map.IMap
import com.jalvinor.map.Location
import com.jalvinor.map.SuggestionResult
import search.ISearchPlaceView
import search.SearchPlacePresenter

/**
 * 搜索地址界面
 */
class SearchPlaceActivity : BaseActivity<Any?>(), View.OnClickListener, ApiCallback, ISearchPlaceView {
    private var searchInput: EditText? = null
    private var clearButton: ImageView? = null
    private var recyclerView: PowerfulRecyclerView? = null
    private var mapView: IMap? = null

    /**
     * Lazy, so the presenter is first built on first use, after the activity exists.
     */
    private val searchPresenter: SearchPlacePresenter by lazy { SearchPlacePresenter(this) }

    /**
     * Filled in place and then followed by notifyDataSetChanged, in both onSuggestionsLoaded and
     * the empty-text branch.
     */
    private val suggestions: MutableList<SuggestionResult> = ArrayList()
    private val suggestionAdapter: SelectableAddressAdapter by lazy {
        SelectableAddressAdapter(suggestions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_place)

        mapView = LocationApplication.getInstance3().createMapSdk(this)

        initViews()

        // Runs after initViews, which has already created the lazy adapter by attaching it to the
        // list.
        setupAdapterListener()
    }

    private fun setupAdapterListener() {
        suggestionAdapter.setSelectListener(object : SelectableAddressAdapter.OnSelectListener {
            override fun onSelect(suggestionResult: SuggestionResult) {
                val uid: String = suggestionResult.uid
                // Only requests the details for this uid. Returning a result to the caller happens
                // in onSuggestionSelected.
                searchPresenter.loadSuggestionDetail(uid)
            }

        })
    }

    private fun initViews() {
        StatusBarHelper.initStatusBar(this)

        setTitleIcons(R.drawable.ic_nav_back_black, -1)

        setTitleStyle(
            AWTApplication.getResourceString(R.string.search_address_header),
            ContextCompat.getColor(this, R.color.black),
            null
        )

        searchInput = findViewById(R.id.et_search_address_input)
        searchInput?.let {
            it.setHint(R.string.search_place_hint)
            // The search key only hides the keyboard, since a search already runs on each text
            // change. Returning true consumes the action.
            it.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clearFocusAndHideKeyboard()

                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            })
        }

        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length < 0) {
                        clearButton?.visibility = View.INVISIBLE
                    } else if (it.length == 0) {
                        clearButton?.visibility = View.INVISIBLE
                        this@SearchPlaceActivity.suggestions.clear()
                        suggestionAdapter.notifyDataSetChanged()
                    } else {
                        clearButton?.visibility = View.VISIBLE
                        // A search is sent for every edit. For example, typing "abc" sends "a",
                        // "ab" and then "abc".
                        searchPresenter.searchSuggestions(it.toString())
                    }
                }

            }
        })

        clearButton = findViewById(R.id.iv_clear_all)
        clearButton?.setOnClickListener(this)

        recyclerView = findViewById<PowerfulRecyclerView>(R.id.rv_place)?.apply {
            removeItemDecorations(this)

            layoutManager = LinearLayoutManager(this@SearchPlaceActivity)

            adapter = suggestionAdapter
        }

        searchInput?.requestFocus()
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun onTitleBarClick(position: TitleBar?, view: View?) {
        if (position == TitleBar.LEFT) {
            finish()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            // Setting empty text goes through afterTextChanged, which hides the button and empties
            // the list.
            R.id.iv_clear_all -> searchInput?.setText("")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onSuggestionSelected(suggestionResult: SuggestionResult) {
        val latLon: Location = suggestionResult.pt
        val addressName: String = suggestionResult.key

        returnLocation(latLon, addressName)
    }

    private fun returnLocation(location: Location, addressName: String?) {
        val intent = Intent()
        // "result" is only the provider name. The coordinates come from the map Location's
        // googleLatitude and googleLongitude.
        val locationInfo = android.location.Location("result")
        locationInfo.latitude = location.googleLatitude
        locationInfo.longitude = location.googleLongitude

        // 传递额外的数据，地址名称
        val bundle = Bundle()
        // The address string comes from the map Location, while the name comes from the
        // suggestion's key.
        bundle.putString("extra.key.result.location.address", location.addrStr)
        bundle.putString("extra.key.result.location.name", addressName)

        locationInfo.extras = bundle

        // The caller reads the Location under this key and gets the address and name from its
        // extras bundle.
        intent.putExtra("extra.key.result.location", locationInfo)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSuggestionsLoaded(iSuggestionInfos: List<SuggestionResult>) {
        suggestions.clear()
        suggestions.addAll(iSuggestionInfos)
        suggestionAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }
}
