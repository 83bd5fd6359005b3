package com.garvatro.components.card.operations.network.model

/**
 * Asks the card network for the metadata of the card whose number starts with [bin].
 */
data class CardMetaDataRequest(val bin: String)
