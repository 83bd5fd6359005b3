package purchase

class AttachPurchaseRequest(
    val listener: PurchaseListener,
    val params: PurchaseParams
)
