package settings

import android.content.Context

/** App-wide settings object of the Hilt component, handed to Koin through the entry point. */
class AppSettings(context: Context)
