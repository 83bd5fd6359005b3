package app.location.tracking

import UY.u_2

/**
 * The Boolean result comes wrapped in the returned type, not bare.
 */
interface PermissionChecker {
    operator fun invoke() : u_2<Boolean>
}
