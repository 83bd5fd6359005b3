/*
 * Turns a Retrofit call into an RxJava Single by wrapping it and passing it to RxApiCallExecutor.
 */
package http

import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import io.reactivex.Single
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import retrofit2.Call

class CallExecutor(private val appCallComponents: ExecutorsDependencies) {

  /**
   * singleOrError fails unless exactly one item is emitted.
   */
  fun <Response> execute(call: Call<Response>): Single<Response> = RxApiCallExecutor<Response>(appCallComponents).execute(CallHolder(call)).singleOrError()

}
