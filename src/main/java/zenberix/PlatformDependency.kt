/*
 * Suspending lookup of a user mobile string, which may be null.
 */
package zenberix

interface PlatformDependency {
  suspend fun getUserMobile(): String?
}
