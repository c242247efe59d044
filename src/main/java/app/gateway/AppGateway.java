/*
 * Declares the Retrofit service for the app's general backend calls: sign-in and sign-out tokens,
 * push and VAT-number tokens, the notification inbox, banners, campaigns, coupons, news, terms,
 * the member page and upcoming orders. Retrofit builds the implementation from the annotations.
 * Every method except cancelMemberToken returns an RxJava Observable, which sends no request until
 * it is subscribed; the Call variant must be executed or enqueued instead. Results arrive wrapped
 * in BaseGatewayResponse. The nested defaults class lets callers leave out arguments: a bitmask
 * picks fixed values, and the helper then calls the matching interface method.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.CancelTokenRequestBody;
import com.wellerix.goSmart.api.gateway.request.GetNewsListRequest;
import com.wellerix.goSmart.api.gateway.request.ReadAllNotificationBody;
import com.wellerix.goSmart.api.gateway.request.S2gTokenRequest;
import com.wellerix.goSmart.api.gateway.request.SignTermsRequest;
import com.wellerix.goSmart.api.gateway.request.UpdateTokenRequestBody;
import com.wellerix.goSmart.api.gateway.request.UpdateVatNumberTokenRequestBody;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.CouponProductDetailResponse;
import com.wellerix.goSmart.api.gateway.response.HowCanIHelpResponse;
import com.wellerix.goSmart.api.gateway.response.LineTaxiUrl;
import com.wellerix.goSmart.api.gateway.response.LoginDataBean;
import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.wellerix.goSmart.api.gateway.response.NotificationResponse;
import com.wellerix.goSmart.api.gateway.response.PreSignedForGCS;
import com.wellerix.goSmart.api.gateway.response.RentalDiscountAmountResponse;
import com.wellerix.goSmart.api.gateway.response.RentalTicketResponse;
import com.wellerix.goSmart.api.gateway.response.TermsResponse;
import com.wellerix.goSmart.api.gateway.response.UnReadNotification;
import com.wellerix.goSmart.api.gateway.response.UserMemberPage;
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse;
import com.wellerix.goSmart.api.gateway.response.goSmart.GetTutorialSettingResponse;
import com.wellerix.goSmart.model.banner.BannerResponse;
import com.wellerix.goSmart.model.banner.CampaignModel;
import com.wellerix.goSmart.model.banner.GetCurrentOrderModel;
import com.wellerix.goSmart.model.banner.NewsResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash resolve from the host root, so any path in the base URL is
 * dropped. Boxed query values that are null are left out of the URL: getNotifications with
 * lastMessageId null sends only limit. cancelMemberToken and cancelMemberTokenAsync post the same
 * body to the same endpoint, one as a Call and one as an Observable.
 */
public interface AppGateway {

    //登入
    @POST("/common/auth/v1/users/ssoToken")
    Observable<BaseGatewayResponse<LoginDataBean>> loginWithSsoToken(@Body S2gTokenRequest s2gTokenRequest);

    //登出
    @POST("/common/notification/v1/cancelMemberToken")
    Call<BaseGatewayResponse<Object>> cancelMemberToken(@Body CancelTokenRequestBody cancelTokenRequestBody);

    //獲取收件夾消息列表
    @GET("/notification/v2/inbox/notifications")
    Observable<BaseGatewayResponse<NotificationResponse>> getNotifications(
            @Query("lastId") Integer lastMessageId,
            @Query("limit") int limit
    );

    //howCanIHelp
    @GET("/gosmart/v1/howCanIHelp")
    Observable<BaseGatewayResponse<HowCanIHelpResponse>> getHelpInfo();

    //tutorial-settings
    @GET("/gosmart/v1/tutorial-settings")
    Observable<BaseGatewayResponse<GetTutorialSettingResponse>> getTutorialSettings(@Query("type") String typeAccount);

    //linetaxi url
    @GET("/common/gosmart/linetaxi/v1/getLineTaxiURL")
    Observable<BaseGatewayResponse<LineTaxiUrl>> getLineTaxiUrl(@Query("sequence_id") String accountInfo);

    //presigned url
    @GET("/audit/v2/users/file/presigned")
    Observable<BaseGatewayResponse<PreSignedForGCS>> getPresignedGcsUrl(@Query("kind") String audit,
                                                                                @Query("fileType") String image,
                                                                                @Query("source") String member);

    //updateToken
    @POST("/common/notification/v1/updateToken")
    Observable<BaseGatewayResponse<Object>> updateToken(
            @Body UpdateTokenRequestBody updateToken
    );

    //rentalDiscount
    @GET("/common/srental/v1/station/discount")
    Observable<BaseGatewayResponse<RentalDiscountAmountResponse>> getRentalDiscount();

    ////收件夾全部已讀
    @POST("/notification/v2/inbox/notifications/readAll")
    Observable<BaseGatewayResponse<Object>> markAllNotificationsRead(@Body ReadAllNotificationBody lastMessageId);

    //CouponProductDetail
    @GET("/coupon/prod/{id}")
    Observable<BaseGatewayResponse<CouponProductDetailResponse>> getCouponProductDetail(@Path("id") int id);

    /**
     * Sends category as a query value, and a null category is left out of the URL. Callers that
     * want the built-in category go through AppGatewayDefaults.getBanner, which puts it in place
     * of their argument when bit 0x1 of the mask is set.
     */
    @GET("/common/gosmart/v3/landpage/getBannerList")
    Observable<BaseGatewayResponse<BannerResponse>> getBanner(
            @Query("category") String category
    );

