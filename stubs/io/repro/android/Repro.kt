// Stand-in for the Repro SDK (io.repro:repro-android-sdk): the static calls the app makes. It records
// what it is sent; its remote config answers the defaults the app sets, and only a test may set
// other values (setValuesForTest).
package io.repro.android

import android.app.Activity
import android.content.Context

object Repro {
    /** Events sent with track, in order: name and properties. */
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any>>>()
    var userId: String? = null
        private set
    var pushRegistrationId: String? = null
        private set
    var isPushNotificationEnabled = false
        private set
    /** The activity in-app messages are shown over; null while they are disabled. */
    var inAppMessageActivity: Activity? = null
        private set
    /** Push payloads marked as received. */
    val receivedPushNotifications = mutableListOf<Map<String, String?>>()

    private val remoteConfig = RemoteConfig()

    @JvmStatic fun getRemoteConfig(): RemoteConfig = remoteConfig

    @JvmStatic fun track(name: String, properties: Map<String, Any>) {
        trackedEvents += name to properties
    }

    @JvmStatic fun setUserID(id: String) {
        userId = id
    }

    @JvmStatic fun setPushRegistrationID(id: String) {
        pushRegistrationId = id
    }

    @JvmStatic fun enablePushNotification() {
        isPushNotificationEnabled = true
    }

    @JvmStatic fun enableInAppMessagesOnForegroundTransition(activity: Activity) {
        inAppMessageActivity = activity
    }

    @JvmStatic fun disableInAppMessagesOnForegroundTransition() {
        inAppMessageActivity = null
    }

    /** This stand-in shows no notifications itself, so every push is the app's to show. */
    @JvmStatic fun applicationShouldHandlePushNotification(context: Context, data: Map<String, String?>): Boolean = true

    @JvmStatic fun isAlreadyReceivedPushNotification(context: Context, data: Map<String, String?>): Boolean =
        data in receivedPushNotifications

    @JvmStatic fun markPushNotificationReceived(context: Context, data: Map<String, String?>) {
        receivedPushNotifications += data
    }

    class RemoteConfig internal constructor() {
        private val defaults = mutableMapOf<String, Any>()
        private val values = mutableMapOf<String, Any>()

        fun setDefaultsFromMap(map: Map<String, Any>) {
            defaults.putAll(map)
        }

        /** The value set for the key, else its default; a key with neither reads as "". */
        operator fun get(key: String): RemoteConfigValue = RemoteConfigValue(values[key] ?: defaults[key])

        /** For tests only: replaces the fetched values (an empty map goes back to the defaults). */
        fun setValuesForTest(map: Map<String, Any>) {
            values.clear()
            values.putAll(map)
        }
    }

    class RemoteConfigValue internal constructor(private val value: Any?) {
        fun asString(): String = value?.toString() ?: ""
    }
}
