/*
 * Lists the tutorial guide variants, each pairing a fixed string returned by getServerValue with a
 * drawable resource id returned by getDefaultImage; getEntries exposes the constants as a Kotlin
 * EnumEntries list.
 */
package com.wellerix.goSmart.api.gateway.response.goSmart;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/***
 * 新手教學的精靈是誰
 */
public enum TutorialMateType {
    ENTRANCE("ENTRANCE", R.drawable.img_chatbox_entrance),
    TOP_RIGHT("TOP_RIGHT", R.drawable.img_coachmarks_mascot2),
    BOTTOM_CENTER("BOTTOM_CENTER", R.drawable.img_coachmarks_mascot1);

    private final String serverValue;

    private final int defaultImage;

    /**
     * Built once from values(), so the list keeps declaration order: ENTRANCE, TOP_RIGHT,
     * BOTTOM_CENTER.
     */
    private static final EnumEntries entries2 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries2;
    }

    private TutorialMateType(String serverValue, int defaultImage) {
        this.serverValue = serverValue;
        this.defaultImage = defaultImage;
    }

    public final int getDefaultImage() {
        return this.defaultImage;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
