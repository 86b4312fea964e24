// Stand-in for Google Analytics v4 (com.google.android.gms:play-services-analytics): trackers record
// every hit they send, with the fields set on the tracker merged in as the real tracker does.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {
    /** Trackers made by newTracker, in order. */
    val trackers = mutableListOf<Tracker>()

    fun newTracker(trackingId: String): Tracker = Tracker(trackingId).also { trackers += it }

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic fun getInstance(context: Context): GoogleAnalytics = instance
    }
}

class Tracker internal constructor(val trackingId: String) {
    private val fields = mutableMapOf<String, String>()
    /** Hits sent, each with the tracker's fields merged in (the hit's own fields win). */
    val sentHits = mutableListOf<Map<String, String>>()
    var isExceptionReportingEnabled = false
        private set

    fun set(key: String, value: String) {
        fields[key] = value
    }

    fun send(params: Map<String, String>) {
        sentHits += fields + params
    }

    /**
     * Only stores the flag here; the real tracker also reports uncaught exceptions.
     */
    fun enableExceptionReporting(enable: Boolean) {
        isExceptionReportingEnabled = enable
    }
}

object HitBuilders {
    open class HitBuilder<T : HitBuilder<T>> internal constructor(hitType: String) {
        private val params = mutableMapOf("&t" to hitType)

        @Suppress("UNCHECKED_CAST")
        fun set(key: String, value: String): T {
            params[key] = value
            return this as T
        }

        fun build(): Map<String, String> = params.toMap()
    }

    class ScreenViewBuilder : HitBuilder<ScreenViewBuilder>("screenview")

    class EventBuilder : HitBuilder<EventBuilder>("event")
}
