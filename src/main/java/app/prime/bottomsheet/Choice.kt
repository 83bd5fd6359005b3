/*
 * Two fixed choices, modelled as singleton objects of a sealed class.
 */
package app.prime.bottomsheet

sealed class Choice {
    object First: Choice()
    object Second: Choice()
}
