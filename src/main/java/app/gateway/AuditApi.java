/*
 * Declares the audit and profile endpoints of the gateway as a Retrofit service interface: profile
 * and document review, member tier and points, wallet, blacklist check, OCR autofill and card
 * recognition, motion detection, invoice settings, benefit types and company verification. Every
 * method returns an RxJava Observable of the shared BaseGatewayResponse envelope, so the HTTP call
 * is made only when a caller subscribes, and the Retrofit instance that builds this interface must
 * have an RxJava call adapter. The paths start with a slash, so Retrofit resolves them from the
 * host root of its base URL and drops any path the base URL carries.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.CardRecognitionRequest;
import com.wellerix.goSmart.api.gateway.request.CheckAutoReviewRequest;
import com.wellerix.goSmart.api.gateway.request.InvoiceSettingRequest;
import com.wellerix.goSmart.api.gateway.request.ReviewDocumentsRequest;
import com.wellerix.goSmart.api.gateway.request.UpdateUserInfoRequest;
import com.wellerix.goSmart.api.gateway.response.AuditConfigResponse;
import com.wellerix.goSmart.api.gateway.response.AutoFillResponse;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.BlackListVerifyResponse;
import com.wellerix.goSmart.api.gateway.response.CardRecognitionResponse;
import com.wellerix.goSmart.api.gateway.response.CheckAutoReviewResponse;
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo;
import com.wellerix.goSmart.api.gateway.response.EmergencyList;
import com.wellerix.goSmart.api.gateway.response.GetMotionTypeResponse;
import com.wellerix.goSmart.api.gateway.response.InvoiceSettingResponse;
import com.wellerix.goSmart.api.gateway.response.MemberLevelBenefitDefinitions;
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse;
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransaction;
import com.wellerix.goSmart.api.gateway.response.MemberPointsTransactionListResponse;
import com.wellerix.goSmart.api.gateway.response.ProfileBean;
import com.wellerix.goSmart.api.gateway.response.ProfileModify;
import com.wellerix.goSmart.api.gateway.response.UserReview;
import com.wellerix.goSmart.api.gateway.response.UserWallet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit turns each annotated method into a request; the interface has no state and sets no
 * order between calls. Query values that are null, such as the Long time bounds of
 * getPointsTransactions, are left out of the URL. A list or ArrayList query value is sent as one
 * repeated parameter per element, so fileIds [3, 7] becomes fileIds=3&fileIds=7. A boolean query
 * value is sent as true or false.
 */
public interface AuditApi {

    /**
     * Plain GET with no parameters; the configuration comes back inside the same envelope type as
     * every other call here.
     */
    @GET("/audit/v1/configs")
    Observable<BaseGatewayResponse<AuditConfigResponse>> getConfigs();

    /**
     * GET
     * 我的个人资料
     */
    @GET("/audit/v1/users/profile")
    Observable<BaseGatewayResponse<ProfileBean>> getProfile();

    /**
     * GET
     * 查询文档审核资料
     */
    @GET("/audit/v2/users/documents/review")
    Observable<BaseGatewayResponse<UserReview>> getDocumentsReview();

    /**
     * POST
     * 提交文档审核资料
     *
     * @param reviewDocumentsRequest ReviewDocumentsRequest
     */
    @POST("/audit/v2/users/documents/review")
    Observable<BaseGatewayResponse<UserReview>> submitDocumentsReview(@Body ReviewDocumentsRequest reviewDocumentsRequest);

    /**
     * GET
     * 会员当前等级信息
     */
    @GET("/audit/v1/user/tier/info")
    Observable<BaseGatewayResponse<MemberLevelInfoResponse>> getTierInfo();

    /**
     * GET
     * 积分变更记录表
     *
     * @param type      积分变更类型
     * @param page      页码
     * @param pageSize  每页限制条目数量
     * @param start_tim 开始时间
     * @param end_time  结束时间
     */
    @GET("/audit/v1/points/transactions")
    Observable<BaseGatewayResponse<MemberPointsTransactionListResponse>> getPointsTransactions(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize, @Query("fromTime") Long start_tim, @Query("toTime") Long end_time);

    /**
     * GET
     * 单个积分变更记录详情
     *
     * @param transactionEventNo 交易记录单号
     */
    @GET("/audit/v1/points/transactions/{transactionEventNo}")
    Observable<BaseGatewayResponse<MemberPointsTransaction>> getPointsTransaction(@Path("transactionEventNo") String transactionEventNo);

