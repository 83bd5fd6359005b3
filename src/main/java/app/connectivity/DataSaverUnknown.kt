/*
 * Status for when the restriction state can't be read or isn't recognised.
 */
package app.connectivity

object DataSaverUnknown : DataSaverStatus()
