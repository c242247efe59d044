/*
 * Turns a color string into an Android color int through Color.parseColor, returning null and
 * printing the stack trace when parsing throws.
 */
package com.wellerix.goSmart.api.gateway.response;

import android.graphics.Color;

public final class S2gActivityResponseKt {
    final static Integer getColor(String value) {
        try {
             return Color.parseColor(value);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
