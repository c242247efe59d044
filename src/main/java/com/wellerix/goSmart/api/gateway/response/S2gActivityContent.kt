/*
 * Holds one promotional activity screen parsed by Gson, plus two hard-coded sample screens. The
 * activity type and background color stay as raw strings in private fields. They become an
 * S2gActivityType and a color Int only when their getters run. The two samples show that which
 * optional parts are filled (images, corner decorations, card, action) differs between the layout
 * types.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a missing JSON key gives null rather than a parse failure. Java
 * serialization of an instance succeeds only if the nested card, action, decoration and text-style
 * models are serializable too.
 */
data class S2gActivityContent(
    @SerializedName("activityType")
    private val _activityType: String?,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,
    @SerializedName("backgroundColor")
    private val _backgroundColor: String?,
    @SerializedName("headerUrl")
    val headerUrl: String?,
    @SerializedName("footerUrl")
    val footerUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("decoration")
    val decoration: S2gActivityDecorationModel?,
    @SerializedName("title")
    val title: S2gActivityTextStyle?,
    @SerializedName("desc")
    val desc: S2gActivityTextStyle?,
    @SerializedName("card")
    val card: S2gActivityCardModel?,
    @SerializedName("action")
    val action: S2gActivityActionModel?
) : Serializable {
    /**
     * Passes the raw string to the String extension getColor(). If the field is null, it returns
     * null without calling it, as in the CardWithDecoration sample.
     */
    fun getBackgroundColor(): Int? {
        return _backgroundColor?.getColor()
    }

    /**
     * Matches the raw type against each enum serverValue exactly. An unknown or absent type yields
     * null, which callers must handle.
     */
    fun getType(): S2gActivityType? {
        return S2gActivityType.findTypeByServerValue(_activityType)
    }

    companion object {
        /**
         * Builds a CardWithDecoration sample with background, header and footer images and
         * decorations only at top-right and bottom-left. It also sets a card and an action, while
         * imageUrl and the background color stay null.
         */
        fun getCardWithDecorationModel(): S2gActivityContent {
            return S2gActivityContent(
                _activityType = S2gActivityType.CardWithDecoration.serverValue,
                backgroundUrl = "https://uploader.example/event/cristmas/img_Merry_BG.png",
                _backgroundColor = null,
                headerUrl = "https://uploader.example/event/cristmas/img_merry_top.png",
                footerUrl = "https://uploader.example/event/cristmas/img_merry_bottom.png",
                imageUrl = null,
                decoration = S2gActivityDecorationModel(
                    topLeft = null,
                    topRight = "https://uploader.example/event/cristmas/img_merry_content_right.png",
                    bottomLeft = "https://uploader.example/event/cristmas/img_merry_content_left.png",
                    bottomRight = null
                ),
                title = S2gActivityTextStyle(
                    value = "恭喜您獲得",
                    _color = "#ffffff"
                ),
                desc = S2gActivityTextStyle(
                    value = "活動期間租車，還可以再抽 2 次",
                    _color = "#ffffff"
                ),
                card = S2gActivityCardModel(
                    S2gActivityTextStyle(
                        value = "禮物不用交換\n格上 GO 貼心",
                        _color = "#246783"
                    ),
                    S2gActivityTextStyle(
                        value = "150",
                        prefix = "折抵",
                        suffix = "元",
                        _color = "#246783"
                    ),
                    "#ffffff"
                ),
                action = S2gActivityActionModel(
                    S2gActivityTextStyle(
                        value = "開始用車",
                        _color = "#ffffff",
                    ),
                    "#c9262d"
                )
            )
        }

        /**
         * Builds an ImageWithText sample that uses a background color and a single image, with no
         * decoration, card or action.
         */
        fun getImageWithTextModel(): S2gActivityContent {
            return S2gActivityContent(
                _activityType = S2gActivityType.ImageWithText.serverValue,
                backgroundUrl = null,
                _backgroundColor = "#99000000",
                headerUrl = null,
                footerUrl = null,
                imageUrl = "https://uploader.example/event/cristmas/img_merry_gift.png",
                decoration = null,
                title = S2gActivityTextStyle(
                    value = "禮物不用交換，格上 GO 貼心",
                    _color = "#ffffff"
                ),
                desc = S2gActivityTextStyle(
                    value = "聖誕快樂！\n快點開你的聖誕驚喜～",
                    _color = "#ffffff"
                ),
                card = null,
                action = null
            )
        }
    }
}
