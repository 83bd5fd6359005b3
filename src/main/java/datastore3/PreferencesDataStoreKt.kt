/*
 * Public entry point that returns a property delegate for a Preferences DataStore keyed by name.
 * By default there is no corruption handler and no migrations.
 */
package datastore3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

fun preferencesDataStore(
    name: String,
    corruptionHandler: CorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> = PreferencesDataStoreDelegate(
    name = name,
    corruptionHandler = corruptionHandler,
    produceMigrations = produceMigrations,
    scope = scope
)
