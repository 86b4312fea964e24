// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): records the events logged
// and the user id set.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** Logged events in order: name and parameters. */
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    /**
     * Any name is recorded here, unlike Firebase Analytics, which drops event names longer than 40
     * characters or starting with a reserved prefix.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name to params
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
