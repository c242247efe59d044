/*
 * Handles an electronic signature through gateway calls: fetching the stored image with a
 * biometric token, uploading a new one, deleting it, agreeing to terms and querying review status.
 * requestBiometricSignature checks the stored biometric state, requests the signature record, then
 * loads its URL into a Bitmap and returns it with its hash. uploadSignature writes the bitmap to a
 * file on a background thread, uploads it from the main thread through GcsUploader, and records
 * the returned key with saveSignature. getSignatureStatus stores the latest status in
 * signatureStatus, which currentReviewStatus reads.
 */
package com.wellerix.goSmart.manager

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.wellerix.goSmart.api.gateway.GatewaySignatureService
import com.wellerix.goSmart.api.gateway.request.GetSignatureActionType
import com.wellerix.goSmart.api.gateway.request.GetSignatureType
import com.wellerix.goSmart.api.gateway.response.SignatureReviewStatus
import com.wellerix.goSmart.api.gateway.response.SignatureStatusResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.loadImageBitmap
import com.selvotor.commonbase.api.ApiErrorHandler
import app.imageutil.ImageFileHelper
import kotlin.concurrent.thread
import app.upload.GcsUploader

object SignatureManager {
    /**
     * Used only by getSignatureStatus; every other call goes through secondaryGatewayService,
     * which is built the same way.
     */
    private val primaryGatewayService: GatewaySignatureService by lazy {
        GatewaySignatureService(
            LocationApplication
                .getInstance()
                .gatewayApiServiceManager
                .apiService
        )
    }

    private val secondaryGatewayService: GatewaySignatureService by lazy {
        GatewaySignatureService(
            LocationApplication
                .getInstance()
                .gatewayApiServiceManager
                .apiService
        )
    }

    private val requestClient = GcsUploader()

    /**
     * Posts the upload back onto the main thread after the file is written on a worker thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    var signatureStatus: SignatureStatusResponse? = null

    /**
     * Falls back to NoSignature when no status has been fetched yet or the fetched status has no
     * reviewStatus.
     */
    val currentReviewStatus: SignatureReviewStatus
        get() = signatureStatus?.reviewStatus
            ?: SignatureReviewStatus.NoSignature

    fun requestBiometricSignature(
        context: Context,
        bitmapCallback: ((bitmap: Bitmap?, hash: String?) -> Unit)?,
        failed: ((msg: String?) -> Unit)?
    ) {
        // This overload allows the single retry on an HTTP 400 image load.
        requestBiometricSignature(context, true, bitmapCallback, failed)
    }

    fun requestBiometricSignature(
        context: Context,
        needFixPhone: Boolean,
        bitmapCallback: ((bitmap: Bitmap?, hash: String?) -> Unit)?,
        failed: ((msg: String?) -> Unit)?
    ) {
        // Both biometric checks run before any network call, so failed is invoked synchronously on
        // the caller's thread.
        if (!SpManager.isBiometricPhoneCurrentUser()) {
            failed?.invoke("當前無法使用生物辨識")
            return
        }
        val bioToken = SpManager.getBiometricToken()
        if (bioToken.isEmpty()) {
            failed?.invoke("當前無法使用生物辨識")
            return
        }
        secondaryGatewayService
            .getSignature(bioToken, GetSignatureActionType.Get, GetSignatureType.List)
            .subscribe(
                {
                    // A response that is not successful passes the server's message straight to
                    // failed.
                    if (it.isSuccess) {
                        context.loadImageBitmap(
                            it.data?.electronicSignatureUrl, { bitmap ->
                                if (bitmap == null) {
                                    failed?.invoke("下載簽名失敗")
                                    return@loadImageBitmap
                                }
                                // The hash comes from the same response as the URL and may be null
                                // even when the bitmap loaded.
                                bitmapCallback?.invoke(bitmap, it.data?.electronicSignatureHash)
                            }, { message ->
                                // On an HTTP 400 the signature is requested once more, without a further retry
                                if (message.contains("code 400") && needFixPhone) {
                                    // The retry repeats the whole flow, including both biometric
                                    // checks and a fresh getSignature request.
                                    requestBiometricSignature(context, false, bitmapCallback, failed)
                                    return@loadImageBitmap
                                }
                                failed?.invoke("下載簽名失敗")
                            }
                        )
                    } else {
                        failed?.invoke(it.message)
                    }
                },
                object : ApiErrorHandler() {
                    override fun otherDo(tr: Throwable?) {
                        failed?.invoke(tr?.message)
                    }
                }
            )
    }

