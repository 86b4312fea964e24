/*
 * Receives Firebase push messages and shows the ones Repro says the app should handle as
 * notifications of its own. Each message passes these checks in order: Repro's handling check,
 * Repro's duplicate check, then both title and text keys present with at least one non-empty. Only
 * then is it marked received with Repro. The notification gets a picture loaded synchronously from
 * big_picture_url when one is given, and a tap intent that opens MainActivity with the data value
 * as its URI. New tokens are passed to Repro as the push registration ID.
 */
package jp.taltanor.android.baito.foreign.analytics

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.image.ImageCacheFiles
import coil.ImageLoader
import coil.disk.DiskCache
import coil.executeBlocking
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.ui.MainActivity
import kotlin.random.Random
import logging.ErrorLogger
import okio.Path.Companion.toOkioPath

class ReproMessageService: FirebaseMessagingService() {
    private val random = Random

    override fun onMessageReceived(message: RemoteMessage) {
        // The same number is used as the notify ID and as the PendingIntent request code, so each
        // notification gets its own intent rather than taking over an earlier one's.
        val notificationID = random.nextInt()

        // SDKが用意してくれたデータを取り出す。
        val data: Map<String, String?> = message.data

        // 異なるSDKを持つプッシュ通知
        if (!Repro.applicationShouldHandlePushNotification(this, data)) {
            ErrorLogger.log("Ignore push notification: it will be handled by SDK: $data")
            return
        }

        // 既に受け取っているプッシュ通知は無視する
        if (Repro.isAlreadyReceivedPushNotification(this, data)) {
            ErrorLogger.log("Ignore push notification: it is already received: $data")
            return
        }

        // アプリ側で、SDKが用意してくれたデータを取り出す。
        if (!data.containsKey("title") || !data.containsKey("text")) return

        // The key may be present with a null value; null becomes an empty string. For example,
        // title null with text "Hi" passes the next check with an empty title.
        val title = data.getOrDefault("title", null) ?: ""
        val text = data.getOrDefault("text", null) ?: ""

        if (title.isEmpty() && text.isEmpty()) return // タイトルや本文が無ければ通知を開始しない

        // プッシュ通知として表示する本文などを取り出したので、その情報を使って通知(プッシュ通知)を作る。
        ErrorLogger.log("Mark push notification as received: $data")
        // The message is marked only after every check above passes, so dropped messages are never
        // recorded and later duplicate checks see this one.
        Repro.markPushNotificationReceived(this, data)

        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.image_push_notification_large_icon)

        val builder = NotificationCompat.Builder(this, resources.getString(R.string.channel_id)).apply {
            // Title and text are each cut to 63 characters before display.
            setContentTitle(title.take(63))
            setContentText(text.take(63))
            setColor(ContextCompat.getColor(this@ReproMessageService, R.color.push_notification_icon_background))
            setSmallIcon(R.drawable.ic_push_notification)     // ステータスバーに出る通知のアイコン
            setLargeIcon(largeIcon)                           // プッシュ通知の大きいアイコン
        }

        // リッチプッシュ通知のための設定
        // Style has a member named apply, so run is used here and the style is returned at the end.
        val bigPictureStyle = NotificationCompat.BigPictureStyle().run {
            // リッチプッシュ通知(画像付き通知)
            // dataにデータが存在すれば画像を取得
            val imageUrl = data.getOrDefault("big_picture_url", null)
            if (imageUrl != null) {
                val uri = Uri.parse(imageUrl)

                // A new loader is built for each message that has an image URL, with a memory
                // cache of 0.25 of available memory and a disk cache of 0.02 in the image cache
                // directory.
                val imageLoader = ImageLoader.Builder(this@ReproMessageService)
                    .memoryCache {
                        MemoryCache.Builder(this@ReproMessageService)
                            .maxSizePercent(0.25)
                            .build()
                    }
                    .diskCache {
                        DiskCache.Builder()
                            .directory(ImageCacheFiles.resolveImageCacheDir(cacheDir).toOkioPath())
                            .maxSizePercent(0.02)
                            .build()
                    }
                    .build()

                val request = ImageRequest.Builder(this@ReproMessageService)
                    .data(uri)
                    .build()

                // Blocks this thread until the load finishes. No error drawable is set, so a
                // failed load gives null and the notification goes out without a picture.
                val drawable = imageLoader.executeBlocking(request).drawable

                if (drawable != null) {
                    val width = drawable.intrinsicWidth
                    val height = drawable.intrinsicHeight

                    // A BitmapDrawable's bitmap is reused as is when it already matches the
                    // intrinsic size. Otherwise it is scaled to width by height with filtering.
                    var bitmap = if (drawable is BitmapDrawable) {
                        run {
                            if (drawable.bitmap == null) {
                                // This exception leaves onMessageReceived, so no notification is
                                // shown.
                                throw IllegalArgumentException("bitmap is null")
                            }

                            if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                                return@run drawable.bitmap
                            }

                            Bitmap.createScaledBitmap(
                                drawable.bitmap,
                                width,
                                height,
                                true
                            )
                        }
                    } else {
                        // Other drawables are drawn onto a new ARGB_8888 bitmap of their intrinsic
                        // size. Their bounds are saved first and restored afterwards, so the
                        // drawable is left as it was.
                        val oldLeft = drawable.bounds.left
                        val oldTop = drawable.bounds.top
                        val oldRight = drawable.bounds.right
                        val oldBottom = drawable.bounds.bottom

                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        drawable.setBounds(0, 0, width, height)
                        drawable.draw(Canvas(bitmap))

                        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

                        bitmap
                    }
                    bigPicture(bitmap)
                }
            } else {
                // The cast tells the compiler which bigPicture overload takes the null.
                bigPicture(null as Bitmap?)
            }

            // This is the same resource decoded again; it sets the large icon used while the
            // notification is expanded.
            bigLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.image_push_notification_large_icon))
            this
        }
        builder.setStyle(bigPictureStyle)


        // A missing or null data value becomes an empty string before it is parsed into the
        // intent's URI.
        val target = data.getOrDefault("data", null) ?: ""
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service. CLEAR_TASK clears any
            // existing task first, so MainActivity starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.data = Uri.parse(target)
        }

        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code before
        // this one is made.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, notificationID, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        // プッシュ通知にインテントを割り当てる
        builder.setContentIntent(pendingIntent)
        // The notification is removed once it is tapped.
        builder.setAutoCancel(true)

        // チャンネル作成
        val channelID = getString(R.string.channel_id)
        val channelName = getString(R.string.app_name)
        // Creating a channel whose id already exists does not reset the user's settings for it, so
        // this runs on every message.
        val channel = NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = ""
        channel.setShowBadge(true)
        // Create the channel
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        // This is the same channel id that was given to the builder's constructor.
        builder.setChannelId(channelID)

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationID, builder.build())
    }

    /**
     * Every new token replaces the registration ID that Repro holds.
     */
    override fun onNewToken(token: String) {
        Repro.setPushRegistrationID(token)
    }
}
