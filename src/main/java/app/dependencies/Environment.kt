package app.dependencies

/**
 * The backend environment the app talks to; anything that is not Staging counts as production.
 */
enum class Environment {
  Staging,
  Production
}

typealias AppEnvironment = Environment
