/*
 * Turns one Retrofit call into an RxJava Observable that subscribes on the io scheduler and
 * delivers on the Android main thread. The callback adapter emits the body on success and a
 * ServerException for any non-successful status. Errors then pass through three handlers in a
 * fixed order: an optional retry with cloned calls, a check that applies the login session carried
 * by a 479 response, and an optional hand-off to RetryLaterHandler.
 */
package com.zenrevan.android.driverapp.http.executors

import android.annotation.SuppressLint
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.LoginSession
import com.zenrevan.android.driverapp.data.auth.LoginSessionAcceptor
import com.zenrevan.android.driverapp.http.RoleChangeErrorResponse
import app.dispatchers.DispatcherProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.Logger2
import logger.android.LoggerFactory2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * An Executor class, responsible for executing Response<T> methods returning Retrofit calls, and coverting it to Observable<T>.
 *
 * It gives some features to the caller:
 *
 * - Handling of the role change status (479)
 * - Unified logging
 * - Applying common schedulers
 * - Additional configurations like retry, retryLater (if required) etc
 *
 */
internal class RxAppCallExecutor<ResponseType>(private val call: Call<ResponseType>, private val components: ExecutorsDependencies) {

    private var retryLaterEnabled: Boolean = false
    /**
     * Read once from the app config when the executor is built, so later config changes do not
     * affect this instance.
     */
    private var networkRetriesEnabled: Boolean = components.appConfigRepo.getAppConfig().networkRetriesEnabled
    private val logTag: String = "RxAppCallExecutor"
    private val logger: Logger2 = LoggerFactory2.logger(this)

    companion object

    /**
     * Submits the call for execution & converts the Call<T> to Observable<T>.
     */
    fun enqueue(): Observable<ResponseType> =
        withRetryHandling(createCallObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Configure the retry later feature for the given call.
     */
    fun retryLater(): RxAppCallExecutor<ResponseType> {
        // Returns this for chaining; the flag is only read when an error reaches maybeRetryLater.
        retryLaterEnabled = true
        return this
    }

    @SuppressLint("CheckResult")
    private fun createCallObservable(): Observable<ResponseType> =
        Observable.create<ResponseType> { emitter ->
            call.enqueue(object : Callback<ResponseType> {
                override fun onFailure(call: Call<ResponseType>, t: Throwable) {
                    logger.info(message = { "onFailure called" }, tag = logTag)
                    // Transport-level failures pass the raw throwable on, unlike HTTP error
                    // statuses, which handleResponse wraps.
                    emitter.onError(t)
                }

                @SuppressLint("CheckResult")
                override fun onResponse(call: Call<ResponseType>, response: Response<ResponseType>) {
                    handleResponse(emitter, call, response)
                }
            })
        }

    private fun handleResponse(emitter: ObservableEmitter<ResponseType>, call: Call<ResponseType>, response: Response<ResponseType>) {
        logger.info(message = { "onResponse called" }, tag = logTag)
        when {

            // normal case
            response.isSuccessful -> {
                // A successful response with a null body emits no item, so subscribers see only
                // onComplete.
                response.body()?.let { emitter.onNext(it) }
                emitter.onComplete()
            }

            else -> {
                // The ServerException is built, and onError emitted, on the default coroutine
                // dispatcher rather than on the Retrofit callback thread.
                CoroutineScope(DispatcherProvider.defaultDispatcher).launch {
                    emitter.onError(ServerException.create(call.request(), response, components.objectMapper))
                }
            }
        }
    }

    /**
     * Order matters: when retries are on, any first error is replaced by the clone path, and only
     * an error from that path reaches checkRoleChanged, which always re-emits it for
     * maybeRetryLater.
     */
    private fun withRetryHandling(source: Observable<ResponseType>): Observable<ResponseType> =
        source.let {
            // retry with a cloned call only when network retries are enabled in the app config
            if (networkRetriesEnabled) it.onErrorResumeNext(createRetryingObservable()) else it
        }
            .onErrorResumeNext(this::checkRoleChanged)
            .onErrorResumeNext(this::maybeRetryLater)

    /**
     * Handles different status & errors.
     *
     * - 479 -> Role mismatch
     */
    private fun checkRoleChanged(throwable: Throwable): ObservableSource<ResponseType> =
        when (throwable) {
            is ServerException -> {
                // Only status 479 updates the session; for every throwable the same error is
                // re-emitted afterwards.
                throwable.specialStatusCode
                        .filter(::isRoleChangeStatus)
                        .ifPresent { handleSpecialStatus(throwable, it) }
            }
            else -> Unit
        }.run { Observable.error(throwable) }

    private fun isRoleChangeStatus(statusCode: Int): Boolean = statusCode == 479

    private fun handleSpecialStatus(error: ServerException, statusCode: Int) {
        extractLoginSession(error).ifPresent { updateSession(it) }
    }

    /**
     * Yields an empty Optional when the exception carries no parsed error body, so no session
     * update happens.
     */
    private fun extractLoginSession(exception: ServerException): Optional<LoginSession> =
        exception.errorResponse
            .map { it as RoleChangeErrorResponse }
            .map { it.loginSession }

    private fun updateSession(session: LoginSession) {
        getSessionAcceptor().accept(session, false)
    }

    private fun getSessionAcceptor(): LoginSessionAcceptor = components.loginSessionAcceptorProvider.get()

    private fun maybeRetryLater(throwable: Throwable): ObservableSource<ResponseType> =
        when {
            // The source returned by saveForRetryLater replaces the error for the subscriber.
            retryLaterEnabled -> RetryLaterHandler(call, throwable, components).saveForRetryLater()
            else -> Observable.error(throwable)
        }

    /**
     * retry(2) resubscribes at most twice, and only for errors that are not ServerException, so an
     * IOException can lead to three clone attempts while an HTTP error stops at once. The 60
     * second timeout sits after retry, so it bounds the whole sequence until the first item.
     */
    @SuppressLint("CheckResult")
    private fun createRetryingObservable(): Observable<ResponseType> =
        createCloneObservable()
            .retry(2L) { it !is ServerException }
            .timeout(60, TimeUnit.SECONDS)

    @SuppressLint("CheckResult")
    private fun createCloneObservable(): Observable<ResponseType> =
        Observable.create<ResponseType> { emitter ->
            call.clone().enqueue(object : Callback<ResponseType> {
                override fun onFailure(call: Call<ResponseType>, t: Throwable) {
                    emitter.onError(t)
                }

                @SuppressLint("CheckResult")
                override fun onResponse(call: Call<ResponseType>, response: Response<ResponseType>) {
                    // Sharing handleResponse makes failing statuses from clones into
                    // ServerException, which the retry predicate excludes.
                    handleResponse(emitter, call, response)
                }
            })
        }
}
