/*
 * Posts system notifications through one lazily created shared instance. initChannel must run
 * first: it stores the Context that every notificationManager access reads, records the channel
 * settings, and registers the channel on API 26+. send2 then has buildNotification pick the
 * platform or compat builder, optionally add a large icon and a downloaded big picture, and posts
 * the result under a random id while reporting it to PushAutoTrackHelper. setAutoCancel2 changes a
 * flag read by every later build.
 */
package com.selvotor.commonbase.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.Builder

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class NotificationUtils {
    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still share one
         * instance, and with it the channel fields and context of all callers.
         */
        private val instanceLazy = lazy {
            NotificationUtils()
        }

        val instance: NotificationUtils get() = instanceLazy.value
    }

    private val defaultSoundUri: Uri by lazy {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    /**
     * Each initChannel call overwrites these, so a later call with another id sends every
     * following notification to that channel.
     */
    private var channelId = "channel_1"
    private var channelName = "Miscellaneous"
    private var description = "\u4e00\u822c\u901a\u77e5"
    private var autoCancel = true
    private var initialized = false
    /**
     * Set only by initChannel; any notificationManager access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private fun assertInitialized() {
    }

    private val notificationManager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Fetches and decodes the image on the calling thread, so buildNotification blocks until the
     * download ends. A null url, a malformed url (MalformedURLException is an IOException) or an
     * undecodable stream yields null, and then no big-picture style is set.
     */
    private fun downloadBitmap(
        imageUrl: String?
    ): Bitmap? {
        imageUrl ?: return null
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }
            inputStream = connection.inputStream
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            bitmap = null
        } finally {
            try { inputStream?.close() } catch (e: Exception) { }
        }
        return bitmap
    }

    private fun buildNotification(
        title: String,
        text: String,
        smallIcon: Int,
        largeIconRes: Int?,
        imageUrl: String?,
        pendingIntent: PendingIntent?
    ): Notification {

        // Notification.Builder with a channel id exists only from API 26, which is why this branch
        // runs only when SDK_INT is at least O.
        fun apiOreo(): Notification {
            val builder = Notification.Builder(
                context, channelId
            )
            builder
                .setContentTitle(title)
                .setChannelId(channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setShowWhen(true)

            if (largeIconRes != null) {
                val largeIcon = BitmapFactory.decodeResource(context.resources, largeIconRes)
                builder.setLargeIcon(largeIcon)
            }

            downloadBitmap(imageUrl)?.let { bitmap ->
                builder.setStyle(
                    Notification.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            }

            return builder.build()
        }

        // Compat builder for API levels below 26
        fun apiBase(): Notification {
            val builder = Builder(context, channelId).apply {
                setSmallIcon(smallIcon)
                // -1 is DEFAULT_ALL (sound, vibration and lights) and priority 2 is PRIORITY_MAX;
                // below API 26 these builder settings stand in for channel importance.
                setDefaults(-1)
                setContentTitle(title)
                setContentText(text)
                setContentIntent(pendingIntent)
                setAutoCancel(autoCancel)
                setShowWhen(true)
                setPriority(2)

                if (largeIconRes != null) {
                    val largeIconBitmap =
                        BitmapFactory.decodeResource(context.resources, largeIconRes)
                    setLargeIcon(largeIconBitmap)
                }

                downloadBitmap(imageUrl)?.let { bitmap ->
                    setStyle(
                        BigPictureStyle().bigPicture(bitmap)
                    )
                }
            }
            return builder.build()

        }

        return when {
            Build.VERSION_CODES.O <=
                    Build.VERSION.SDK_INT -> apiOreo()
            else -> apiBase()
        }
    }

    fun createPendingIntent(
        context: Context,
        intent: Intent
    ): PendingIntent {
        // FLAG_IMMUTABLE stops the receiver from altering the intent; with FLAG_UPDATE_CURRENT and
        // request code 0, intents that compare equal share one PendingIntent whose extras are
        // replaced by the latest call's.
        val flags = PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT
        // PushAutoTrackHelper is told about the intent before creation and handed the result
        // after, with the same arguments both times.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, flags)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            flags
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, flags)
        return pendingIntent
    }

    fun createDefaultChannel(context: Context) {
        initChannel(context, "channel_1", "Miscellaneous", "\u4e00\u822c\u901a\u77e5")
    }

    fun initChannel(
        context: Context,
        channelId: String, //"channel_1"
        channelName: String,//"Miscellaneous"
        description: String? //"一般通知"
    ) {
        this.context = context
        this.channelId = channelId
        this.channelName = channelName
        // A null description is stored as an empty string, but the channel below then gets no
        // description set.
        this.description = description ?: ""

        // create Channel
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            // On API 26+ this importance, not the builder's priority, decides whether the
            // notification sounds and shows as a heads-up.
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(
                channelId, channelName, importance
            )

            description?.let { notificationChannel.description = it }
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility =
                Notification.VISIBILITY_PUBLIC

            notificationManager
                .createNotificationChannel(notificationChannel)
        }
        // The message string is built before Logger.debug checks its flag, so
        // areNotificationsEnabled is queried even though logging is off.
        Logger.debug(
            "NotificationUtils",
            "areNotificationsEnabled = ${notificationManager
                .areNotificationsEnabled()}"
        )

        when {
            else ->
                when {
                    // areBubblesEnabled exists only from API 31, hence the SDK check before
                    // calling it.
                    Build.VERSION_CODES.S <=
                            Build.VERSION.SDK_INT ->
                        Logger.debug(
                            "NotificationUtils",
                            "areBubblesEnabled = ${notificationManager
                                .areBubblesEnabled()}"
                        )
                    else ->
                        Logger.debug(
                            "NotificationUtils",
                            "areBubblesEnabled = api < 31"
                        )
                }
        }

        initialized = true
    }

    /**
     * Affects only notifications built after the call, for every user of the shared instance.
     */
    fun setAutoCancel2(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    fun send2(
        title: String,
        text: String,
        smallIcon: Int,
        largeIconRes: Int?,
        imageUrl: String?,
        pendingIntent: PendingIntent?
    ) {
        Logger.debug("NotificationUtils", "send()")
        assertInitialized()
        Logger.debug("NotificationUtils", "pass assert")
        val notification =
            buildNotification(title, text, smallIcon, largeIconRes, imageUrl, pendingIntent)

        // A fresh id per send makes separate notifications stack instead of replacing one another;
        // the id is not returned, so callers cannot update or cancel it later.
        val notificationId = Random().nextInt(Int.MAX_VALUE - 1) // 0-2147483645
        Logger.debug("NotificationUtils", "id $notificationId")

        notificationManager.apply {
            notify(
                notificationId,
                notification
            )
            PushAutoTrackHelper.onNotify(
                this,
                notificationId,
                notification
            )
        }

        Logger.debug("NotificationUtils", "send done!")
    }

}
