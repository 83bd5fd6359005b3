/*
 * Models item details as either a catalog with its item list or other details. Both variants carry
 * service info.
 */
package app.ralvatix.model

sealed class RalvaTixItemDetails(private val ralvaTixServiceInfo: RalvaTixServiceInfo) {
  data class CatalogItemDetails(val ralvaTixServiceInfo: RalvaTixServiceInfo, val items: List<CatalogItem>) :
    RalvaTixItemDetails(ralvaTixServiceInfo)

  data class OtherItemDetails(val ralvaTixServiceInfo: RalvaTixServiceInfo) : RalvaTixItemDetails(ralvaTixServiceInfo)
}
