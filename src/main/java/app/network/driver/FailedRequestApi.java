/*
 * Retrofit interface with three calls. Each takes a full URL per call via @Url and sends or
 * receives plain String data, and the PUT and POST calls mark their bodies as JSON.
 */
package app.network.driver;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface FailedRequestApi {

    @GET
    Call<String> getFailedRequest(@Url String url);

    @PUT
    @Headers("Content-Type: application/json")
    Call<String> putFailedRequest(@Url String url, @Body String data);

    @POST
    @Headers("Content-Type: application/json")
    Call<String> postFailedRequest(@Url String url, @Body String data);

}
