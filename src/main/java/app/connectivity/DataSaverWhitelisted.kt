/*
 * Status for when Data Saver is on but this app is exempted.
 */
package app.connectivity

object DataSaverWhitelisted : DataSaverStatus()
