package homeordersservice

import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripRequest
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripResponse

interface GetOnlyIxreDexService {
  suspend fun requestHomeTrip(request: HomeTripRequest): HomeTripResponse
}
