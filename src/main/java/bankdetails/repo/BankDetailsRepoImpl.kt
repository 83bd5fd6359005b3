/*
 * Implements the bank details repository by delegating to BankDetailsService. Add and edit wrap
 * the account number and IFSC code in a request, and every method converts the service reply with
 * toBankDetails.
 */
package bankdetails.repo

import app.bankdetails.BankDetailsService
import bankdetails.BankDetails
import bankdetails.toBankDetails
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service.BankDetailsRequest

internal class BankDetailsRepoImpl(
  private val bankDetailsService: BankDetailsService
) : BankDetailsRepo {

  override suspend fun addBankDetails(ownerUuid: String, bankAccount: String, ifscCode: String)
      : BankDetails? {
    // Arguments are passed by position, account first and IFSC code second, so they must follow
    // the order of the request's parameters.
    val bankDetailsRequest = BankDetailsRequest(
      bankAccount,
      ifscCode
    )
    return bankDetailsService
      .addAccountInfo(ownerUuid, bankDetailsRequest)
      .toBankDetails()
  }

  override suspend fun editBankDetails(ownerUuid: String, bankAccount: String, ifscCode: String)
      : BankDetails? {
    val bankDetailsRequest = BankDetailsRequest(
      bankAccount,
      ifscCode
    )
    return bankDetailsService
      .editAccountInfo(ownerUuid, bankDetailsRequest)
      .toBankDetails()
  }

  override suspend fun getBankDetails(ownerUuid: String): BankDetails? {
    return bankDetailsService
      .getBankAccountInfo(ownerUuid)
      .toBankDetails()
  }
}
