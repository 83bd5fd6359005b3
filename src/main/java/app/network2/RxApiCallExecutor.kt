/*
 * Wraps a Retrofit call in an RxJava Observable that emits the body of a successful response and
 * then completes, or fails with the transport error or a ServerException built from the
 * unsuccessful response. execute stores the request in a field and enqueues the call. When retries
 * are configured, any first error switches to a chain of cloned calls. Whatever error remains then
 * goes through handleError, which applies a login session from a 479 response before passing the
 * error on. The retry path reads the stored field, so execute must run first, and each execute
 * replaces the request it holds.
 */
package app.network2

import app.dispatchers.DispatcherProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.LoginSession
import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor
import com.zenrevan.android.driverapp.http.ErrorResponse
import com.zenrevan.android.driverapp.http.RoleChangeErrorResponse
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.http.executors.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.Logger2
import logger.android.logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * All calls using retrofit, that return single value, should go through this one.
 * Runs the call, adds retries as configured and emits the response body.
 */
class RxApiCallExecutor<ResponseType> constructor(
    private val appCallComponents: ExecutorsDependencies,
) {
    /**
     * Set only by execute and read later by the retry path; reading it before execute throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: CallHolder<ResponseType>

    private val logger: Logger2 = logger()
    private val tag = "RxApiCallExecutor"

    /**
     * Calls the REST call specified.
     * If network retries are enabled in the app config, the call is retried
     * on errors other than [ServerException].
     */
    fun execute(request: CallHolder<ResponseType>): Observable<ResponseType> {
        this.request = request
        return enqueueRequest(request)
            .let {
                // The config is read when execute builds the chain, not when it is subscribed.
                if (appCallComponents.appConfigRepo.appConfig.networkRetriesEnabled) {
                    // Any first error switches to the retry chain, including a ServerException, so
                    // one cloned attempt always follows a failed first call.
                    it.onErrorResumeNext(retryWithTimeout())
                } else {
                    it
                }
            }
            .onErrorResumeNext(Function(this::handleError))
            .subscribeOn(Schedulers.io())
    }

    private fun enqueueRequest(request: CallHolder<ResponseType>): Observable<ResponseType> {
        return Observable.create { emitter ->
            enqueueCall(request, this, emitter)
        }
    }

    private fun enqueueCall(request: CallHolder<ResponseType>, executor: RxApiCallExecutor<ResponseType>,
        emitter: ObservableEmitter<ResponseType>) {
        request.call.enqueue(object : Callback<ResponseType> {
            override fun onFailure(call: Call<ResponseType>, t: Throwable) {
                executor.appCallComponents.log.error(t, message = { "onFailure" }, tag = executor.tag)
                emitter.onError(t)
            }

            override fun onResponse(call: Call<ResponseType>, response: Response<ResponseType>) {
                executor.appCallComponents.log.info(message = { "onResponse" }, tag = executor.tag)
                if (response.isSuccessful) {
                    // A successful response with a null body completes without emitting any item.
                    response.body()?.let {
                        emitter.onNext(it)
                    }
                    emitter.onComplete()
                } else {
                    // ServerException is built in a coroutine on the default dispatcher, so
                    // onError is signalled from that thread, not from the Retrofit callback.
                    CoroutineScope(DispatcherProvider.defaultDispatcher).launch {
                        val x = request.call.request()
                        val e = ServerException.create(x, response, executor.appCallComponents.objectMapper)
                        emitter.onError(e)
                    }
                }
            }
        })
    }

    /**
     * retry(2) resubscribes on errors other than ServerException. Example: the first call fails
     * with an IO error, then three clones fail the same way, so four requests are made before the
     * error moves on. The 60-second timeout covers the whole retried sequence.
     */
    private fun retryWithTimeout(): Observable<ResponseType> {
        return createRetryCall()
            .retry(2L) { throwable -> throwable !is ServerException }
            .timeout(60L, TimeUnit.SECONDS)
    }

    private fun createRetryCall(): Observable<ResponseType> {
        return Observable.create { emitter -> enqueueRetryCall(this, emitter) }
    }

    private fun enqueueRetryCall(executor: RxApiCallExecutor<ResponseType>,
        emitter: ObservableEmitter<ResponseType>) {
        // Each subscription enqueues a fresh copy of the stored call, which lets retry
        // resubscribe.
        request.call.clone().apply {
            enqueue(object : Callback<ResponseType> {
                override fun onFailure(call: Call<ResponseType>, throwable: Throwable) {
                    executor.appCallComponents.log.error(throwable, message = { "onFailure called" }, tag = executor.tag)
                    emitter.onError(throwable)
                }

                override fun onResponse(call: Call<ResponseType>, response: Response<ResponseType>) {
                    executor.logger.info(message = { "onResponse called" }, tag = executor.tag)
                    if (response.isSuccessful) {
                        response.body()?.let {
                            emitter.onNext(it)
                        }
                        emitter.onComplete()
                    } else {
                        CoroutineScope(DispatcherProvider.defaultDispatcher).launch {

                            // The exception takes its request from the stored original call, not
                            // from the clone that failed.
                            val x = executor.request.call.request()

                            val e = ServerException.create(x, response, executor.appCallComponents.objectMapper)

                            emitter.onError(e)
                        }
                    }
                }
            })
        }
    }

    /**
     * Always re-emits the same throwable. The only side effect is for a ServerException whose
     * special status code is 479; other codes and error types pass through unchanged.
     */
    private fun handleError(throwable: Throwable): ObservableSource<out ResponseType> {
        when (throwable) {
            is ServerException -> throwable.specialStatusCode.ifPresent {

                // 479 carries a RoleChangeErrorResponse with a new login session
                when (it) {
                    479 -> handleRoleChange(throwable)
                }
            }
        }
        return Observable.error(throwable)
    }

    private fun handleRoleChange(e: ServerException) {
        extractLoginSession(e).ifPresent {
            sessionStore.accept(it, false)
        }
    }

    private fun extractLoginSession(exception: ServerException): Optional<LoginSession> {
        // The error body of a 479 response must be a RoleChangeErrorResponse; the cast inside map
        // throws otherwise.
        return exception.errorResponse.map { it as RoleChangeErrorResponse }.map { it.loginSession }
    }

    /**
     * Looked up through the provider on every access instead of being cached.
     */
    private val sessionStore: LoginSessionAcceptor
        get() = appCallComponents.loginSessionAcceptorProvider.get()
}
