/*
 * Single-callback contract that the builder passes unchanged into the interactor.
 */
package app.orderflow.waypoint

interface EvbeNiaListener {
    fun done()
}
