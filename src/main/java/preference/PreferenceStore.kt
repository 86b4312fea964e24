package preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The app's SharedPreferences, with the values kept as JSON and the install's UUID.
 */
class PreferenceStore(context: Context, private val json: Json) {
    /**
     * The file name is the same one AppTest.prefs writes to, so keys set by the tests
     * (key_tutorial_finished and others) are read by this store.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /** Returns the UUID stored at the first call; later calls return the same one. */
    fun readOrCreateUuid(): String =
        sharedPreferences.getString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { sharedPreferences.edit { putString(KEY_UUID, it) } }

    /** The apply-form input saved at the last application, by form item id; empty when none. */
    fun getApplyInputCache(): MutableMap<String, List<String>> =
        sharedPreferences.getString(KEY_APPLY_INPUT, null)
            ?.let { json.decodeFromString<Map<String, List<String>>>(it).toMutableMap() }
            ?: mutableMapOf()

    /**
     * Replaces the whole stored map; items left out of input are dropped.
     */
    fun saveApplyInputCache(input: Map<String, List<String>>) {
        sharedPreferences.edit { putString(KEY_APPLY_INPUT, json.encodeToString(input)) }
    }

    private companion object {
        /**
         * These strings are the stored keys: renaming one leaves the saved UUID or apply input
         * unread.
         */
        const val KEY_UUID = "key_uuid"
        const val KEY_APPLY_INPUT = "key_apply_input"
    }
}
