/*
 * Renders TransactionInfoVM and exposes OK, call-support and detach events as flows.
 */
package app.transaction3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface TransactionInfoView2 : Renderer<TransactionInfoVM> {

	fun okClicks(): Flow<Unit>

	fun callSupportClicks(): Flow<Unit>

	fun detachRequests(): Flow<Unit>
}
