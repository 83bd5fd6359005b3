/*
 * Names three log severity levels, each paired with a lowercase string value.
 */
package com.garvatro.components.interfaces.insight

import androidx.annotation.Keep

@Keep
enum class LogLevel(val value: String) {
    INFO("info"),
    ERROR("error"),
    WARN("warn")
}
