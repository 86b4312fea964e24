// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): records the events and session
// parameters the app sends.
package com.adjust.sdk

object Adjust {
    val trackedEvents = mutableListOf<AdjustEvent>()
    val sessionCallbackParameters = mutableMapOf<String, String>()

    @JvmStatic fun trackEvent(event: AdjustEvent) {
        trackedEvents += event
    }

    @JvmStatic fun addSessionCallbackParameter(key: String, value: String) {
        sessionCallbackParameters[key] = value
    }
}

class AdjustEvent(val eventToken: String)
