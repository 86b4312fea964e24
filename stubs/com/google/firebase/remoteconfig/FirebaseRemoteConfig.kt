// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): keeps the settings the
// app gives it; the app reads no values from it.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig internal constructor() {
    var configSettings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /**
         * This defaults to 0 here, unlike Remote Config's builder, which defaults to 12 hours
         * (43200 seconds).
         */
        var minimumFetchIntervalInSeconds: Long = 0

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
