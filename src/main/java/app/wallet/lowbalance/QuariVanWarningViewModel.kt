package app.wallet.lowbalance

data class QuariVanWarningViewModel(
    val visibility: Boolean,
    val title: String?,
    val message: String?,
    val ctaLabel: String?
)
