/*
 * Sealed hierarchy of work-unit kinds, each handing its title to the base class; only the order
 * variant adds a nullable description and abridged order details.
 */
package app.earnings3

sealed class WorkUnit2(private val defaultTitle: String) {
    data class DefaultWorkUnit(val defaultTitle: String) : WorkUnit2(defaultTitle)
    data class MBGWorkUnit(private val defaultTitle: String) : WorkUnit2(defaultTitle)
    data class LoginWorkUnit(private val defaultTitle: String) : WorkUnit2(defaultTitle)
    data class OrderWorkUnit(private val defaultTitle: String, val description: String?, val abridgedOrderDetails: AbridgedOrderDetails) :
        WorkUnit2(defaultTitle)
}