    /**
     * Called on the worker thread started by uploadSignature, so ImageFileHelper.saveBitmap writes
     * the file off the caller's thread.
     */
    private fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        bioToken: String,
        success: () -> Unit,
        failed: (msg: String?) -> Unit
    ) {
        val signaturePath = ImageFileHelper.saveBitmap(
            context,
            bitmap
        )
        mainHandler.post {
            // The second argument is a no-op callback; the third receives a status and key after
            // upload, and the fourth reports an upload error.
            requestClient.uploadFile(
                GcsUploader.UploadModel("electronic_signature", "ES", signaturePath),
                {},
                { status, key ->
                    secondaryGatewayService.saveSignature(
                        bioToken,
                        key,
                        status ?: 0
                    ).subscribe(
                        {
                            if (it.isSuccess) {
                                success.invoke()
                            } else {
                                failed.invoke(it.message)
                            }
                        },
                        object : ApiErrorHandler() {
                            override fun otherDo(tr: Throwable?) {
                                failed.invoke(tr?.message)
                            }
                        }
                    )
                },
                { failed.invoke(it) }
            )
        }
    }

    /**
     * Does not reset signatureStatus; call getSignatureStatus afterwards to refresh
     * currentReviewStatus.
     */
    fun deleteSignature(success: () -> Unit, failed: (msg: String?) -> Unit) {
        secondaryGatewayService.deleteSignature().subscribe(
            {

                if (it.isSuccess) {
                    success.invoke()
                } else {
                    failed.invoke(it.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(tr: Throwable?) {
                    failed.invoke(tr?.message)
                }
            }
        )
    }

    fun uploadSignature(
        context: Context,
        bitmap: Bitmap,
        success: () -> Unit,
        failed: (msg: String?) -> Unit
    ) {
        // The token is checked before the thread starts, so a missing token fails synchronously on
        // the caller's thread.
        val bioToken = SpManager.getBiometricToken()
        if (bioToken.isEmpty()) {
            failed.invoke("當前無法使用生物辨識")
            return
        }
        thread {
            saveBitmap(
                context,
                bitmap,
                bioToken,
                success,
                failed
            )
        }
    }

    /**
     * Success is reported only when the gateway response has isSuccess set; transport errors reach
     * failed through otherDo.
     */
    fun agreeSignatureTerm(
        success: () -> Unit,
        failed: (msg: String?) -> Unit
    ) {
        secondaryGatewayService.agreeSignatureTerm().subscribe(
            {
                if (it.isSuccess) {
                    success.invoke()
                } else {
                    failed.invoke(it.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(tr: Throwable?) {
                    failed.invoke(tr?.message)
                }
            }
        )
    }

    /**
     * Both callbacks are optional, so it can be called just to refresh signatureStatus.
     */
    fun getSignatureStatus(
        success: ((data: SignatureStatusResponse?) -> Unit)? = null,
        failed: ((msg: String?) -> Unit)? = null
    ) {
        primaryGatewayService.getSignatureStatus().subscribe(
            {
                if (it.isSuccess) {
                    // Stored only on success; a failed call leaves the previous status in place.
                    signatureStatus = it.data
                    success?.invoke(it.data)
                } else {
                    failed?.invoke(it.message)
                }
            },
            object : ApiErrorHandler() {
                override fun otherDo(tr: Throwable?) {
                    failed?.invoke(tr?.message)
                }
            }
        )
    }
}
