package settings

import androidx.lifecycle.ViewModel
import jp.taltanor.android.baito.foreign.common.value.AreaType

/** Holds the area picked on the tutorial's area step until it is passed on. */
class SettingsViewModel : ViewModel() {
    /**
     * Null until the user picks an area on that step.
     */
    var area: AreaType? = null
}
