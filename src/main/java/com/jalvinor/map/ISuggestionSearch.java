/*
 * Suggestion search contract: set a result listener, then ask for keyword suggestions within a
 * city and region, or look up one entry by uid, with results delivered to that listener.
 */
package com.jalvinor.map;

import java.util.List;

public interface ISuggestionSearch {

    interface IOnGetSuggestionResultListener {
        void onGetSuggestionResult(List<SuggestionResult> suggestionResultList);

        void onGetUIdResult(SuggestionResult suggestionResult);
    }

    void setOnGetSuggestionResultListener(IOnGetSuggestionResultListener onGetSuggestionResultListener);

    void requestSuggestion(String key, String city, String region);

    void searchByUid(String uid);
}
