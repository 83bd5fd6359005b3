/*
 * Holds two suspending Boolean checks, named for Play services and rooting.
 */
package integrity

class IntegrityChecks(
    val playServicesCheck: suspend () -> Boolean,
    val deviceRootedCheck: suspend () -> Boolean,
)
