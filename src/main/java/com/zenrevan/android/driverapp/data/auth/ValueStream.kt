package com.zenrevan.android.driverapp.data.auth

import kotlinx.coroutines.flow.Flow

/**
 * For getting a readable stream of logged in attribute.
 */
interface ValueStream {
  /**
   * Each Unit is a bare signal and carries no data.
   */
  val value: Flow<Unit>
}
