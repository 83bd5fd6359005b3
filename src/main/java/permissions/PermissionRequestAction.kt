/*
 * Declares a suspending, parameterless request that reports success as a Boolean.
 */
package permissions

interface PermissionRequestAction {
  suspend operator fun invoke(): Boolean
}
