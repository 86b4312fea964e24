// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): records the log lines
// and the user id the app sends.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    var userId: String? = null
        private set

    fun log(message: String) {
        logs += message
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}
