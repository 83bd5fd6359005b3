package com.zenrevan.android.driverapp.data.auth

/**
 * For pushing logged in.
 */
interface LoggedInStream : ValueStream {
  /**
   * Signals collectors of value that the user is logged in.
   */
  fun update()
}
