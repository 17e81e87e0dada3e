/*
 * Wraps another Preferences DataStore and passes reads straight through.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class ForwardingDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {
    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The transform result must be MutablePreferences, otherwise the cast throws; the edit
        // helper above always returns one. The result is frozen before the delegate stores it.
        return delegate.updateData { preferences ->
            val updated = transform(preferences)
            (updated as MutablePreferences).freeze()
            updated
        }
    }
}
