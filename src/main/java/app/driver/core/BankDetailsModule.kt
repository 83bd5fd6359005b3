/*
 * Wires the bank details stack. The HTTP-backed API service uses the shared JSON configuration,
 * and the repository delegates to whichever service it is given.
 */
package app.driver.core

import app.bankdetails.BankDetailsService
import bankdetails.repo.BankDetailsRepo
import bankdetails.repo.BankDetailsRepoImpl
import io.ktor.client.HttpClient
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.data.service.BankDetailsApi

class BankDetailsModule {
    fun bankDetailsRepo(bankDetailsService: BankDetailsService): BankDetailsRepo {
        return BankDetailsRepoImpl(bankDetailsService = bankDetailsService)
    }

    fun bankDetailsService(client: HttpClient): BankDetailsService {
        // Every service built here shares the same JSON instance from the holder.
        return BankDetailsApi(client, JsonHolder.json)
    }
}
