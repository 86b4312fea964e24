package config

import io.repro.android.Repro

/**
 * App-wide feature flags read from the Repro remote config on every access; only the string
 * "true" enables one, and an unset key reads as false.
 */
class AppConfig {
    /** Job cassettes show the deadline instead of the save button. */
    val isJobListDeadlineEnabled: Boolean
        get() = Repro.getRemoteConfig()["joblist_deadline"].asString().toBoolean()
}
