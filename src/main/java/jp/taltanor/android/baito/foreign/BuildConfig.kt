package jp.taltanor.android.baito.foreign

/** Build constants (what the Android build would generate). */
object BuildConfig {
    /**
     * Compile-time constants are inlined into callers, so changing them needs those callers
     * rebuilt.
     */
    const val BUILD_TYPE = "debug"
    const val VERSION_NAME = "2.16.0"

    /** Google Analytics property per build type. */
    const val GA_URL_RELEASE = "UA-00000000-1"
    const val GA_URL_STAGING = "UA-00000000-2"
    const val GA_URL_DEVELOPMENT = "UA-00000000-3"
}
