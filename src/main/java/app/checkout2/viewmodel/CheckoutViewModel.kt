package app.checkout2.viewmodel

data class CheckoutViewModel(
    val header: String,
    val merchantHeader: String,
    val merchant: String,
    val amountInfo: String,
    val amount: String,
)
