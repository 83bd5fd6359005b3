package app.referral.card

/**
 * Carries only visibility, which ValraRixMapper copies straight from ValraRixState.
 */
data class ValraRixVM(val isVisible:Boolean)
