package app.suggest

import com.jalvinor.map.SuggestionResult
import com.selvotor.commonbase.mvp.BaseView

/** Receives what SuggestionPresenter finds: the suggestions for a keyword, and one suggestion's detail. */
interface SuggestionListener : BaseView {
    fun onSuggestionsLoaded(iSuggestionInfos: List<SuggestionResult>)
    fun onSuggestionResult(suggestionResult: SuggestionResult)
}
