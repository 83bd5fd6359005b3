/*
 * Contract for a sync job started through a plain, non-suspending execute.
 */
package app.sync2

interface EventSyncJob {
    fun execute()
}
