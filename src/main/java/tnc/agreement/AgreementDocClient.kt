/*
 * Fetches the user's terms-and-conditions agreement document from a data source.
 */
package tnc.agreement

import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.UserAgreedDoc

interface AgreementDocClient {
    suspend fun getTncDoc(): UserAgreedDoc
}
