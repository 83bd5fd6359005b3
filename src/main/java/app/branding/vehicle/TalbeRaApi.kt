/*
 * Declares the Retrofit endpoints for a driver's vehicle branding: two reads (the branding report
 * and the applicable training) and two writes (a branding audit and a branding request). Each
 * method puts the driver UUID into the path and returns an unexecuted Call, so nothing goes over
 * the network until the caller executes it.
 */
package app.branding.vehicle

import com.zenrevan.android.driverapp.http.EmptyResponse
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.request.CreateTalbeRaRequestAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingTorbeTorAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaReportAM
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TalbeRaApi {
    @GET("/drivers/{driver_uuid}/vehicle_branding_report")
    fun getTalbeRaReport(
        @Path("driver_uuid") driverId: String
    ): Call<TalbeRaReportAM>

    @GET("/drivers/{driver_uuid}/branding/applicable_training")
    fun fetchApplicableTraining(
        @Path("driver_uuid") driverId: String
    ): Call<BrandingTorbeTorAM>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root like the other three.
     */
    @POST("drivers/{driver_uuid}/branding_audit")
    fun createBrandingAudit(@Path("driver_uuid") driverId: String): Call<EmptyResponse>

    /**
     * The body is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("/drivers/{driver_uuid}/vehicle_branding/request")
    fun createTalbeRaRequest(
        @Path("driver_uuid") driverId: String,
        @Body body: CreateTalbeRaRequestAM
    ): Call<EmptyResponse>
}
