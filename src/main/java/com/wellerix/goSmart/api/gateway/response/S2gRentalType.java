/*
 * Three rental modes, each with a title and a description. Roadside builds its title and
 * description on each call from CarSearchManager.INSTANCE.getRoadsideTitle(); the other two return
 * their stored text as is.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.manager.CarSearchManager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum S2gRentalType {
    Roadside("路邊租還","本車採用“路邊租還”形式，需在30分鐘內取車，僅可以在營運範圍內的道路作取還車動作。"),

    SameReturn("同站租還","本車採用“同站租還”形式，還車時須還至原租車站點，空位數以站點實際空位數為準。"),

    ABRent("可異地還車","本車採用“可異地還同色站點”形式，還車時空位數以站點實際空位數為準。");

    private static final EnumEntries<S2gRentalType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String _title;
    private final String _desc;

    S2gRentalType(String title, String desc) {
        this._title = title;
        this._desc = desc;
    }

    public final String getDesc() {
        // The Roadside description contains the same literal as its stored title. Replacing that
        // literal (case-sensitive, every occurrence) puts the current roadside name into the text.
        // Other constants skip the manager lookup.
        return this == Roadside ? StringsKt.replace(this._desc, "路邊租還", CarSearchManager.INSTANCE.getRoadsideTitle(), false) : this._desc;
    }

    public final String getTitle() {
        return this == Roadside ? CarSearchManager.INSTANCE.getRoadsideTitle() : this._title;
    }

    public static EnumEntries<S2gRentalType> getEntries() {
        return $ENTRIES;
    }
}
