package environment

import android.content.Context

/** App environment object of the Hilt component, handed to Koin through the entry point. */
class AppEnvironment(context: Context)
