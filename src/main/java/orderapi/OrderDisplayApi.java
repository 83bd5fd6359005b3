package orderapi;

import com.zenrevan.android.driverapp.http.EmptyResponse;
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTrackingRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderDisplayApi {

  @POST("orders/order_display_tracking.json")
  Call<EmptyResponse> trackOrderDisplay(@Body OrderDisplayTrackingRequest request);
}
