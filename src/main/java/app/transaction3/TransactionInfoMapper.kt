/*
 * Builds the transaction info view model from the screen params, taking the title and reason from
 * params.transactionInfo rather than from the TransactionState.
 */
package app.transaction3

import app.mvi.StringScreen
import app.transaction2.TransactionState
import app.wallet.transactioninfo2.TransactionInfoParams

class TransactionInfoMapper : StringScreen<TransactionInfoParams, TransactionState, TransactionInfoVM>() {

	override fun map(params: TransactionInfoParams, state: TransactionState): TransactionInfoVM {
		val transactionInfo = params.transactionInfo
		return TransactionInfoVM(transactionInfo.title, transactionInfo.reason)
	}
}
