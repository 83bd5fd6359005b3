/*
 * Republishes the primary role stream, dropping consecutive roles whose type and id both match the
 * previous role.
 */
package com.zenrevan.android.driverapp.data.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctRoleStream(
  private val authRepository: AuthRepository
) {
  operator fun invoke(): Flow<Role> = authRepository.primaryRoleStream
      .distinctUntilChanged { r1, r2 ->
        r1.type == r2.type && r1.id == r2.id
      }
}
