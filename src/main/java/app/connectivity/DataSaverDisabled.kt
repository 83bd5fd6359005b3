/*
 * Status for when background-data restriction is switched off.
 */
package app.connectivity

object DataSaverDisabled : DataSaverStatus()
