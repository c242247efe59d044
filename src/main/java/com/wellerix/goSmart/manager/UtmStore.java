package com.wellerix.goSmart.manager;

import androidx.lifecycle.r_2;

import com.wellerix.goSmart.model.utm.UtmModel;

/**
 * UTM values shared process-wide. Only source, medium, campaign, term and content go into
 * getUtmModel and are written by saveUtm.
 */
public final class UtmStore {
    public static final UtmStore instance = new UtmStore();

    public static r_2 utmPrimary = new r_2();

    public static r_2 utmSecondary = new r_2();

    public static r_2 utmReferrer = new r_2();

    public static r_2 utmExtra = new r_2();

    public static r_2 utmSource = new r_2();

    public static r_2 utmMedium = new r_2();

    public static r_2 utmCampaign = new r_2();

    public static r_2 utmTerm = new r_2();

    public static r_2 utmContent = new r_2();

    public final r_2 getUtmReferrerLiveData() {
        return utmReferrer;
    }

    public final r_2 getUtmExtraLiveData() {
        return utmExtra;
    }

    public final r_2 getUtmSecondaryLiveData() {
        return utmSecondary;
    }

    public final r_2 getUtmSourceLiveData() {
        return utmSource;
    }

    public final r_2 getUtmTermLiveData() {
        return utmTerm;
    }

    public final r_2 getUtmCampaignLiveData() {
        return utmCampaign;
    }

    /**
     * A snapshot of the five values. Each is cast to String, so storing any other type makes this
     * throw.
     */
    public final UtmModel getUtmModel() {
        return new UtmModel((String) utmSource.e(),
                (String) utmMedium.e(),
                (String) utmCampaign.e(),
                (String) utmTerm.e(),
                (String) utmContent.e());
    }

    public final r_2 getUtmMediumLiveData() {
        return utmMedium;
    }

    public final r_2 getUtmContentLiveData() {
        return utmContent;
    }

    // overwriteExisting falls back to false when bit 0x20 of defaultsMask is set
    public final static void saveUtmDefaults(UtmStore utmStore, String source, String medium, String campaign, String term, String content, boolean overwriteExisting, int defaultsMask, Object marker) {
        // Worked example: defaultsMask 32 or 33 forces false. A mask of 31 has bit 0x20 clear and
        // passes overwriteExisting through. The marker is not read.
        utmStore.saveUtm(source, medium, campaign, term, content, (defaultsMask & 32) != 0 ? false : overwriteExisting);
    }

    public final void saveUtm(String source, String medium, String campaign, String term, String content, boolean overwriteExisting) {
        // All five values are written together or not at all. A write from sources that give only
        // some values sets the others to null.
        if (overwriteExisting || !getUtmModel().hasValue()) {
            utmSource.l(source);
            utmMedium.l(medium);
            utmCampaign.l(campaign);
            utmTerm.l(term);
            utmContent.l(content);
        }
    }

    public final r_2 getUtmPrimaryLiveData() {
        return utmPrimary;
    }
}
