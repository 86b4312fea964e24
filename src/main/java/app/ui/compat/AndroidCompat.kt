package app.ui.compat

import androidx.core.app.ActivityCompat

class AndroidCompat : ActivityCompat() {
    object SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? = runCatching {
            // The dollar sign names the nested VERSION class. If the lookup fails, the result is
            // null instead of an exception.
            val buildVersion = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersion.getField("SDK_INT")
            // The receiver is null because SDK_INT is a static field.
            val value = sdkIntField.get(null)
            value as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
