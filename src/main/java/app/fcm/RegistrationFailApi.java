/*
 * Retrofit interface with a single POST call that sends a RegistrationFailRequest body and expects
 * an EmptyResponse.
 */
package app.fcm;

import com.zenrevan.android.driverapp.http.EmptyResponse;
import com.zenrevan.android.driverapp.http.pushy.RegistrationFailRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegistrationFailApi {

  /**
   * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
   * dropping any path the base URL carries. The returned Call sends nothing until it is executed
   * or enqueued.
   */
  @POST("/drivers/registration_fail.json")
  Call<EmptyResponse> uploadRegistrationFailReason(@Body RegistrationFailRequest request);
}
