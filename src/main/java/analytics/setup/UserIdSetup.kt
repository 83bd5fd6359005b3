/*
 * Keeps the analytics user id in step with the auth repository's primary role stream. Each role
 * passes through an inner flow that forwards only driver-type roles, then an outer flow that drops
 * nulls, before invoke writes its id under the user_id property. Collection suspends the caller
 * until the stream ends.
 */
package analytics.setup

import analytics3.UserAnalytics
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdSetup(
  private val authRepository: AuthRepository,
  coroutineContext: CoroutineContext,
  private val mutableUserPropertiesRepo: UserAnalytics
) : CoroutineScope {

  /**
   * Built once from the constructor context; the CoroutineScope override exposes this scope's
   * context, which invoke never uses.
   */
  private val coroutineScope = CoroutineScope(coroutineContext)
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  // Records the id of every emitted driver role as the analytics user id.
  suspend operator fun invoke() {
    NonNullRoleFlow(PrimaryRoleFlow(authRepository.primaryRoleStream))
        .collect { role ->
          mutableUserPropertiesRepo.addUserProperties(mapOf("user_id" to role.id))
        }
  }

  private class PrimaryRoleFlow(private val flow: Flow<Role>) : Flow<Role> {
    override suspend fun collect(collector: FlowCollector<Role>) {
      flow.collect(DriverRoleFilter(collector))
    }

    private class DriverRoleFilter(private val collector: FlowCollector<Role>) : FlowCollector<Role> {
      override suspend fun emit(value: Role) {
        // Any other role type is dropped, so the earlier user_id value stays in place.
        if (value.type == Role.Type.driver) {
          collector.emit(value)
        }
      }
    }
  }

  private class NonNullRoleFlow(private val flow: Flow<Role?>) : Flow<Role> {
    override suspend fun collect(collector: FlowCollector<Role>) {
      flow.collect(NonNullRoleCollector(collector))
    }

    private class NonNullRoleCollector(private val collector: FlowCollector<Role>) : FlowCollector<Role?> {
      override suspend fun emit(value: Role?) {
        // Null roles are skipped rather than clearing the property.
        if (value != null) {
          collector.emit(value)
        }
      }
    }
  }
}
