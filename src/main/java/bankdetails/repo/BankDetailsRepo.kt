/*
 * Declares suspend operations to add, edit and fetch one owner's bank details, each of which may
 * yield null.
 */
package bankdetails.repo

import bankdetails.BankDetails

interface BankDetailsRepo {

  suspend fun addBankDetails(ownerUuid: String, bankAccount: String, ifscCode: String): BankDetails?
  suspend fun editBankDetails(ownerUuid: String, bankAccount: String, ifscCode: String): BankDetails?
  suspend fun getBankDetails(ownerUuid: String): BankDetails?
}
