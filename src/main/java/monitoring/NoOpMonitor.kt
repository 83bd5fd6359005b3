/*
 * Implements RumMonitor with every method returning Unit and ignoring its arguments. Started or
 * stopped views, user actions and errors are all dropped.
 */
package monitoring

/** No-operation monitor used by default. */
internal class NoOpMonitor : RumMonitor {
    override fun startView(key: Any, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopView(key: Any, attributes: Map<String, Any?>) = Unit
    override fun startUserAction(type: UserActionType, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopUserAction(type: UserActionType, name: String, attributes: Map<String, Any?>) = Unit
    override fun addUserAction(type: UserActionType, name: String, attributes: Map<String, Any?>) = Unit
    /**
     * Throwables passed here are neither logged nor rethrown.
     */
    override fun addError(message: String, source: ErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) = Unit
}
