package talvevan.updatepopup2

/**
 * Told when the trip setting's popup is done: dismissed, or its setting saved.
 */
interface WelveRaPopUpListener {
    fun onDismiss()
}
