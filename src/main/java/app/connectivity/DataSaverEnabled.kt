/*
 * Status for when Data Saver restricts this app's background data.
 */
package app.connectivity

object DataSaverEnabled : DataSaverStatus()
