/*
 * Lists order categories. OrderCategoryDeserializer maps JSON text onto these constants by exact
 * name.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = OrderCategoryDeserializer::class)
enum class OrderCategory {
    SPOT,
    OUTSTATION,
    BUSINESS,
    SCHEDULED,
    CHAINED,
    RENTAL,
}
