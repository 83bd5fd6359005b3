/*
 * Describes item details in two shapes that share a title, service type and service icon URL: a
 * catalog variant that adds a list of rows plus weight and count texts, and an other variant with
 * only the shared fields.
 */
package app.order.viewmodel

/**
 * The subclasses pass the same values they override up to this constructor, so reading through the
 * base type or the subclass gives identical results.
 */
sealed class ItemDetailsVM(
    open val title: String,
    open val serviceType: String,
    open val serviceIconUrl: String
) {

    data class CatalogItemDetailsVM(
        override val title: String,
        override val serviceType: String,
        override val serviceIconUrl: String,
        val items: List<CatalogItemVM>,
        val weightText: String,
        val itemCountText:String
    ) : ItemDetailsVM(title, serviceType, serviceIconUrl)

    data class OtherItemDetailsVM(
        override val title: String,
        override val serviceType: String,
        override val serviceIconUrl: String
    ) : ItemDetailsVM(title, serviceType, serviceIconUrl)
}
