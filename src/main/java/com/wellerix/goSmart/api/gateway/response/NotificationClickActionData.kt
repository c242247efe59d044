/*
 * Holds the action data of a tapped notification, filled by Gson through the SerializedName keys,
 * and is Serializable so it can be passed whole. customParam parses the raw JSON string on each
 * read. The secondary constructor copies every field from another instance but takes a new webUrl.
 * notificationKey resolves a PageLinkType from pageLink, falling back to goPage.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class NotificationClickActionData(
    @SerializedName("pushId")
    val pushId: Int?,
    /**
     * 渠道類型
     */
    @SerializedName("pushType")
    val pushType: String?,
    /**
     * 專案類編碼
     */
    @SerializedName("objectId")
    val objectId: String?,
    /**
     * 導頁類型，對應 PageLinkType 的 serverValue
     */
    @SerializedName("pageLink")
    val pageLink: String?,

    @SerializedName("webUrl")
    val webUrl: String?,

    /**
     * 導頁頁面
     */
    @SerializedName("goPage")
    val goPage: String?,
    /**
     * 標籤／按鈕名稱
     */
    @SerializedName("btmName")
    val btmName: String?,
    /**
     * 圖片 url
     */
    @SerializedName("promoImg")
    var promoImg: String?,


    @SerializedName("innerTabType")
    var innerTabType: String?,


    /**
     * 自訂格式 string
     * 格式為陣列物件
     */
    @SerializedName("customParam")
    private val _customParam: String? = null,
) : Serializable {

    /**
     * Parsed again on every access with a new Gson instance; a null raw string gives an empty list
     * without parsing.
     */
    val customParam: List<CadCustomParamModel>
        get() {
            val customParamJson = this._customParam ?: return listOf()
            val listType = object : TypeToken<List<CadCustomParamModel>>() {}.type
            // Gson returns null for empty input, so the fallback keeps the result non-null;
            // malformed JSON still throws.
            val cadCustomParamModel = Gson().fromJson<List<CadCustomParamModel>>(customParamJson, listType) ?: emptyList()
            return cadCustomParamModel
        }


    override fun toString(): String {
        return "NotificationClickActionData(pushId=$pushId, pushType=$pushType, objectId=$objectId, pageLink=$pageLink, webUrl=$webUrl, goPage=$goPage, btmName=$btmName, promoImg=$promoImg, innerTabType=$innerTabType, _customParam=$_customParam)"
    }


    /**
     * 主動傳入 webUrl, 其餘欄位沿用 data
     */
    constructor(data: NotificationClickActionData?, webUrl: String?) : this(
        pushId=data?.pushId,
        pushType=data?.pushType,
        objectId=data?.objectId,
        pageLink=data?.pageLink,
        webUrl=webUrl,
        goPage=data?.goPage,
        btmName=data?.btmName,
        promoImg=data?.promoImg,
        innerTabType=data?.innerTabType,
        _customParam=data?._customParam,
    )


    /**
     * Both lookups trim and ignore case, so pageLink " abc " matches serverValue "ABC". goPage is
     * tried only when pageLink finds no entry, and the result is null when neither matches.
     */
    val notificationKey: PageLinkType? get() {
        var key: PageLinkType? = PageLinkType.entries.find {
            it.serverValue
                .equals(pageLink?.trim(), true)
        }
        if (key == null) {
            key = PageLinkType.entries.find {
                it.serverValue
                    .equals(goPage?.trim(), true)
            }
        }

        return key
    }


}
