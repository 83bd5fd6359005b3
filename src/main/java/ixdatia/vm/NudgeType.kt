/*
 * Lists the three tones a NudgeVM can carry, in ordinal order.
 */
package ixdatia.vm

enum class NudgeType {
    NEUTRAL, POSITIVE, NEGATIVE
}
