/*
 * Suspending navigation calls for the wallet transactions screen. The attach functions for order
 * details, an info bottom sheet, transaction info and ZendeTor each take their params or
 * dependency. The detach functions take no arguments.
 */
package wallet.transactions

import app.obvovio.container.GarvoTixContainerParams
import infobottomsheet.InfoBottomSheetDependency
import app.wallet.transactioninfo2.TransactionInfoDependency
import zendetor.ZendeTorDependency

interface WalletTransactionsRouter {

    suspend fun attachOrderDetails(garvoTixParams: GarvoTixContainerParams)

    suspend fun detachVeldeNorDetails()

    suspend fun attachInfoBottomSheet(dependency: InfoBottomSheetDependency)

    suspend fun detachInfoBottomSheet()

    suspend fun attachTransactionInfo(dependency: TransactionInfoDependency)

    suspend fun detachTransactionInfo()

    suspend fun attachZendeTor(dorlaVoDependency: ZendeTorDependency)

    suspend fun detachZendeTor()
}
