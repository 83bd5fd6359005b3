/*
 * Defines how roles are added and read back, along with an optional primary role.
 */
package role

import `in`.porter.driverapp.shared.role.Role

interface RolesRepository {

    suspend fun getPrimaryRole() : Role?

    suspend fun add(roles: List<Role>)

    suspend fun getRoles() : List<Role>
}
