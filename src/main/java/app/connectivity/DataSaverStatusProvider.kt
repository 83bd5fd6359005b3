/*
 * Single-method contract, called as provider(), that returns the current DataSaverStatus.
 */
package app.connectivity

interface DataSaverStatusProvider {
    operator fun invoke(): DataSaverStatus
}
