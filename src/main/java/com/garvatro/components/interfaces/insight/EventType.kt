/*
 * Names three insight event kinds, each paired with a lowercase string value.
 */
package com.garvatro.components.interfaces.insight

import androidx.annotation.Keep

@Keep
enum class EventType(val value: String) {
    PRODUCT_EVENT("product_event"),
    LOG("log"),
    METRIC("metric")
}
