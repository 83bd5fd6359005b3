/*
 * Requests metadata for the given bin and publishes the result, or null on failure, to the shared
 * card metadata state.
 */
package app.cardscheme

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import kotlinx.coroutines.flow.update

class FetchCardMetadata(private val viewModel: AppComponent, private val bin: String) {
    suspend operator fun invoke() {
        viewModel.cardMetaDataRepository.sendCardMetaDataRequest(CardMetaDataRequest(bin)).apply {
            viewModel.paymentStateManager.apply {
                onSuccess { cardMetadata.value = it }
                // Clearing on failure stops metadata from an earlier request from staying in
                // place.
                if (isFailure) cardMetadata.update { null }
            }
        }
    }
}