    //get memberCoupons
    @GET("/coupon/v3/member/coupons")
    Observable<BaseGatewayResponse<ArrayList<MemberCoupon>>> getMemberCoupons(
            @Query("isExpired") boolean isExpired,
            @Query("readyToTake") boolean readyToTake,
            @Query("source") String source
    );

    //term
    @GET("/common/auth/v1/users/termsOfConditions/getLastVersion")
    Observable<BaseGatewayResponse<TermsResponse>> getLatestTermsVersion(
            @Query("type") String type
    );

    //OfflineCoupon
    @GET("/coupon/offlineCoupon/acctId")
    Observable<BaseGatewayResponse<RentalTicketResponse>> getOfflineCoupon();

    //MemberPage
    @GET("/common/gosmart/v1/member/page")
    Observable<BaseGatewayResponse<UserMemberPage>> getMemberPage();

    //markNotificationAsRead
    @POST("/notification/v2/inbox/notifications/{id}/read")
    Observable<BaseGatewayResponse<Object>> markNotificationRead(
            @Path("id") String notificationId);

    //news list
    @POST("/common/gosmart/v4/news/list")
    Observable<BaseGatewayResponse<NewsResponse>> getNewsList(
            @Body GetNewsListRequest request
    );

    //登出
    @POST("/common/notification/v1/cancelMemberToken")
    Observable<BaseGatewayResponse<Object>> cancelMemberTokenAsync(@Body CancelTokenRequestBody cancelTokenRequestBody);

    //簽立條款
    @POST("/auth/v1/users/termsOfConditions/signature")
    Observable<BaseGatewayResponse<Object>> signTerms(
            @Body SignTermsRequest signTermsRequest
    );

    //登入企業會員（UpdateVatNumber）
    @POST("/common/notification/v1/updateVatNumberToken")
    Observable<BaseGatewayResponse<Object>> updateVatNumberToken(
            @Body UpdateVatNumberTokenRequestBody updateVatNumberTokenRequestBody
    );

    // Default argument handling: bits in mask select the defaults for omitted arguments
    abstract class AppGatewayDefaults {

        /**
         * Bit 0x1 of mask stands for category, and no other bit is read. The raw Observable return
         * drops the element type, so callers cast the emitted value themselves. Example: mask 1
         * with category "X" sends the built-in constant, while mask 0 or mask 2 sends "X".
         */
        public static Observable getBanner(AppGateway appGateway,
                                           String category, int mask, Object marker
        ) {
            // A non-null marker stops the call with UnsupportedOperationException before any
            // request is built, so every caller must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBanner");
            }
            // Only the lowest bit is tested, so setting any higher bit leaves category as passed.
            return appGateway.getBanner((mask & 1) != 0 ? "GOSMART" : category);
        }

        /**
         * Bits 0x8, 0x10, 0x20 and 0x40 stand for corporation, isPinned, isEffective and
         * notExpired. No lower bit is read, so category, limit and skip always pass through as
         * given. Example: mask 0x50 forwards corporation and isEffective unchanged, but sends
         * isPinned false and notExpired true.
         */
        public static Observable getCampaignList(
                AppGateway appGateway,
                String category,
                int limit,
                int skip,
                String corporation,
                boolean isPinned,
                boolean isEffective,
                boolean notExpired,
                int mask,
                Object marker) {
            // Same guard as getBanner: any non-null marker aborts with
            // UnsupportedOperationException and no request is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCampaignList");
            }
            // Example: mask 0x28 sends corporation "WELLERIX" and isEffective true, while category,
            // limit, skip, isPinned and notExpired are passed through as given.
            return appGateway.getCampaignList(
                    category,
                    limit,
                    skip,
                    (mask & 8) != 0 ? "WELLERIX" : corporation,
                    (mask & 0x10) != 0 ? false : isPinned,
                    (mask & 0x20) != 0 ? true : isEffective,
                    (mask & 0x40) != 0 ? true : notExpired
            );
        }
    }

    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * against the base URL's own path instead of the host root, and adding a slash would change
     * the final URL whenever the base URL has a path. The ints and booleans are primitives, so
     * they are always sent, for example isPinned=false.
     */
    @GET("common/gosmart/v1/campaign/list")
    Observable<BaseGatewayResponse<ListResponse<CampaignModel>>> getCampaignList(
            @Query("category") String category,
            @Query("limit") int limit,
            @Query("skip") int skip,
            @Query("corporation") String corporation,
            @Query("isPinned") boolean isPinned,
            @Query("isEffective") boolean isEffective,
            @Query("notExpired") boolean notExpired
    );

    //cancelVatNumberToken
    @POST("/common/notification/v1/cancelVatNumberToken")
    Observable<BaseGatewayResponse<Object>> cancelVatNumberToken(@Body UpdateVatNumberTokenRequestBody updateVatNumberTokenRequestBody);

    //upcoming order
    @GET("/gosmart/v2/upcoming")
    Observable<BaseGatewayResponse<List<GetCurrentOrderModel>>> getUpcomingOrders();

    /**
     * Takes no parameters. It reads a count from the same inbox that getNotifications lists and
     * that the two mark-read calls post to.
     */
    @GET("/notification/v2/inbox/notifications/unread/count")
    Observable<BaseGatewayResponse<UnReadNotification>> getUnreadNotificationCount();
}
