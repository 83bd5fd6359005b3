/*
 * Retrofit declaration for POSTing a ticket under the driver's premium_subscription path;
 * ticket_type is "test" when callers omit it.
 */
package app.premium

import com.zenrevan.android.driverapp.http.EmptyResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PremiumSubscriptionApi {

    @POST("drivers/{driver_uuid}/premium_subscription/ticket")
    fun createDorleLixTicket(
        @Path("driver_uuid") driverId: String,
        @Query("ticket_type") type: String = "test"
    ): Call<EmptyResponse>
}
