package app.dorneria

import app.prime.api.DrabeLor

/**
 * Holds only DrabeLor. updateDrabeLor replaces it as a whole.
 */
data class LorroDorState(val drabeLor: DrabeLor)
