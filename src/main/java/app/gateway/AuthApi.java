/*
 * Declares the authentication and account endpoints of the gateway as a Retrofit service
 * interface: public key, password login, social and biometric login, registration codes,
 * forgot-password and change-password steps, agreements, national codes, VIP and referral codes,
 * account freeze and removal, and token switching. Most methods return an RxJava Observable of
 * BaseGatewayResponse, which runs the request only on subscription. logoutCall and switchToken
 * return a Retrofit Call instead, which the caller runs itself with execute() on its own thread or
 * with enqueue(). logout and logoutCall post to the same path and differ only in that return type.
 * The multi-step flows, such as verify login ID, send code, verify code and then confirm, are
 * separate calls, and this interface does not enforce their order.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.AcceptUserAgreementsRequest;
import com.wellerix.goSmart.api.gateway.request.ApplyDeleteAccountRequest;
import com.wellerix.goSmart.api.gateway.request.ChangePasswordRequest;
import com.wellerix.goSmart.api.gateway.request.CheckMainCellRequest;
import com.wellerix.goSmart.api.gateway.request.CheckPasswordRequest;
import com.wellerix.goSmart.api.gateway.request.CheckVerifyCodeForgotPasswordRequest;
import com.wellerix.goSmart.api.gateway.request.CheckVerifyCodeRegisterRequest;
import com.wellerix.goSmart.api.gateway.request.ConfirmForgotPasswordRequest;
import com.wellerix.goSmart.api.gateway.request.FreezeAccountRequest;
import com.wellerix.goSmart.api.gateway.request.GenerateBiometricTokenRequest;
import com.wellerix.goSmart.api.gateway.request.GenerateThirdPartyStateRequest;
import com.wellerix.goSmart.api.gateway.request.LoginByBiometricTokenRequest;
import com.wellerix.goSmart.api.gateway.request.LoginRequest;
import com.wellerix.goSmart.api.gateway.request.LogoutRequest;
import com.wellerix.goSmart.api.gateway.request.ReferralCodeVerifyRequest;
import com.wellerix.goSmart.api.gateway.request.RegisterRequest;
import com.wellerix.goSmart.api.gateway.request.SendActiveCodeDeleteAccountRequest;
import com.wellerix.goSmart.api.gateway.request.SendActiveCodeRegisterRequest;
import com.wellerix.goSmart.api.gateway.request.SetPasswordRequest;
import com.wellerix.goSmart.api.gateway.request.ThirdPartyLoginRequest;
import com.wellerix.goSmart.api.gateway.request.ThirdPartyVerifyLoginIdRequest;
import com.wellerix.goSmart.api.gateway.request.UserCodeExchangeRequest;
import com.wellerix.goSmart.api.gateway.request.VerifyCodeDeleteAccountRequest;
import com.wellerix.goSmart.api.gateway.request.VerifyLoginIdRequest;
import com.wellerix.goSmart.api.gateway.request.VipCodeRedeemRequest;
import com.wellerix.goSmart.api.gateway.request.VipCodeRequest;
import com.wellerix.goSmart.api.gateway.request.VipCodeVerifyRequest;
import com.wellerix.goSmart.api.gateway.response.ActiveCode;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.CertificateResponse;
import com.wellerix.goSmart.api.gateway.response.CheckMainCellResponse;
import com.wellerix.goSmart.api.gateway.response.CheckPasswordResponse;
import com.wellerix.goSmart.api.gateway.response.CheckVerifyCodeForgotPasswordResponse;
import com.wellerix.goSmart.api.gateway.response.DeletableAccountResponse;
import com.wellerix.goSmart.api.gateway.response.DeleteAccountSendCodeResponse;
import com.wellerix.goSmart.api.gateway.response.GenerateBiometricTokenResponse;
import com.wellerix.goSmart.api.gateway.response.GenerateThirdPartyStateResponse;
import com.wellerix.goSmart.api.gateway.response.LoginDataBean;
import com.wellerix.goSmart.api.gateway.response.LoginPublicKeyResponse;
import com.wellerix.goSmart.api.gateway.response.NationalCodeResponse;
import com.wellerix.goSmart.api.gateway.response.PasswordResponse;
import com.wellerix.goSmart.api.gateway.response.ProfileBean;
import com.wellerix.goSmart.api.gateway.response.RefreshToken;
import com.wellerix.goSmart.api.gateway.response.SSOAgreementResponse;
import com.wellerix.goSmart.api.gateway.response.ThirdPartyVerifyLoginIdResponse;
import com.wellerix.goSmart.api.gateway.response.UserCodeExchangeResponse;
import com.wellerix.goSmart.api.gateway.response.VerifyExists;
import com.wellerix.goSmart.api.gateway.response.VipCodeRedeemResponse;
import com.wellerix.goSmart.api.gateway.response.VipDescription;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {
    /**
     * GET
     * 获取 RSA 公钥
     */
    @GET("/common/auth/v3/users/publicKey")
    Observable<BaseGatewayResponse<LoginPublicKeyResponse>> getPublicKey();

    /**
     * 忘记密码 - 验证登录 ID
     *
     * @param verifyLoginIdRequest VerifyLoginIdRequest
     */
    @POST("/common/auth/v3/users/forgotPassword/loginId/verify")
    Observable<BaseGatewayResponse<VerifyExists>> verifyLoginId(@Body VerifyLoginIdRequest verifyLoginIdRequest);

    /**
     * 忘记密码 - 发送验证码
     *
     * @param requestActiveCode SendActiveCodeRegisterRequest
     */
    @POST("/common/auth/v3/users/forgotPassword/sendActiveCode")
    Observable<BaseGatewayResponse<Object>> sendForgotPasswordCode(@Body SendActiveCodeRegisterRequest requestActiveCode);

    /**
     * 验证登录 ID 和验证码
     *
     * @param checkVerifyCodeForgotPasswordRequest CheckVerifyCodeForgotPasswordRequest
     */
    @POST("/common/auth/v3/users/forgotPassword/code/verify")
    Observable<BaseGatewayResponse<CheckVerifyCodeForgotPasswordResponse>> verifyForgotPasswordCode(@Body CheckVerifyCodeForgotPasswordRequest checkVerifyCodeForgotPasswordRequest);

    /**
     * 忘记密码重置
     *
     * @param confirmForgotPasswordRequest ConfirmForgotPasswordRequest
     */
    @POST("/common/auth/v4/users/forgotPassword/confirm")
    Observable<BaseGatewayResponse<PasswordResponse>> confirmForgotPassword(@Body ConfirmForgotPasswordRequest confirmForgotPasswordRequest);

    /**
     * 登录
     *
     * @param loginRequest LoginRequest
     */
    @POST("/common/auth/v3/users/login")
    Observable<BaseGatewayResponse<LoginDataBean>> login(@Body LoginRequest loginRequest);

    /**
     * POST
     * 生成第三方登录 state
     *
     * @param generateThirdPartyStateRequest GenerateThirdPartyStateRequest
     */
    @POST("/common/auth/v1/users/social/generateState")
    Observable<BaseGatewayResponse<GenerateThirdPartyStateResponse>> generateThirdPartyState(@Body GenerateThirdPartyStateRequest generateThirdPartyStateRequest);

    /**
     * POST
     * 社交登录
     *
     * @param thirdPartyLoginRequest ThirdPartyLoginRequest
     */
    @POST("/common/auth/v1/users/social/login")
    Observable<BaseGatewayResponse<LoginDataBean>> socialLogin(@Body ThirdPartyLoginRequest thirdPartyLoginRequest);

    /**
     * POST
     * 认证第三方KYC
     *
     * @param verifyLoginIdRequest ThirdPartyVerifyLoginIdRequest
     */
    @POST("/common/auth/v1/users/social/kyc")
    Observable<BaseGatewayResponse<ThirdPartyVerifyLoginIdResponse>> verifyThirdPartyKyc(@Body ThirdPartyVerifyLoginIdRequest verifyLoginIdRequest);

    /**
     * POST
     * 兑换会员代码
     *
     * @param vipCodeRedeemRequest VipCodeRedeemRequest
     */
    @POST("/audit/v1/users/vip/exchange")
    Observable<BaseGatewayResponse<VipCodeRedeemResponse>> exchangeVipCode(@Body VipCodeRedeemRequest vipCodeRedeemRequest);

    /**
     * POST
     * 验证会员代码
     *
     * @param vipCodeVerifyRequest VipCodeVerifyRequest
     */
    @POST("/common/audit/v1/users/vip/verify")
    Observable<BaseGatewayResponse<Object>> verifyVipCode(@Body VipCodeVerifyRequest vipCodeVerifyRequest);

    /**
     * POST
     * 验证推荐码
     *
     * @param referralCodeVerifyRequest ReferralCodeVerifyRequest
     */
    @POST("/common/audit/v1/users/referral/verify")
    Observable<BaseGatewayResponse<Object>> verifyReferralCode(@Body ReferralCodeVerifyRequest referralCodeVerifyRequest);

    /**
     * POST
     * 兑换推荐码
     *
     * @param referralCodeVerifyRequest ReferralCodeVerifyRequest
     */
    @POST("/audit/v1/users/referral/exchange")
    Observable<BaseGatewayResponse<Object>> exchangeReferralCode(@Body ReferralCodeVerifyRequest referralCodeVerifyRequest);

    /**
     * POST
     * 获取会员码福利描述
     *
     * @param vipCodeRequest VipCodeRequest
     */
    @POST("/common/audit/v1/vipcode/getVipDescription")
    Observable<BaseGatewayResponse<VipDescription>> getVipDescription(@Body VipCodeRequest vipCodeRequest);

    /**
     * POST
     * 交换用户代码
     *
     * @param userCodeExchangeRequest UserCodeExchangeRequest
     */
    @POST("/audit/v1/users/codeExchange")
    Observable<BaseGatewayResponse<UserCodeExchangeResponse>> exchangeUserCode(@Body UserCodeExchangeRequest userCodeExchangeRequest);

    /**
     * 注册
     */
    @POST("/common/auth/v3/users/register")
    Observable<BaseGatewayResponse<ProfileBean>> register(@Body RegisterRequest registerRequest);

    /**
     * 校验注册验证码
     *
     * @param checkVerifyCodeRegisterRequest CheckVerifyCodeRegisterRequest
     */
    @POST("/common/auth/v1/users/verifyRegisterCode")
    Observable<BaseGatewayResponse<CertificateResponse>> verifyRegisterCode(@Body CheckVerifyCodeRegisterRequest checkVerifyCodeRegisterRequest);

    /**
     * 发送注册验证码
     *
     * @param requestActiveCode SendActiveCodeRegisterRequest
     */
    @POST("/common/auth/v1/users/sendRegisterCode")
    Observable<BaseGatewayResponse<ActiveCode>> sendRegisterCode(@Body SendActiveCodeRegisterRequest requestActiveCode);

    /**
     * POST
     * 登出
     *
     * @param logoutRequest LogoutRequest
     */
    @POST("/auth/v1/users/logout")
    Observable<BaseGatewayResponse<Object>> logout(@Body LogoutRequest logoutRequest);

    /**
     * POST
     * 登出（同步调用）
     *
     * @param logoutRequest LogoutRequest
     */
    @POST("/auth/v1/users/logout")
    Call<BaseGatewayResponse<Object>> logoutCall(@Body LogoutRequest logoutRequest);

    /**
     * 验证主手机
     *
     * @param checkMainCellRequest CheckMainCellRequest
     */
    @POST("/common/auth/v1/users/checkMainCell")
    Observable<BaseGatewayResponse<CheckMainCellResponse>> checkMainCell(@Body CheckMainCellRequest checkMainCellRequest);

    /**
     * 验证密码
     *
     * @param checkPasswordRequest CheckPasswordRequest
     */
    @POST("/auth/v2/users/password/confirm")
    Observable<BaseGatewayResponse<CheckPasswordResponse>> confirmPassword(@Body CheckPasswordRequest checkPasswordRequest);

    /**
     * 修改登陆密码
     *
     * @param resetPasswordRequest ChangePasswordRequest
     */
    @POST("/auth/v4/users/changePassword")
    Observable<BaseGatewayResponse<PasswordResponse>> changePassword(@Body ChangePasswordRequest resetPasswordRequest);

    /**
     * 设置密码
     *
     * @param setPasswordRequest SetPasswordRequest
     */
    @POST("/auth/v1/users/setPassword")
    Observable<BaseGatewayResponse<PasswordResponse>> setPassword(@Body SetPasswordRequest setPasswordRequest);

    /**
     * GET
     * 最新协议
     *
     * @param agreement_continent 协议类型
     * @param countryCode         公司
     */
    @GET("/common/auth/v3/agreements/users/getLatest")
    Observable<BaseGatewayResponse<List<SSOAgreementResponse>>> getLatestAgreements(@Query("type") String agreement_continent, @Query("corporation") String countryCode);

    /**
     * GET
     * 未接受的协议
     *
     * @param agreement_continent 协议类型
     * @param countryCode         公司
     */
    @GET("/auth/v3/agreements/users/unaccepted")
    Observable<BaseGatewayResponse<List<SSOAgreementResponse>>> getUnacceptedAgreements(@Query("type") String agreement_continent, @Query("corporation") String countryCode);

    /**
     * POST
     * 接受协议
     *
     * @param acceptUserAgreementsRequest AcceptUserAgreementsRequest
     */
    @POST("/auth/v3/agreements/users/accept")
    Observable<BaseGatewayResponse<Object>> acceptAgreements(@Body AcceptUserAgreementsRequest acceptUserAgreementsRequest);

    /**
     * GET
     * 查询区号
     */
    @GET("/common/auth/v1/nationalCode/list")
    Observable<BaseGatewayResponse<NationalCodeResponse>> getNationalCodes();

    /**
     * POST
     * 冻结帐户
     *
     * @param freezeAccountRequest FreezeAccountRequest
     */
    @POST("/common/auth/v3/users/account/freeze")
    Observable<BaseGatewayResponse<Object>> freezeAccount(@Body FreezeAccountRequest freezeAccountRequest);

    /**
     * POST
     * 申请刷新令牌
     *
     * @param hashMap 请求头
     */
    @POST("/auth/v1/users/token/switch")
    Call<BaseGatewayResponse<RefreshToken>> switchToken(@HeaderMap HashMap<String, String> hashMap);

    /**
     * POST
     * 生成生物识别令牌
     *
     * @param generateBiometricTokenRequest GenerateBiometricTokenRequest
     */
    @POST("/auth/v1/users/bio/token/generate")
    Observable<BaseGatewayResponse<GenerateBiometricTokenResponse>> generateBiometricToken(@Body GenerateBiometricTokenRequest generateBiometricTokenRequest);

    /**
     * POST
     * 生物识别登录
     *
     * @param authorizationMap HeaderMap
     * @param loginRequest     LoginByBiometricTokenRequest
     * @return LoginDataBean
     */
    @POST("/common/auth/v1/users/bio/login")
    Observable<BaseGatewayResponse<LoginDataBean>> loginByBiometric(@Body LoginByBiometricTokenRequest loginRequest, @HeaderMap HashMap<String, String> authorizationMap);

    /**
     * GET
     * 查询用户可删除账户
     */
    @GET("/common/auth/v1/users/deletableQuery")
    Observable<BaseGatewayResponse<DeletableAccountResponse>> getDeletableAccount();

    /**
     * POST
     * 删除帐户申请
     *
     * @param applyDeleteAccountRequest ApplyDeleteAccountRequest
     */
    @POST("/auth/v1/users/remove/submit")
    Observable<BaseGatewayResponse<Object>> submitRemoveAccount(@Body ApplyDeleteAccountRequest applyDeleteAccountRequest);

    /**
     * POST
     * 删除帐户 - 发送验证码
     *
     * @param sendActiveCodeDeleteAccountRequest SendActiveCodeDeleteAccountRequest
     */
    @POST("/auth/v1/users/remove/sendCode")
    Observable<BaseGatewayResponse<DeleteAccountSendCodeResponse>> sendRemoveAccountCode(@Body SendActiveCodeDeleteAccountRequest sendActiveCodeDeleteAccountRequest);

    /**
     * POST
     * 删除帐户 - 验证验证码
     *
     * @param verifyCodeRequest VerifyCodeDeleteAccountRequest
     */
    @POST("/auth/v1/users/remove/verifyCode")
    Observable<BaseGatewayResponse<ActiveCode>> verifyRemoveAccountCode(@Body VerifyCodeDeleteAccountRequest verifyCodeRequest);

    /**
     * POST
     * 清除用户生物识别
     */
    @POST("/auth/v1/users/bio/clean")
    Observable<BaseGatewayResponse<Object>> cleanBiometric();
}
