/*
 * Gives FragmentScan a suspend alias that simply delegates to closeDueToNoPermission.
 */
package de.dalrerex.sdk.ui

internal suspend fun FragmentScan.closeOnNoPermission() = closeDueToNoPermission()
