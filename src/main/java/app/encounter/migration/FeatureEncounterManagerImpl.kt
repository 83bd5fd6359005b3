package app.encounter.migration

import android.content.Context
import android.content.SharedPreferences
import app.dispatchers.DispatcherProvider
import com.zenrevan.android.driverapp.data.auth.DistinctRoleStream
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.EncounterTracker
import encounter.EncounterTracker.EncounterFeature
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Keeps a count of times each feature was encountered in SharedPreferences, held as one JSON
 * object per role so that each driver role has its own counts.
 */
internal class FeatureEncounterManagerImpl(
    application: MainApplication,
    private val getDistinctPrimaryRole: DistinctRoleStream,
    private val migrateEncountersFromAppState: MigrateFeatureEncountersFromAppState,
    private val coroutineScope: CoroutineScope
) : EncounterTracker, CoroutineScope {
    /**
     * Runs this scope's coroutines in the context of the injected scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val preferences: SharedPreferences =
        application.getSharedPreferences("in.porter.android.driverapp.authless", Context.MODE_PRIVATE)
    /**
     * Set only by begin. While it is null, reads see no stored counts, so every count reads as 0.
     */
    private var currentRole: Role? = null

    /**
     * Wraps a role flow and drops every role whose type is not driver before it reaches the
     * collector.
     */
    class DriverRoleFlow(
        private val flow: Flow<Role>
    ) : Flow<Role> {
        override suspend fun collect(collector: FlowCollector<Role>) {
            flow.collect(DriverRoleCollector(collector))
        }

        class DriverRoleCollector(
            private val collector: FlowCollector<Role>
        ) : FlowCollector<Role> {
            override suspend fun emit(value: Role) {
                // only driver roles are passed on
                if (value.type == Role.Type.driver) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Reads the stored count and writes it back plus one, so a stored 2 becomes 3 and a missing
     * entry becomes 1.
     */
    override suspend fun incrementEncounter(feature: EncounterFeature) {
        withContext(DispatcherProvider.ioDispatcher) {
            val current = readEncounterCount(feature)
            // increment stored encounter count
            saveEncounters(feature, current + 1L)
        }
    }

    /**
     * A feature stays new while its count is below its threshold. With a threshold of 3, a count
     * of 2 gives true and a count of 3 gives false.
     */
    override suspend fun isFeatureStillNew(feature: EncounterFeature): Boolean {
        val encounterCount = readEncounterCount(feature = feature)
        return encounterCount < feature.encounterThreshold
    }

    /**
     * Rewrites the role's whole JSON object so the counts of other features are kept. apply()
     * writes to disk asynchronously.
     */
    override suspend fun saveEncounters(feature: EncounterFeature, count: Long) {
        withContext(DispatcherProvider.ioDispatcher) {
            val roots = readRootNode()
            roots.put(feature.localStorageKey, count)
            preferences.edit().putString(readRootNodeName(), roots.toString()).apply()
        }
    }

    /**
     * Suspends for as long as the role flow keeps emitting. For each driver role, it stores the
     * role first and then runs the migration on the IO dispatcher.
     */
    override suspend fun begin() {
        DriverRoleFlow(getDistinctPrimaryRole()).collect {
            currentRole = it
            withContext(DispatcherProvider.ioDispatcher) {
                migrateEncountersFromAppState()
            }
        }
    }

    private suspend fun readEncounterCount(feature: EncounterFeature): Long {
        return withContext(DispatcherProvider.ioDispatcher) {
            val roots = readRootNode()
            if (roots.has(feature.localStorageKey)) {
                roots.getLong(feature.localStorageKey)
            } else {
                0L
            }
        }
    }

    /**
     * Gives an empty object when there is no role or nothing is stored. A stored string that is
     * not valid JSON makes JSONObject throw JSONException.
     */
    private suspend fun readRootNode(): JSONObject {
        return withContext(DispatcherProvider.ioDispatcher) {
            val node = readRootNodeName() ?: return@withContext JSONObject()
            val raw = preferences.getString(node, null)
            if (raw == null) {
                JSONObject()
            } else {
                JSONObject(raw)
            }
        }
    }

    /**
     * Builds the key from the role's type and id, so a driver with id 42 gives "driver_42".
     */
    private suspend fun readRootNodeName(): String? {
        return withContext(DispatcherProvider.ioDispatcher) {
            currentRole?.let {
                "${it.type.name}_${it.id}"
            }
        }
    }

    companion object
}
