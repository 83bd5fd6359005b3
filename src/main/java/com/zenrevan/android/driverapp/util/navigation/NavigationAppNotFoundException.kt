/*
 * Wraps another exception as the held value of its own internal exception type.
 */
package com.zenrevan.android.driverapp.util.navigation

internal data class NavigationAppNotFoundException(internal val exception: Exception) : Exception()
