/*
 * Retrofit contract for the distance endpoint: it POSTs the origin/destination model as the body
 * and returns an unexecuted call.
 */
package app.distance

import com.zenrevan.android.driverapp.integrations.google.DistanceApiRequestModel
import com.zenrevan.android.driverapp.integrations.google.DistanceApiResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GoogleDistanceApi {
    @POST("/distancematrix.json")
    fun getDistance(@Body requestBody: DistanceApiRequestModel): Call<DistanceApiResponseModel>
}
