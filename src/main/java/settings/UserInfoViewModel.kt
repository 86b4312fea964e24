package settings

import androidx.lifecycle.ViewModel
import io.repro.android.Repro

/**
 * Holds no state; it only turns on Repro's push handling.
 */
class UserInfoViewModel : ViewModel() {
    /** Once notifications are allowed, lets Repro register the device's push token and send pushes. */
    fun sendPushTokenIfNeeded() {
        Repro.enablePushNotification()
    }
}
