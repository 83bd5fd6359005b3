/*
 * Renders ZalsaRelVM and emits the order item the user tapped.
 */
package app.orderhistory

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ZalsaRelUi : Renderer<ZalsaRelVM> {
  fun onWebViewClick(): Flow<OrderItemVM>
}
