package datastore

import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.preferences.core.MutablePreferences
import java.io.FileInputStream

/** Used to serialize/deserialize [MutablePreferences]. */
internal interface PreferencesSerializer<T> {
    /** Serializes the given [value] and writes to the [output] stream */
    fun writeTo(value: Any, output: SingleProcessDataStore.b_2)

    /** Gets the initial default value */
    fun emptyPreferences(): MutablePreferences

    /** Reads the serialized [MutablePreferences] from the [input] stream */
    fun readFrom(input: FileInputStream): MutablePreferences
}
