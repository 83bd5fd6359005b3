/*
 * Enumerates source kinds, each paired with a fixed raw string.
 */
package com.garvatro.risk

enum class SourceType(val rawValue: String) {
    CARD_TOKEN("card_token"),
    RISK_SDK ("riskandroid")
}
