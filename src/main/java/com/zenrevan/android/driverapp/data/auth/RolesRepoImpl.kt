/*
 * Implements the shared RolesRepository on top of AuthRepository. Writes convert shared roles to
 * the legacy Role with toV1, and reads convert back with toV2.
 */
package com.zenrevan.android.driverapp.data.auth

import `in`.porter.driverapp.shared.role.Role as SharedRole
import role.RolesRepository

internal class RolesRepoImpl(
    private val authRepository: AuthRepository
) : RolesRepository {
    override suspend fun add(roles: List<SharedRole>) {
        authRepository.addRoles(roles.map { it.toV1() })
    }

    override suspend fun getPrimaryRole(): SharedRole? {
        // An empty Optional becomes null. toV2 throws if the stored role has no type.
        return authRepository.getPrimaryRole().orElse(null)?.toV2()
    }

    override suspend fun getRoles(): List<SharedRole> {
        // A single stored role without a type makes the whole call throw.
        return authRepository.getRoles().map { it.toV2() }
    }
}
