package com.wellerix.goSmart.util.extension

import android.content.Context

/**
 * Which order's bill PDF: where it is fetched from ({orderNo} is filled in), the folder it is kept
 * in under Downloads, and whether a copy already there is reused.
 */
enum class PdfViewType(val downloadUrl: String, val filePath: String, val needCache: Boolean) {
    SRental("/srental/v1/order/{orderNo}/pdf", "srental", false),
    S2g("/s2g/v1/order/{orderNo}/pdf", "s2g", false),
}

/** downloadPdfWithProgress and openPdf in the form the order screens call them. */
suspend fun downloadPdf(context: Context, pdfViewType: PdfViewType, orderNo: String?, onProgress: (Int) -> Unit) =
    context.downloadPdfWithProgress(pdfViewType, orderNo, onProgress)

fun openPdf(context: Context, pdfViewType: PdfViewType, orderNo: String?) = context.openPdf(pdfViewType, orderNo)
