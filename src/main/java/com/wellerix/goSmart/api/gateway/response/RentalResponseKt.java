/*
 * Builds a GalsaLix filled entirely with fixed sample values: strings, two coordinate-like
 * doubles, a list of four Landmark entries, an empty list, the flag "N", and four trailing nulls.
 */
package com.wellerix.goSmart.api.gateway.response;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class RentalResponseKt {
    /**
     * Each call creates a new object with its own landmark list and empty list, so a caller may
     * change those lists without affecting later defaults. The trailing null arguments mean fields
     * built from them start out null, so code reading this default must handle nulls there.
     */
    public static final GalsaLix getDefaultGalsaLix() {
        return new GalsaLix(
                "210",
                "台北車站",
                "02-0000-0000",
                "範例市範例區範例路1號B1",
                25.048722d,
                121.514227d,
                "範例大道、範例路口(座落台北車站機捷A1內，位於地下一樓租車櫃台)",
                "https://uploader.example/suploader/carRental/25048722121514227.png",
                2,
                "1000",
                "1900",
                0.0,
                "北北基",
                1,
                "GENERAL",
                false,
                CollectionsKt.arrayListOf(
                        new Landmark[]{
                                new Landmark("臺北火車站", 0.29f, null),
                                new Landmark("捷運台北車站站", 0.05f, null),
                                new Landmark("捷運北門站", 0.42f, null),
                                new Landmark("臺北轉運站", 0.38f, null)
                        }
                ),
                new ArrayList(),
                "N",
                null,
                null,
                null,
                null);
    }
}
