/*
 * Suspending click handler for the profile card, so callers must run it inside a coroutine.
 */
package app.profilecard

interface ProfileCardListener {
  suspend fun handleProfileCardClick()
}
