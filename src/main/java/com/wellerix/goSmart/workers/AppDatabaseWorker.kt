/*
 * When WorkManager runs this worker, it opens the app database on the IO dispatcher, keeping that
 * work off the main thread, and reports success once getDatabase returns.
 */
package com.wellerix.goSmart.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.wellerix.goSmart.db.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppDatabaseWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // 初始化數據庫.
        AppDatabase.getDatabase(applicationContext)
        Result.success()
    }

    companion object
}
