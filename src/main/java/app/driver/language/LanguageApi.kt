/*
 * Retrofit endpoint for setting a driver's training language.
 */
package app.driver.language

import com.zenrevan.android.driverapp.util.appconfig.TrainingConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface LanguageApi {

    /**
     * The uuid fills the path and the map becomes the request body.
     */
    @PUT("drivers/{uuid}/training_lang")
    fun updateQuariTra(
        @Path("uuid") uuid: String,
        @Body params: Map<String, String>
    ): Call<TrainingConfig>
}
