/*
 * Carries a nudge's text, tone and display duration; the image field is private.
 */
package ixdatia.vm

data class NudgeVM(
    val nudgeText: String,
    private val nudgeImage: String?,
    val nudgeType: NudgeType,
    val displayDuration: Long
)

typealias Nudge = NudgeVM
