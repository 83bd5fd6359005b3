package pendingdocsui

/**
 * OkayBottomVM hides the reminder card; CheckoutParentComponent shows it with the instruction of
 * the current document verification, whose row is hidden when the instruction is null.
 */
sealed class CalraLinViewModel {
    object OkayBottomVM : CalraLinViewModel()

    data class CheckoutParentComponent(val instruction: String?) : CalraLinViewModel()
}
