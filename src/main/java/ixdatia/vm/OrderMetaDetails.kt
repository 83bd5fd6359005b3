/*
 * Sealed wrapper for meta cards: a single card, a list, or the EmptyCards singleton.
 */
package ixdatia.vm

sealed class OrderMetaDetails {
    data class Single(val data: OrderMetaDetailsCards) : OrderMetaDetails()
    data class Multiple(val data: List<OrderMetaDetailsCards>) : OrderMetaDetails()
    object EmptyCards : OrderMetaDetails()
}
