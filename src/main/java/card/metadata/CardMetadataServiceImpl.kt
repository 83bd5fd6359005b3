/*
 * Runs the card metadata request on the IO dispatcher through the network client, and turns every
 * outcome into a Result instead of letting it propagate. On a success response, it logs the
 * success and passes the body through the injected mapper. For each failure subtype,
 * mapNetworkError logs a warning with its own event identifier and converts the response into a
 * Throwable. Any exception thrown by the client call or the mapper is caught, logged and returned
 * as a failure as well. All warnings pass through logCardMetadataWarning, which forwards them to
 * the SDK logger.
 */
package card.metadata

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.model.CardMetadata
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import events.CardMetadataEvent
import client.NetworkApiClient
import response.NetworkResponse
import logging.SdkLogger
import mapping.Mapper

internal class CardMetadataServiceImpl(
    private val networkApiClient: NetworkApiClient,
    private val cardMetadataMapper: Mapper<CardMetaDataResponse, CardMetadata>,
    private val logger: SdkLogger
) : CardMetadataService {

    override suspend fun sendCardMetaDataRequest(request: CardMetaDataRequest): Result<CardMetadata> {
        // Both the network call and the mapping run on the IO dispatcher, so callers may invoke
        // this from any coroutine context.
        return withContext(Dispatchers.IO) {
            try {
                // A throw from this client call or from the mapper below skips the when and lands
                // in the catch block.
                when (val response = networkApiClient.sendCardMetaDataRequest(request)) {
                    is NetworkResponse.SuccessResponse -> {
                        logger.logInfo("CARD_METADATA_RESPONSE_SUCCESS")
                        Result.success(cardMetadataMapper.map(response.body))
                    }
                    is NetworkResponse.NetworkResponseFailure -> {
                        Result.failure(mapNetworkError(response))
                    }
                }
            } catch (e: Exception) {
                logCardMetadataWarning(
                    eventIdentifier = CardMetadataEvent.CARD_METADATA_RESPONSE_ERROR,
                    errorMessage = "Card metadata request failed due to unexpected error",
                    exception = e,
                )
                Result.failure(e)
            }
        }
    }

    /**
     * Each branch logs before returning, so the caller only has to wrap the returned Throwable in
     * Result.failure.
     */
    private fun mapNetworkError(response: NetworkResponse.NetworkResponseFailure): Throwable {
        return when (response) {
            is NetworkResponse.NetworkResponseFailure.ErrorResult -> {
                val errorBody = response.body
                logCardMetadataWarning(
                    eventIdentifier = CardMetadataEvent.CARD_METADATA_RESPONSE_FAILURE,
                    errorMessage = "Card metadata request failed due to server error",
                    errorDetails = errorBody?.toString()
                )
                // The message is the error type's string and the cause carries the error codes'
                // string; with a null body, both come out as the text "null".
                IOException(errorBody?.errorType.toString(), Throwable(errorBody?.errorCodes.toString()))
            }

            is NetworkResponse.NetworkResponseFailure.UnexpectedErrorResponse -> {
                logCardMetadataWarning(
                    eventIdentifier = CardMetadataEvent.CARD_METADATA_RESPONSE_ERROR,
                    errorMessage = "Card metadata request failed due to unexpected error",
                    exception = response.throwable
                )
                // The original throwable is returned unchanged rather than being wrapped.
                response.throwable
            }

            is NetworkResponse.NetworkResponseFailure.UnknownErrorResponse -> {
                // The response may carry no throwable, so this fallback ensures that both the log
                // and the failure always have an exception.
                val throwable = response.throwable ?: IllegalStateException("Card metadata request failed due to unexpected error")
                logCardMetadataWarning(
                    eventIdentifier = CardMetadataEvent.CARD_METADATA_RESPONSE_ERROR,
                    errorMessage = "Card metadata request failed due to unexpected error",
                    exception = throwable
                )
                throwable
            }
        }
    }

    // The exception's stack trace, when present, takes the place of errorDetails
    internal fun logCardMetadataWarning(
        eventIdentifier: CardMetadataEvent,
        errorMessage: String,
        exception: Throwable? = null,
        errorDetails: String? = null,
    ) {
        // The type is fixed to internal_error, and the enum constant's name serves as the
        // identifier.
        logger.logWarning(
            type = "internal_error",
            identifier = eventIdentifier.name,
            errorMessage = errorMessage,
            errorDetails = exception?.stackTraceToString() ?: errorDetails
        )
    }
}
