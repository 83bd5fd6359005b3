/*
 * Bundles the LorroDor parameters with the listener that handles back presses.
 */
package app.lorrodor.input

data class LorroDorDependency(
    val params: LorroDorParams,
    val listener: LorroDorListener
)
