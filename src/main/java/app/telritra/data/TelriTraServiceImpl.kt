/*
 * Issues the two onboarding GET requests through the app.http.get helper, passing a serializer for
 * the success body and one for ErrorResponse. getDocumentsList goes through omsHttpClient to
 * onboarding/documents/document_type_config with geo_region_id and vehicle_id, and decodes a JSON
 * array of DocumentAM. getOfficeAddresses goes through gatewayHttpClient to
 * geo_regions/office_info with only geo_region_id, and decodes one OfficeDetailsAM.
 */
package app.telritra.data

import app.http.get
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.documents.DocumentAM
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.office_addresses.OfficeDetailsAM
import kotlinx.serialization.builtins.ListSerializer
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json
import io.ktor.http.URLBuilder as E_2
import io.ktor.http.path

internal class TelriTraServiceImpl(
    private val omsHttpClient: HttpClient,
    private val gatewayHttpClient: HttpClient,
    private val json: Json
) : TelriTraService {

    override suspend fun getDocumentsList(geoRegionId: Int, vehicleId: Int): List<DocumentAM> {
        // ListSerializer expects the body to be a JSON array; an empty array yields an empty list.
        return omsHttpClient.get(
            json = json,
            responseSerializer = ListSerializer(DocumentAM.serializer()),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { buildDocumentsRequest(geoRegionId, vehicleId, this) }
        )
    }

    private fun buildDocumentsRequest(
        geoRegionId: Int,
        vehicleId: Int,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.url {
            buildDocumentsPath(this, it)
        }
        requestBuilder.parameter(GEO_REGION_ID, geoRegionId)
        // With geoRegionId 1 and vehicleId 3 the query becomes ?geo_region_id=1&vehicle_id=3.
        requestBuilder.parameter(VEHICLE_ID, vehicleId)
    }

    private fun buildDocumentsPath(urlBuilder: E_2, pathBuilder: E_2) {
        // The path is one string containing slashes rather than separate segments. path() replaces
        // any path already on the builder.
        urlBuilder.path("onboarding/documents/document_type_config")
    }

    override suspend fun getOfficeAddresses(geoRegionId: Int): OfficeDetailsAM {
        // This call uses the gateway client, unlike the documents call, so the two requests can
        // resolve against different hosts.
        return gatewayHttpClient.get(
            json = json,
            responseSerializer = OfficeDetailsAM.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { buildOfficeAddressesRequest(geoRegionId, this) }
        )
    }

    private fun buildOfficeAddressesRequest(
        geoRegionId: Int,
        requestBuilder: HttpRequestBuilder
    ) {
        requestBuilder.url {
            buildOfficeAddressesPath(this, it)
        }
        requestBuilder.parameter(GEO_REGION_ID, geoRegionId)
    }

    private fun buildOfficeAddressesPath(urlBuilder: E_2, pathBuilder: E_2) {
        // Like the documents path, this replaces any existing path with a single slash-separated
        // string.
        urlBuilder.path("geo_regions/office_info")
    }

    /**
     * The query parameter names are shared by both request builders, so renaming one changes both
     * requests.
     */
    companion object {
        private const val GEO_REGION_ID = "geo_region_id"
        private const val VEHICLE_ID = "vehicle_id"
    }
}
