/*
 * Lazily builds one Preferences DataStore per delegate instance and returns it on every property
 * read. The first getValue call takes the lock and builds the store from the receiver's
 * application context, the supplied migrations, the corruption handler and the scope, then caches
 * it. Later reads return the cached field without locking. The backing file is named through
 * preferencesDataStoreFile.
 */
package datastore3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

internal class PreferencesDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: CorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so the unlocked read on the fast path sees a store that another thread published.
     */
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedDataStore ?: run {
            synchronized(lock) {
                // Rechecked inside the lock, so two threads that both saw null on the unlocked
                // read create only one store.
                if (cachedDataStore == null) {
                    // The application context, not the receiver itself, feeds both the migrations
                    // and the file path.
                    val applicationContext = thisRef.applicationContext
                    cachedDataStore =
                        PreferenceDataStoreFactory.create(
                            corruptionHandler = corruptionHandler,
                            migrations = produceMigrations(applicationContext),
                            scope = scope
                        ) { applicationContext.preferencesDataStoreFile(name) }
                }
                cachedDataStore!!
            }
        }
    }
}
