/*
 * Declares three suspending calls. Going online takes a request and returns a response, while
 * recording consent and uploadCallRecordPermissionTs return nothing.
 */
package app.online.api

import `in`.porter.driverapp.shared.root.loggedin.home.eldeLix.data.apimodels.RecordConsentRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineResponse

interface OnlineService {
    suspend fun goOnline(request: GoOnlineRequest): GoOnlineResponse
    suspend fun uploadCallRecordPermissionTs()
    suspend fun recordConsent(request: RecordConsentRequest)
}
