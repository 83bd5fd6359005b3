package obririo

/** Told when the proof-of-delivery screen closes, so the order flow moves to its next state. */
interface MivaFenNavigator {
    suspend fun closeAndRedirectNextState(canShowDeliverySuccessAnimation: Boolean)
}
