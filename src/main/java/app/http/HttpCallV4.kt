package app.http

import app.dispatchers.DispatcherProvider
import `in`.porter.kmputils.commons.data.exceptions.AppRateLimitException
import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.TooManyRequestsException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import zallavik.deserializeV3
import logger.android.LoggerFactory2
import logger.android.logger
import tracers.PorterNetworkTracer
import io.opentracing.Span

/**
 * Sends a POST through httpCall. This is the only verb whose errorSerializer defaults to null;
 * put, delete, get and patch require callers to pass it, even when it is null.
 */
suspend fun <Success, Failure : Exception> HttpClient.post(
    json: Json,
    responseSerializer: DeserializationStrategy<Success>,
    errorSerializer: DeserializationStrategy<Failure>? = null,
    requestBuilder: HttpRequestBuilder.() -> Unit
): Success {
    // httpCall reads this separately built HttpRequestBuilder for the span name, the tracer and
    // the URL in mapped errors. The request itself is sent by the job lambda, which applies
    // requestBuilder a second time to the client's own builder.
    return httpCall(
        json, responseSerializer, errorSerializer, HttpMethod.Post,
        HttpRequestBuilder().apply(requestBuilder)
    ) {
        // The lambda runs inside httpCall's withContext, so the network call happens on the IO
        // dispatcher.
        this.post { requestBuilder() }
    }
}

// The serializers come from the reified types.
suspend inline fun <reified Success, reified Failure : Exception> HttpClient.post(
    json: Json,
    noinline requestBuilder: HttpRequestBuilder.() -> Unit
): Success = post(json, serializer<Success>(), serializer<Failure>(), requestBuilder)

/**
 * Same flow as post, using PUT.
 */
suspend fun <Success, Failure : Exception> HttpClient.put(
    json: Json,
    responseSerializer: DeserializationStrategy<Success>,
    errorSerializer: DeserializationStrategy<Failure>?,
    requestBuilder: HttpRequestBuilder.() -> Unit
): Success {
    return httpCall(
        json, responseSerializer, errorSerializer, HttpMethod.Put,
        HttpRequestBuilder().apply(requestBuilder)
    ) {
        this.put { requestBuilder() }
    }
}

/**
 * Same flow as post, using DELETE.
 */
suspend fun <Success, Failure : Exception> HttpClient.delete(
    json: Json,
    responseSerializer: DeserializationStrategy<Success>,
    errorSerializer: DeserializationStrategy<Failure>?,
    requestBuilder: HttpRequestBuilder.() -> Unit
): Success {
    return httpCall(
        json, responseSerializer, errorSerializer, HttpMethod.Delete,
        HttpRequestBuilder().apply(requestBuilder)
    ) {
        this.delete { requestBuilder() }
    }
}

/**
 * Same flow as post, using GET. The reified overload below resolves to this function.
 */
suspend fun <Success, Failure : Exception> HttpClient.get(
    json: Json,
    responseSerializer: DeserializationStrategy<Success>,
    errorSerializer: DeserializationStrategy<Failure>?,
    requestBuilder: HttpRequestBuilder.() -> Unit
): Success {
    return httpCall(
        json, responseSerializer, errorSerializer, HttpMethod.Get,
        HttpRequestBuilder().apply(requestBuilder)
    ) {
        this.get { requestBuilder() }
    }
}

// The serializers come from the reified types.
suspend inline fun <reified Success, reified Failure : Exception> HttpClient.get(
    json: Json,
    noinline requestBuilder: HttpRequestBuilder.() -> Unit
): Success = get(json, serializer<Success>(), serializer<Failure>(), requestBuilder)

/**
 * Same flow as post, using PATCH.
 */
suspend fun <Success, Failure : Exception> HttpClient.patch(
    json: Json,
    responseSerializer: DeserializationStrategy<Success>,
    errorSerializer: DeserializationStrategy<Failure>?,
    requestBuilder: HttpRequestBuilder.() -> Unit
): Success {
    return httpCall(
        json, responseSerializer, errorSerializer, HttpMethod.Patch,
        HttpRequestBuilder().apply(requestBuilder)
    ) {
        this.patch { requestBuilder() }
    }
}

/**
 * Either returns the decoded Success value or throws. Failures are logged, recorded on the span,
 * and then either rethrown as cancellation or converted by mapException. The span is ended in
 * every case.
 */
