/*
 * Turns each DataSaverStatus into a fixed constant string; the when is exhaustive over the sealed
 * class, so it needs no else branch.
 */
package app.connectivity

fun DataSaverStatus.mapToString(): String =
    when (this) {
        DataSaverDisabled -> "DATA_SAVER_DISABLED"
        DataSaverEnabled -> "DATA_SAVER_ENABLED"
        DataSaverUnknown -> "DATA_SAVER_STATUS_UNKNOWN"
        DataSaverWhitelisted -> "DATA_SAVER_WHITELISTED"
    }
