package api

import com.zenrevan.android.driverapp.http.BaseRequest
import com.zenrevan.android.driverapp.http.help.SuffOrdersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The help screen's report that the driver gets sufficient orders, on the OMS Retrofit. */
interface SuffOrdersApi {

  @POST("/drivers/suff_orders_report.json")
  fun reportSuffOrders(@Body request: BaseRequest): Call<SuffOrdersResponse>
}