private suspend fun <Success, Failure : Exception> httpCall(
    json: Json,
    successStrategy: DeserializationStrategy<Success>,
    failureStrategy: DeserializationStrategy<Failure>?,
    method: HttpMethod,
    requestBuilder: HttpRequestBuilder,
    job: suspend () -> HttpResponse
): Success {
    return withContext(DispatcherProvider.ioDispatcher) {
        val spanName = requestBuilder.spanName(method)
        // The tracer may return null, so every later span call is guarded by a null check or by
        // recordFailure's early return.
        val spanContext = PorterNetworkTracer.buildAndStartSpan(spanName, requestBuilder, method)
        try {
            val response = job()
            spanContext?.let {
                PorterNetworkTracer.updateSpanWithResponse(it, response)
            }
            // Any exception thrown while decoding, not only ones from the transport, is caught
            // below. It is therefore logged, recorded on the span and mapped.
            response.deserializeV3(json, successStrategy, failureStrategy)
        } catch (e: Exception) {
            LoggerFactory2.logger().error(e, message = { "Error occurred" }, tag = "HttpCallV4")
            // Recording happens before the cancellation rethrow, so cancelled calls still leave a
            // failure entry on the span.
            recordFailure(spanContext, e)
            // Cancellation is rethrown unchanged. Without this check it would reach mapException
            // and match none of its branches, so it would be wrapped in UnknownException.
            if (e is CancellationException) throw e
            // mapException always throws, so this return never completes. It only lets the catch
            // branch type as Success.
            return@withContext e.mapException(requestBuilder.url.toString())
        } finally {
            // This runs after success, after a mapped failure and after cancellation alike, so a
            // started span is always ended.
            spanContext?.let {
                PorterNetworkTracer.endSpan(it, spanName)
            }
        }
    }
}

/**
 * Empty segments are dropped. For example, POST with segments "", "v1", "orders" gives
 * "POST-v1/orders".
 */
private fun HttpRequestBuilder.spanName(method: HttpMethod): String {
    val networkPathName = this.url.pathSegments
        .filter { it.isNotEmpty() }
        .joinToString("/")
    return "${method.value}-$networkPathName"
}

private suspend fun recordFailure(
    spanContext: Span?,
    exception: Exception
) {
    // Without a span there is nothing to record, and no logError call is made.
    if (spanContext == null) return

    // when takes the first matching branch, so an exception matching several types gets the
    // earliest one. Each branch passes a status code and a boolean to logError. IOException,
    // AppRateLimitException and cancellations use fixed codes instead of exception.statusCode, and
    // DomainException reports its cause rather than itself.
    when (exception) {
        is IOException -> PorterNetworkTracer.logError(
            spanContext, exception, 573, true,
        )

        is DomainException -> PorterNetworkTracer.logError(
            spanContext,
            exception.cause,
            exception.statusCode,
            false,
        )

        is UnauthorizedException -> PorterNetworkTracer.logError(
            spanContext, exception, exception.statusCode, false,
        )

        is ServerException -> PorterNetworkTracer.logError(
            spanContext, exception, exception.statusCode, true,
        )

        is ParsingException -> PorterNetworkTracer.logError(
            spanContext, exception, exception.statusCode, true,
        )

        is TooManyRequestsException -> PorterNetworkTracer.logError(
            spanContext, exception, exception.statusCode, true,
        )

        is AppRateLimitException -> PorterNetworkTracer.logError(
            spanContext, exception, 471, true,
        )

        is UnknownException -> if (exception.isCancellation()) {
            // A cancellation wrapped in UnknownException gets the same fixed code and false flag
            // as a bare cancellation in the else branch.
            PorterNetworkTracer.logError(
                spanContext, exception, 471, false,
            )
        } else {
            // statusCode is nullable here; a null falls back to the fixed code 574.
            PorterNetworkTracer.logError(
                spanContext, exception, exception.statusCode ?: 574, true,
            )
        }

        else -> if (exception.isCancellation()) {
            // A bare CancellationException reaches this branch, because httpCall records the
            // failure before rethrowing it.
            PorterNetworkTracer.logError(
                spanContext, exception, 471, false,
            )
        } else {
            PorterNetworkTracer.logError(
                spanContext, exception, 574, true,
            )
        }
    }
}

// True when the throwable or its direct cause is a coroutine cancellation.
private fun Throwable.isCancellation(): Boolean =
    this is CancellationException || this.cause is CancellationException

/**
 * Every path throws, so the generic Success is never produced. DomainException is replaced by its
 * cause. The six listed app exception types pass through unchanged. IOException becomes
 * NetworkException carrying the request URL.
 */
@Suppress("ThrowsCount")
private fun <Success> Exception.mapException(url: String): Success {
    when (this) {
        is DomainException -> {
            // The cause is thrown instead of the DomainException itself, which matches
            // recordFailure logging exception.cause.
            throw this.cause!!
        }

        is ParsingException,
        is ServerException,
        is UnauthorizedException,
        is UnknownException,
        is TooManyRequestsException,
        is AppRateLimitException -> {
            throw this
        }

        is IOException -> {
            // The url comes from the builder httpCall holds, so the thrown NetworkException names
            // the requested address.
            throw NetworkException(this, url = url)
        }
    }
    // This is reached by any exception the when does not match, which is then wrapped in
    // UnknownException.
    throw UnknownException(this)
}
