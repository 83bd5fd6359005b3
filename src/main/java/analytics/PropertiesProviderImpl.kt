/*
 * Turns user and session property sources into plain maps for PropertiesProvider consumers. The
 * snapshot getters read each source's lastValue and return an empty map when there is none yet.
 * The stream wrappers are built once at construction and hold no state. Each collect call starts a
 * fresh collection of the source flow and passes on only the properties map of every emitted item.
 */
package analytics

import analytics3.SessionProperties
import analytics3.SessionPropertiesStream
import analytics3.UserProperties
import analytics3.UserPropertiesSource
import properties.PropertiesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertiesProviderImpl(
    private val userPropertiesRepo: UserPropertiesSource,
    private val sessionPropertiesRepo: SessionPropertiesStream
) : PropertiesProvider {
    /**
     * The wrapper holds only the source flow, so every collector gets its own collection of
     * userPropertiesRepo.values.
     */
    private val userPropertiesStream = UserPropertiesFlow(userPropertiesRepo.values)
    private val sessionPropertiesStream = SessionPropertiesFlow(sessionPropertiesRepo.values)

    /**
     * Before any session value exists this returns an empty map, not null.
     */
    override fun getSessionProperties() = sessionPropertiesRepo.lastValue?.properties ?: mapOf()
    override fun getUserProperties() = userPropertiesRepo.lastValue?.properties ?: mapOf()
    override fun getUserPropertiesStream(): Flow<Map<String, Any>> = userPropertiesStream

    private class UserPropertiesFlow(
        private val flow: Flow<UserProperties>
    ) : Flow<Map<String, Any>> {
        private class UserPropertiesFlowCollector(
            private val collector: FlowCollector<Map<String, Any>>
        ) : FlowCollector<UserProperties> {
            override suspend fun emit(value: UserProperties) {
                collector.emit(value.properties)
            }
        }

        /**
         * The downstream collector is wrapped, so each upstream item is mapped and emitted in the
         * same coroutine with no buffering between them.
         */
        override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
            flow.collect(UserPropertiesFlowCollector(collector))
        }
    }

    private class SessionPropertiesFlow(
        private val flow: Flow<SessionProperties>
    ) : Flow<Map<String, Any>> {
        private class SessionPropertiesFlowCollector(
            private val collector: FlowCollector<Map<String, Any>>
        ) : FlowCollector<SessionProperties> {
            /**
             * Forwards only the properties map and discards the rest of the SessionProperties
             * value.
             */
            override suspend fun emit(value: SessionProperties) {
                collector.emit(value.properties)
            }
        }

        override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
            flow.collect(SessionPropertiesFlowCollector(collector))
        }
    }
}
