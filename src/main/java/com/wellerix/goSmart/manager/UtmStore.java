/*
 * Keeps UTM attribution strings in static LiveData shared across the process, reached through the
 * singleton's getters or through static aliases for the same objects. saveUtm writes source,
 * medium, campaign, term and content together, either always or only when the snapshot from
 * getUtmModel has no value. saveUtmParams always overwrites, and saveUtmDefaults may switch
 * overwriting off through one mask bit.
 */
package com.wellerix.goSmart.manager;

import androidx.lifecycle.MutableLiveData;

import com.wellerix.goSmart.model.utm.UtmModel;

public final class UtmStore {
    public static final UtmStore instance = new UtmStore();

    /**
     * The primary, secondary, referrer and extra values are not touched by the save methods or by
     * getUtmModel.
     */
    public static MutableLiveData<String> utmPrimary = new MutableLiveData<>();

    public static MutableLiveData<String> utmSecondary = new MutableLiveData<>();

    public static MutableLiveData<String> utmReferrer = new MutableLiveData<>();

    public static MutableLiveData<String> utmExtra = new MutableLiveData<>();

    public static MutableLiveData<String> utmSource = new MutableLiveData<>();

    public static MutableLiveData<String> utmMedium = new MutableLiveData<>();

    public static MutableLiveData<String> utmCampaign = new MutableLiveData<>();

    public static MutableLiveData<String> utmTerm = new MutableLiveData<>();

    public static MutableLiveData<String> utmContent = new MutableLiveData<>();

    // The same LiveData under the names Kotlin callers read statically (UtmStore.utmPrimaryLiveData).
    public static final MutableLiveData<String> utmPrimaryLiveData = utmPrimary;
    public static final MutableLiveData<String> utmSecondaryLiveData = utmSecondary;
    public static final MutableLiveData<String> utmReferrerLiveData = utmReferrer;
    public static final MutableLiveData<String> utmExtraLiveData = utmExtra;
    public static final MutableLiveData<String> utmSourceLiveData = utmSource;
    public static final MutableLiveData<String> utmMediumLiveData = utmMedium;
    public static final MutableLiveData<String> utmCampaignLiveData = utmCampaign;

    public final MutableLiveData<String> getUtmReferrerLiveData() {
        return utmReferrer;
    }

    public final MutableLiveData<String> getUtmExtraLiveData() {
        return utmExtra;
    }

    public final MutableLiveData<String> getUtmSecondaryLiveData() {
        return utmSecondary;
    }

    public final MutableLiveData<String> getUtmSourceLiveData() {
        return utmSource;
    }

    public final MutableLiveData<String> getUtmTermLiveData() {
        return utmTerm;
    }

    public final MutableLiveData<String> getUtmCampaignLiveData() {
        return utmCampaign;
    }

    /**
     * A snapshot of the five values. Each is read as a String, so storing any other type makes
     * this throw.
     */
    public final UtmModel getUtmModel() {
        // Values are read in the order campaign, source, medium, content, term.
        return new UtmModel(utmCampaign.getValue(),
                utmSource.getValue(),
                utmMedium.getValue(),
                utmContent.getValue(),
                utmTerm.getValue());
    }

    public final MutableLiveData<String> getUtmMediumLiveData() {
        return utmMedium;
    }

    public final MutableLiveData<String> getUtmContentLiveData() {
        return utmContent;
    }

    // overwriteExisting falls back to false when bit 0x20 of defaultsMask is set
    public final static void saveUtmDefaults(UtmStore utmStore, String source, String medium, String campaign, String term, String content, boolean overwriteExisting, int defaultsMask, Object marker) {
        // The other mask bits and marker have no effect: mask 0x21 with overwriteExisting true
        // gives false, while mask 0x01 keeps it true.
        utmStore.saveUtm(source, medium, campaign, term, content, (defaultsMask & 32) != 0 ? false : overwriteExisting);
    }

    public final void saveUtm(String source, String medium, String campaign, String term, String content, boolean overwriteExisting) {
        // Without overwrite, all five values are replaced only when the current snapshot reports
        // no value; none is written alone.
        if (overwriteExisting || !getUtmModel().hasValue()) {
            // postValue applies later on the main thread, so a getUtmModel() call right after this
            // still shows the old values, and a second non-overwriting save can also pass the
            // check.
            utmSource.postValue(source);
            utmMedium.postValue(medium);
            utmCampaign.postValue(campaign);
            utmTerm.postValue(term);
            utmContent.postValue(content);
        }
    }

    public final MutableLiveData<String> getUtmPrimaryLiveData() {
        return utmPrimary;
    }

    // Saves the UTM values a scanned link carries, replacing what was stored.
    public static void saveUtmParams(String campaign, String source, String medium, String content, String term) {
        // The parameters come in campaign-first order here but are passed on in saveUtm's
        // source-first order.
        instance.saveUtm(source, medium, campaign, term, content, true);
    }
}
