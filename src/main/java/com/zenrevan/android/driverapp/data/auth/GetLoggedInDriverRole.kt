package com.zenrevan.android.driverapp.data.auth

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import app.result.Result2

/**
 * Helper to get an instance of logged-in driver role details.
 */
class GetLoggedInDriverRole(
  private val authRepository: AuthRepository,
) {

  suspend fun await(): Role? {
    val driverRole = invoke()

    // The current role and the stream are merged. Both are filtered to driver roles, so the first
    // driver role from either is returned. Returns null only if the stream completes without one.
    return merge(
        flowOf(driverRole.orNull())
            .filterNotNull(),
        authRepository.primaryRoleStream
    )
        .filter { it.type == Role.Type.driver }
        .firstOrNull()
  }

  /**
   * Throws a [RuntimeException] if the primary role is not a driver role.
   */
  suspend fun getUnsafe(): Role {
    return authRepository.getPrimaryRole().filter {
      it.type == Role.Type.driver
    }.orElseThrow {
      RuntimeException("Driver role not found")
    }
  }

  /**
   * Returns a success with the driver role if the primary role is a driver role,
   * else a failure with the thrown error.
   */
  suspend operator fun invoke(): Result2<Role> {
    // Any error thrown by getPrimaryRole also becomes a Failure, not just a missing driver role.
    return try {
      val role = authRepository.getPrimaryRole().filter {
        it.type == Role.Type.driver
      }.orElseThrow {
        RuntimeException("Driver role not found")
      }
      Result2.Success(role)
    } catch (e: Throwable) {
      Result2.Failure(e)
    }
  }
}
