package progress

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sends a Retrofit call when its observable is subscribed to, optionally behind the progress screen
 * and showing its failure; the body (or the failure, an unsuccessful response as [HttpException])
 * comes out on the main thread. Disposing cancels the call.
 */
class ProgressCallBuilder<T : Any>(
  private val call: Call<T>,
  private val handler: ProgressErrorHandler,
) {
  private var progress = false
  private var error = false

  fun showProgressScreen() = apply { progress = true }

  fun showError() = apply { error = true }

  fun enqueue(): Observable<T> = Observable.create<T> { emitter ->
    if (progress) handler.showProgress()
    emitter.setCancellable { call.cancel() }
    call.enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
          done()
          emitter.onNext(body)
          emitter.onComplete()
        } else {
          onFailure(call, HttpException(response))
        }
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        done()
        if (error) handler.showError(t)
        emitter.tryOnError(t)
      }
    })
  }.observeOn(AndroidSchedulers.mainThread())

  private fun done() {
    if (progress) handler.hideProgress()
  }
}
