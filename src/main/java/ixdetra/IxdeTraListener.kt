/*
 * Callbacks through which the POD nudge continues the order as a POD order or a normal one.
 */
package ixdetra

interface IxdeTraListener {
    suspend fun continueWithPodOrder()
    suspend fun continueWithNormalOrder()
}
