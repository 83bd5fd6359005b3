/*
 * Callback the container calls to report that its flow is done.
 */
package acceptorder.container

interface AcceptOrderContainerListener {
    fun completed()
}
