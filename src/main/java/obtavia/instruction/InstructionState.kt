/*
 * Display values for the instruction screen, filled by InstructionStateMapper from params and
 * strings.
 */
package obtavia.instruction

import orderdetails2.AnimationLanguage

data class InstructionState(
    val title: String,
    val desc: String,
    val scanDNText: String,
    val isElviRexOrder: Boolean,
    val lottieAnimationType: AnimationLanguage
)
