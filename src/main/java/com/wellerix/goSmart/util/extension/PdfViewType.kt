package com.wellerix.goSmart.util.extension

import android.content.Context

/**
 * A downloadable rental agreement PDF: where it is fetched ({orderNo} is replaced), the folder it
 * is kept in, and whether a file already downloaded is reused.
 */
enum class PdfViewType(val downloadUrl: String, val filePath: String, val needCache: Boolean) {
    SRental("/srental/v1/order/{orderNo}/rentalAgreement", "srental", false),
    S2g("/car2go/v4/orders/{orderNo}/rentalAgreement", "s2g", false)
}

/** downloadPdfWithProgress and openPdf in the form the order screens call them. */
suspend fun downloadPdf(context: Context, pdfViewType: PdfViewType, orderNo: String?, onProgress: (Int) -> Unit) =
    context.downloadPdfWithProgress(pdfViewType, orderNo, onProgress)

fun openPdf(context: Context, pdfViewType: PdfViewType, orderNo: String?) = context.openPdf(pdfViewType, orderNo)
