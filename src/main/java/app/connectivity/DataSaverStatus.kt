/*
 * Closed set of Data Saver states, so a when over it can be exhaustive.
 */
package app.connectivity

sealed class DataSaverStatus
