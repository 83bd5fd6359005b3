/*
 * Contract that suspends while requesting Firestore channel info for a request, returning a
 * response that may be null.
 */
package app.trips.api

import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoResponse

interface FireStoreChannelInfoApi {
  suspend fun getFireStoreChannelInfo(fireStoreChannelInfoRequest: FireStoreChannelInfoRequest): FireStoreChannelInfoResponse?
}
