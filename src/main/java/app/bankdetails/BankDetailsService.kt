/*
 * Declares suspending calls that read, add and edit bank account details for a uuid string, and
 * each call answers with the same BankDetailsResponse type.
 */
package app.bankdetails

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service.BankDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service.BankDetailsResponse

interface BankDetailsService {
    suspend fun getBankAccountInfo(uuid: String) : BankDetailsResponse
    suspend fun addAccountInfo(uuid: String, request: BankDetailsRequest) : BankDetailsResponse
    suspend fun editAccountInfo(uuid: String, request: BankDetailsRequest) : BankDetailsResponse
}
