package com.zenrevan.android.driverapp.ui.order.order_context_card.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One context card of an order push ("context_cards"). The order model only carries the list;
 * nothing reads a card's fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DraviFenApiModel
