package com.garvatro.components.interfaces.model

/**
 * What the card network knows of a card by its first digits: its international scheme and its
 * local one (the card validator's metadataScheme and metadataSchemeLocal).
 */
data class CardMetadata(
    val bin: String,
    val scheme: String? = null,
    val schemeLocal: String? = null,
)
