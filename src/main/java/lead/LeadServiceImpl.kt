package lead

import analytics3.AdIdRepo
import app.deviceid.DeviceIdProvider
import app.http.get
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadRequest
import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadResponse
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.kmputils.commons.serde.JsonFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import zallavik.httpSerializeV3

/**
 * The LeadService that CreateLeadBuilder makes over the OMS client: both calls are scoped by the
 * role id in the path, and each carries the device id and the ad id as query parameters. No file
 * names the server paths; these are the ones the stand-in backend answers.
 */
fun LeadService(
    httpClient: HttpClient,
    adIdRepo: AdIdRepo,
    getDeviceId: DeviceIdProvider,
): LeadService = LeadServiceImpl(httpClient, adIdRepo, getDeviceId)

internal class LeadServiceImpl(
    private val client: HttpClient,
    private val adIdRepo: AdIdRepo,
    private val getDeviceId: DeviceIdProvider,
) : LeadService {

    private val json = JsonFactory().createJson(emptyList())

    override suspend fun createNewLead(
        roleId: String,
        request: CreateNewLeadRequest
    ): CreateNewLeadResponse {
        val adId = adIdRepo.get()
        return client.post(
            json = json,
            responseSerializer = CreateNewLeadResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            url {
                appendPathSegments("onboarding", "roles", roleId, "leads")
            }
            parameter("device_id", getDeviceId())
            parameter("ad_id", adId)
            setBody(request.httpSerializeV3(json, CreateNewLeadRequest.serializer()))
        }
    }

    override suspend fun fetchNewLeadConfig(
        roleId: String,
        vehicleNumber: String
    ): NewLeadConfig {
        val adId = adIdRepo.get()
        return client.get(
            json = json,
            responseSerializer = NewLeadConfig.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            url {
                appendPathSegments("onboarding", "roles", roleId, "leads", "config")
            }
            parameter("vehicle_number", vehicleNumber)
            parameter("device_id", getDeviceId())
            parameter("ad_id", adId)
        }
    }
}
