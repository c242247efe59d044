/*
 * Provides one Room database per process for the LocalNotification table, built on first request.
 * getDatabase creates it through buildDatabase, which registers both schema migrations and a
 * creation callback. A newly created database queues a one-time AppDatabaseWorker job, while an
 * upgrade from version 1 or 2 only adds columns and keeps existing rows.
 */
package com.wellerix.goSmart.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.wellerix.goSmart.workers.AppDatabaseWorker

/**
 * Bumping this version needs a matching Migration added in buildDatabase; Room checks the chain from the
 * installed version up to 3.
 */
@Database(entities = [LocalNotification::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    class Migration1To2 :  Migration(1, 2) {
        override fun migrate(database : SupportSQLiteDatabase) {
            // Existing rows get 0 for hasRead, and the column stays nullable because no NOT NULL
            // is given.
            database.execSQL("ALTER TABLE notification_local ADD COLUMN hasRead INTEGER default 0")
        }
    }

    class Migration2To3 :  Migration(2, 3) {
        override fun migrate(database : SupportSQLiteDatabase) {
            // Existing rows get NULL for sendTypeColor, because the column has no default.
            database.execSQL("ALTER TABLE notification_local ADD COLUMN sendTypeColor TEXT")
        }
    }

    companion object {
        /**
         * Volatile lets the unlocked first read in getDatabase see an instance that another thread
         * has fully published.
         */
        @Volatile
        private var instance: AppDatabase? = null

        private val migration1To2 by lazy {
            Migration1To2()
        }

        private val migration2To3 by lazy {
            Migration2To3()
        }

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both pass the first null
                // check build only one database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context : Context) : AppDatabase {
            // Both migrations are registered so Room can step from 1 to 2 to 3, and the name fixes
            // which on-disk file is opened.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app-db")
                .addCallback(OnCreateCallback(context))
                .addMigrations(provideMigration1To2())
                .addMigrations(provideMigration2To3())
                .build()
        }

        private fun provideMigration1To2(): Migration1To2 {
            return migration1To2
        }

        private fun provideMigration2To3(): Migration2To3 {
            return migration2To3
        }

        /**
         * Keeps the context of the first getDatabase call, since buildDatabase runs once per process.
         */
        private class OnCreateCallback(private val context: Context) : RoomDatabase.Callback() {

            /**
             * Room calls this only when the database is newly created, not after a migration, so
             * upgraded installs never queue the worker.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                val workRequest = OneTimeWorkRequest.Builder(AppDatabaseWorker::class.java).build()
                WorkManager.getInstance(context).enqueue(workRequest)
            }
        }
    }
}