    /**
     * GET
     * 用户钱包信息
     */
    @GET("/audit/v1/users/wallet")
    Observable<BaseGatewayResponse<UserWallet>> getWallet();

    /**
     * 验证当前用户是否处于黑名单中
     */
    @GET("/audit/v1/users/blackList/verify")
    Observable<BaseGatewayResponse<BlackListVerifyResponse>> verifyBlackList(@Query("acctId") Integer accId, @Query("loginId") String loginId);

    //OCR相关


    /**
     * 获取自动填写资料
     *
     * @param fileIds   文件id
     * @param doOcr     是否做OCR识别
     * @param doDetect  是否做检测
     * @param barcode   条码
     */
    @GET("/audit/v2/users/autofill/data")
    Observable<BaseGatewayResponse<AutoFillResponse>> getAutoFillData(@Query("fileIds") ArrayList<Integer> fileIds, @Query("doOcr") boolean doOcr, @Query("doDetect") boolean doDetect, @Query("barcode") String barcode);

    /**
     * Has no body parameter, so Retrofit sends this POST with an empty request body. The payload
     * is declared as plain Object, so no typed result is defined for it and callers can rely only
     * on the envelope.
     */
    @POST("/audit/v1/users/documents/replace")
    Observable<BaseGatewayResponse<Object>> replaceDocuments();

    /**
     * GET
     * 紧急联系人列表
     */
    @GET("/common/audit/v1/users/emergency/list")
    Observable<BaseGatewayResponse<EmergencyList>> getEmergencyList();

    /**
     * GET
     * 所有动作类型
     */
    @GET("/audit/v1/users/documents/ocr/motion/sequences")
    Observable<BaseGatewayResponse<GetMotionTypeResponse>> getMotionSequences();

    /**
     * POST
     * 动作检测
     */
    @POST("/audit/v1/users/documents/ocr/motion/{fileId}/detect/{sequenceType}")
    Observable<BaseGatewayResponse<String>> detectMotionSequence(@Path("fileId") String fileId, @Path("sequenceType") String sequenceType);

    /**
     * GET
     * 完整资料信息
     */
    @GET("/audit/v1/users/profile/fullyModify")
    Observable<BaseGatewayResponse<ProfileModify>> getFullyModifiedProfile();

    /**
     * 自动审核资料前置检查
     *
     * @param body CheckAutoReviewRequest
     */
    @POST("/audit/v1/users/autoreview/check")
    Observable<BaseGatewayResponse<CheckAutoReviewResponse>> checkAutoReview(@Body CheckAutoReviewRequest body);

    /**
     * OCR文档识别
     *
     * @param fileId  文件 ID
     * @param request CardRecognitionRequest
     */
    @POST("/audit/v2/users/documents/{fileId}/ocr")
    Observable<BaseGatewayResponse<CardRecognitionResponse>> recognizeCard(@Path("fileId") int fileId, @Body CardRecognitionRequest request);

    /**
     * PATCH
     * 更新个人资料
     *
     * @param request UpdateUserInfoRequest
     */
    @PATCH("/audit/v1/users/profile")
    Observable<BaseGatewayResponse<ProfileBean>> updateProfile(@Body UpdateUserInfoRequest request);

    /**
     * GET
     * 获取账单设置信息
     *
     * @param op_code 公司
     */
    @GET("/audit/v1/users/invoice/setting")
    Observable<BaseGatewayResponse<InvoiceSettingResponse>> getInvoiceSetting(@Query("corporation") String op_code);

    /**
     * POST
     * 修改账单设置信息
     *
     * @param request InvoiceSettingRequest
     */
    @POST("/audit/v1/users/invoice/setting")
    Observable<BaseGatewayResponse<Object>> postInvoiceSetting(@Body InvoiceSettingRequest request);


    /**
     * GET
     * 获取会员福利类型定义
     *
     * @param benefitType 福利类型
     */
    @GET("/common/audit/v1/user/tier/benefitTypes")
    Observable<BaseGatewayResponse<List<MemberLevelBenefitDefinitions>>> getBenefitTypes(@Query("benefitTypes") List<String> benefitType);

    /**
     * GET
     * 公司验证
     */
    @GET("/audit/v2/users/company/verification")
    Observable<BaseGatewayResponse<CompanyVerificationInfo>> getCompanyVerification();


}
