/*
 * Pairs a value-added service label with its VasType variant.
 */
package ixdatia.vm

data class VasCardDetail(
    val text: String,
    val type: VasType
)
