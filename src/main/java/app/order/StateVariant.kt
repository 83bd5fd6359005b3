package app.order

/**
 * Data-free singleton cases, so a when over them needs no else.
 */
sealed class StateVariant {
    object First : StateVariant()
    object Second : StateVariant()
    object Third : StateVariant()
    object Fourth : StateVariant()
    object Fifth : StateVariant()
    object Sixth : StateVariant()
    object Seventh : StateVariant()
}
