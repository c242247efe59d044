/*
 * Presenter for taxi payment that drives a TtPaymentView through coupon loading, fare calculation,
 * payment by order or by card, and transaction logging. Coupons come from GatewayService, fares
 * and payments from GatewayTwTaxiService, and transaction inserts from TtItcService. TtItcService
 * is built on the analytics helper's API service rather than the gateway one. The view is held as
 * Any? and cast to TtPaymentView at each use. Every call except loadCouponList shows the loading
 * indicator first and hides it in both the success and error callbacks before reporting the
 * result.
 */
package payment.mvp

import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.GatewayTwTaxiService
import com.wellerix.goSmart.api.gateway.request.TtPayByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.TtPayRequestBody
import com.wellerix.goSmart.api.gateway.response.CouponModel
import com.wellerix.goSmart.api.gateway.response.TtPayResponse
import com.wellerix.goSmart.api.gateway.response.TtPaymentCalculateResponse
import com.wellerix.goSmart.api.gateway.response.couponComparator
import com.wellerix.goSmart.api.twtaxiitc.TtItcService
import com.wellerix.goSmart.api.twtaxiitc.request.InsertTransaction
import com.wellerix.goSmart.api.twtaxiitc.response.TransactionResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.util.enumeration.CouponType
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.ToastUtils

class TwTaxiPaymentPresenter(rootView: TtPaymentView)
  : BasePresenter<Any?>(rootView), LifecycleListener {
  companion object {
    private fun createGatewayService(): GatewayService {
      val apiServiceImpl = LocationApplication.instance.gatewayApiServiceManager.apiService
      return GatewayService(apiServiceImpl)
    }

    private fun createTwTaxiService(): GatewayTwTaxiService {
      val apiServiceImpl = LocationApplication.instance.gatewayApiServiceManager.apiService
      return GatewayTwTaxiService(apiServiceImpl)
    }

    private fun createItcService(): TtItcService {
      val apiServiceImpl = LocationApplication.instance.analyticsHelper.apiService
      return TtItcService(apiServiceImpl)
    }
  }

  private val gatewayService: GatewayService by lazy {
    createGatewayService()
  }

  private val twTaxiService: GatewayTwTaxiService by lazy {
    createTwTaxiService()
  }

  private val itcService: TtItcService by lazy {
    createItcService()
  }

  /**
   * Reading the three lazy services here creates all of them at construction and registers each
   * one in the base presenter's apiTasks.
   */
  init {
    apiTasks.add(gatewayService)
    apiTasks.add(twTaxiService)
    apiTasks.add(itcService)
  }

  /**
   * Does nothing when no account is logged in, so in that case the view receives no callback at
   * all.
   */
  fun loadCouponList() {
    if (AccountManager.instance.isLoggedIn()) {
      gatewayService.getCouponList(CouponType.TwTaxi.serverValue)
          .subscribe({ response ->
            if (response.isSuccess) {
              (response.data as ArrayList<CouponModel>).sortWith(couponComparator);
              // This is the same list object that was just sorted in place with couponComparator,
              // so the view receives the coupons in that order.
              val PaymentList = response.data as ArrayList<CouponModel>
              (view as TtPaymentView?)?.run {
                showPaymentList(PaymentList)
              }
            } else {
              (view as TtPaymentView?)?.showNoCoupons()
            }
          }, object : ApiErrorHandler() {
            // A thrown error also falls back to showNoCoupons; the toast appears only when a
            // throwable is actually passed.
            override fun otherDo(e: Throwable?) {
              (view as TtPaymentView?)?.showNoCoupons()
              if (e != null) {
                ToastUtils.showLongBackgroundToast(LocationApplication.instance, e.message)
              }
            }
          })
    }
  }

  /**
   * isSuspend is not sent to the server; it is only handed to setLoading after a successful
   * insert.
   */
  fun insertTransaction(body: InsertTransaction, isSuspend: Boolean) {
    (view as TtPaymentView).showLoading()
    itcService.insertTransaction(body)
        .subscribe({ result ->
          val response = result as TransactionResponse
          (view as TtPaymentView).hideLoading()
          // TransactionResponse exposes its own isSuccess() and errorMessage() functions, unlike
          // the gateway responses checked in the other methods.
          if (response.isSuccess()) {
            (view as TtPaymentView?)?.run {
              setLoading(isSuspend)
            }
          } else {
            (view as TtPaymentView?)?.showPayError(response.errorMessage())
          }
        }, object : ApiErrorHandler() {
          override fun otherDo(e: Throwable?) {
            (view as TtPaymentView).hideLoading()
            (view as TtPaymentView?)?.showPayError(e?.message)
          }
        })
  }

  /**
   * Reports through showPayResult and showErrorCode, while payByCard uses showPaySuccess and
   * showPayFailure for the same two outcomes.
   */
  fun pay(body: TtPayRequestBody) {
    (view as TtPaymentView).showLoading()
    twTaxiService.payOrder(body)
        .subscribe({ response ->
          (view as TtPaymentView).hideLoading()
          if (response.isSuccess) {
            (view as TtPaymentView?)?.run {
              showPayResult(response.data as TtPayResponse)
            }
          } else {
            (view as TtPaymentView?)?.run {
              showErrorCode(response.statusCode, response.message)
            }
          }
        },
            object : ApiErrorHandler() {
              override fun otherDo(e: Throwable?) {
                (view as TtPaymentView).hideLoading()
                (view as TtPaymentView?)?.run {
                  // -1 takes the place of the server status code when the request itself fails
                  // with a throwable.
                  showErrorCode(-1, e?.message)
                }
              }
            })
  }

  fun payByCard(body: TtPayByCardRequestBody) {
    (view as TtPaymentView).showLoading()
    twTaxiService.payOrderByCard(body)
        .subscribe({ response ->
          (view as TtPaymentView).hideLoading()
          if (response.isSuccess) {
            (view as TtPaymentView?)?.run {
              showPaySuccess(response.data as TtPayResponse)
            }
          } else {
            (view as TtPaymentView?)?.run {
              showPayFailure(response.statusCode, response.message)
            }
          }
        },
            object : ApiErrorHandler() {
              override fun otherDo(e: Throwable?) {
                (view as TtPaymentView).hideLoading()
                (view as TtPaymentView?)?.run {
                  // Uses the same -1 status as pay when no server response arrived.
                  showPayFailure(-1, e?.message)
                }
              }
            })
  }

  /**
   * Sends the coupon, order, job and park ids. The result goes to showCalculateResult, and both a
   * non-success response and a thrown error go to showPayMessage.
   */
  fun calculatePayment(couponId: String, orderId: String, jobId: String,
                       parkId: Int) {
    (view as TtPaymentView).showLoading()
    twTaxiService.calculatePayment(couponId, orderId, jobId, parkId)
        .subscribe({ response ->
          (view as TtPaymentView).hideLoading()
          // hideLoading runs before this branch, so the indicator clears whichever result arrives.
          if (response.isSuccess) {
            (view as TtPaymentView).showCalculateResult(response.data as TtPaymentCalculateResponse)
          } else {
            (view as TtPaymentView).showPayMessage(response.message)
          }
        },
            object : ApiErrorHandler() {
              override fun otherDo(e: Throwable?) {
                (view as TtPaymentView).hideLoading()
                (view as TtPaymentView).showPayMessage(e?.message)
              }
            })
  }

}
