package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.toMutablePreferences

/**
 * Copies the current preferences into a mutable set, lets transform change it, and returns that
 * set from updateData as the new stored value.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return updateData { preferences ->
        val mutablePreferences = preferences.toMutablePreferences()
        transform(mutablePreferences)
        mutablePreferences
    }
}
