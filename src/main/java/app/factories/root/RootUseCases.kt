package app.factories.root

/**
 * The device checks that the root runs before it handles a launch state: each call gives the
 * check that IntegrityChecks holds.
 */
interface RootUseCases {
    fun checkPlayServicesAvailability(): suspend () -> Boolean

    fun checkEnvironmentSafety(): suspend () -> Boolean
}
