/*
 * Pairs a listener with its params so both go into the interactor factory as one value.
 */
package lorrivio

data class LorriVioDependency(
        val listener: LorriVioListener,
        val params: LorriVioParams
)
