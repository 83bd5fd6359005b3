/*
 * Declares the suspending contract that turns a card metadata request into a Result holding mapped
 * metadata.
 */
package card.metadata

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.interfaces.model.CardMetadata

interface CardMetadataService {
    suspend fun sendCardMetaDataRequest(request: CardMetaDataRequest): Result<CardMetadata>
}
