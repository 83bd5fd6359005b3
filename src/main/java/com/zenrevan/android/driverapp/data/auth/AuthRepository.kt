/*
 * Declares suspending queries and updates for stored roles and the logged-in mobile number, plus a
 * Flow of the primary role. Role lookups return Optional rather than null.
 */
package com.zenrevan.android.driverapp.data.auth

import com.annimon.stream.Optional
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun getLoggedInMobileNumber(): String?
    suspend fun getPrimaryRole(): Optional<Role>
    suspend fun getOwnerPrioritizedPrimaryRole(): Optional<Role>
    suspend fun addRoles(roles: List<Role>)
    suspend fun getRoles(): List<Role>
    suspend fun getOwner(): Optional<Role>
    val primaryRoleStream: Flow<Role>
    suspend fun isUserTelriTra(): Boolean
}
