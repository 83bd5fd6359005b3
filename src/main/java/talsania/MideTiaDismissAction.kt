package talsania

/**
 * MideTiaComposeBridge.orderPopupDismissed forwards only ObmeVexDismiss. Other
 * cases are dropped there.
 */
sealed class MideTiaDismissAction {
    data object ObmeVexDismiss : MideTiaDismissAction()
    data object MideTiaConfirmDismiss : MideTiaDismissAction()
}
