/*
 * Declares a suspending contract for attaching an update-bank-details container with its params
 * and listener, and for detaching it again.
 */
package app.bankdetails.current2

import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams

interface BankDetailsUpdateContainer {
  suspend fun attachUpdateBankDetailsContainer(
    params: UpdateBankDetailsContainerParams,
    listener: UpdateBankDetailsContainerListener
  )

  suspend fun detachUpdateBankDetailsContainer()
}
