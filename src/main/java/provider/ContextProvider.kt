package provider

import android.content.Context

/**
 * Hands the application context to classes built outside Android components.
 */
class ContextProvider(val context: Context)
