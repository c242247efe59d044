/*
 * Decides what happens when a web view is about to load a URL. `createUrlInterceptor` returns a
 * `UrlInterceptor` whose `shouldOverrideUrl` tests the URL against a fixed series of cases, and
 * the first case that matches wins. A matched case opens a new web view screen, opens an outside
 * browser, opens a system app through an intent, or finishes the hosting Activity with a result
 * built from the URL's query parameters. Returning true means the URL was handled here, and
 * returning false lets the web view load it. Branches that set a result need an Activity context.
 */
package deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.core.net.toUri
import java.net.URISyntaxException
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.rental.demand.RentalDemandActivity
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import app.prefs.PrefKeys

object DeepLinkHandler {
    val externalLinkHosts = arrayListOf("https://line.me/", "page.link", "onelink.me", "line://")

    /**
     * Returns null when the Context is not an Activity, for example an application context, so
     * callers using `?.run` then skip their work.
     */
    private fun getActivity(context: Context?): Activity? {
        return context as? Activity
    }

    /**
     * True when the URL contains any entry of `externalLinkHosts` anywhere in it.
     */
    private fun isExternalLink(url: String): Boolean {
        return externalLinkHosts.any(url::contains)
    }

    /**
     * The same context serves as the target of every `startActivity`, `setResult` and `finish`
     * call made by the returned interceptor.
     */
    fun createUrlInterceptor(context: Context): UrlInterceptor {
        return object : UrlInterceptor {
            override fun shouldOverrideUrl(url: String?): Boolean {
                // A null URL is never intercepted, so the web view keeps its default handling.
                if (url == null) {
                    return false
                }
                val uri = url.toUri()
                // `getQueryParameter` throws on opaque URIs such as "tel:123" or "mailto:a@b", so
                // each query check is guarded by this flag.
                val isHierarchical = uri.isHierarchical
                // Matches only the exact value "1", so "cpOpenNewWebView=true" falls through to
                // the later checks.
                if (isHierarchical && ("1" == uri.getQueryParameter("cpOpenNewWebView"))) {
                    val newActivityIntent = CommonWebViewActivity.createIntent(context, null, url)
                    if (newActivityIntent != null) {
                        context.startActivity(newActivityIntent)
                    }
                    // Returns true even when `createIntent` gave null, so the URL is consumed
                    // without anything being loaded.
                    return true
                } else if (isHierarchical && ("1" == uri.getQueryParameter("cpOpenOuterBrowser"))) {
                    // 需要使用手机安装的浏览器打开
                    SystemIntentUtils.openUrl(getActivity(context), url)
                    return true
                } else if (url.startsWith("tel:")
                    || url.startsWith("market:")
                    || url.startsWith("mailto:")
                    || url.startsWith("intent:")
                    || isExternalLink(url)
                ) {
                    // 使用系统机制打开响应的APP
                    try {
                        context.startActivity(
                            // An intent: link is parsed into the intent it names, kept to browsable activities
                            // (no component or selector), as a browser opens it.
                            if (url.startsWith("intent:")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                                addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null
                            } else Intent(Intent.ACTION_VIEW, url.toUri())
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No installed app can handle the intent: a toast is shown and the URL is
                        // still consumed.
                        ToastUtils.showLongBackgroundToast(context, "未安裝相關的 App")
                        e.printStackTrace()
                    } catch (e: URISyntaxException) {
                        // A malformed "intent:" URI is only logged, and the method still returns
                        // true.
                        e.printStackTrace()
                    }
                    return true
                } else if (url.contains("https://h5.carshare.example/static/bindresult.html?success")) {
                    // With a non-Activity context nothing happens, but the URL is still consumed.
                    if (context is Activity) {
                        // 绑定成功
                        context.setResult(Activity.RESULT_OK)
                        context.finish()
                    }
                    return true
                } else {
                    val springFestivalConfig = AppConfig.springFestival.value
                    // The non-empty check matters because `contains("")` is true for every URL, so
                    // an empty `interceptPage` would otherwise capture all loads.
                    if (springFestivalConfig?.interceptPage?.isNotEmpty() == true &&
                        url.contains(AppConfig.springFestival.value?.interceptPage ?: "")
                    ) {
                        // The current screen is replaced by `RentalDemandActivity`, and the URL is
                        // consumed even when there is no Activity to do this.
                        getActivity(context)?.run {
                            RentalDemandActivity.start(this)
                            finish()
                        }
                        return true
                    }
                    // Trace of the payment result: status "0" with bank_transaction_id "T1" gives
                    // RESULT_OK and the id; status "0" with no id gives DEFAULT_CODE and msg;
                    // status "925" gives 4453 and msg; any other status gives DEFAULT_CODE. A
                    // missing status sets no result and does not finish.
                    if (url.startsWith("https://www.rental.example/gogoPowerRanger")) {
                        getActivity(context)?.run {
                            val uri = url.toUri()
                            val status = uri.getQueryParameter("status")
                            val msg = uri.getQueryParameter("msg")

                            if (!TextUtils.isEmpty(status)) {
                                if ("0" == status) {
                                    val bankTransactionId =
                                        uri.getQueryParameter("bank_transaction_id")
                                    // Treats a null id and an empty id alike, so both go to the
                                    // error result.
                                    if ((bankTransactionId?.length ?: 0) > 0) {
                                        Intent().apply {
                                            putExtra(
                                                "bank.transaction.id",
                                                bankTransactionId
                                            )
                                            setResult(Activity.RESULT_OK, this)
                                            finish()
                                        }
                                    } else {
                                        Intent().apply {
                                            putExtra("error.message", msg)
                                            setResult(PrefKeys.DEFAULT_CODE, this)
                                            finish()
                                        }
                                    }
                                } else if ("925" == status) {
                                    Intent().apply {
                                        putExtra("error.message", msg)
                                        setResult(4453, this)
                                        finish()
                                    }
                                } else {
                                    Intent().apply {
                                        putExtra("error.message", msg)
                                        setResult(PrefKeys.DEFAULT_CODE, this)
                                        finish()
                                    }
                                }
                            }
                            // This return sits inside `run`, so with no Activity the block is
                            // skipped and control reaches `return false`, which lets the web view
                            // load the URL.
                            return true
                        }
                    } else if (url.startsWith(PrefKeys.TAPPAY_AFTEE_RESULT_CALLBACK_URI)) {
                        getActivity(context)?.run {
                            val uri = url.toUri()

                            val state = uri.getQueryParameter("state")
                            val receiveTradeId = uri.getQueryParameter("rec_trade_id")
                            val bankTransactionId = uri.getQueryParameter("bank_transaction_id")
                            val orderNumber = uri.getQueryParameter("order_number")
                            Log.d("webtrace", "onLoad: uri >>> $uri")
                            Log.d("webtrace", "onLoad: state >>> $state")
                            Log.d("webtrace", "onLoad: rec_trade_id >>> $receiveTradeId")
                            Log.d("webtrace", "onLoad: bank_transaction_id >>> $bankTransactionId")
                            Log.d("webtrace", "onLoad: order_number >>> $orderNumber")
                            // Only bank_transaction_id goes into the result; state, rec_trade_id
                            // and order_number are only logged.
                            Intent().apply {
                                putExtra("bank.transaction.id", bankTransactionId)
                                setResult(Activity.RESULT_OK, this)
                                finish()
                            }
                        }
                    } else if (url.startsWith(PrefKeys.THIRD_PARTY_LOGIN_URL)) {
                        getActivity(context)?.run {
                            val uri = url.toUri()
                            val state = uri.getQueryParameter("state")
                            val code = uri.getQueryParameter("code")
                            // Either extra is null when its query parameter is absent, and
                            // RESULT_OK is set regardless.
                            Intent().apply {
                                putExtra("state", state)
                                putExtra("code", code)
                                setResult(Activity.RESULT_OK, this)
                                finish()
                            }
                            return true
                        }
                    }
                    // Reached for URLs no case matched, for cases skipped because there is no
                    // Activity, and after the TAPPAY branch.
                    return false
                }
            }
        }
    }
}
