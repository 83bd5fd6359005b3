package app.serverconfig

/**
 * Callback interface with a single hook, handleNextTap, for a parent to implement.
 */
interface ServerConfigurationListener {
  fun handleNextTap()
}
