package purchase

interface PurchaseListener {
    fun dismiss()

    fun onPurchased()
}
