/*
 * Contract for a sync job started through a suspending execute.
 */
package app.sync2

interface SyncTask {

    suspend fun execute()
}
