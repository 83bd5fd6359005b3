/*
 * Pairs the POD nudge listener with its params for IxdeTraInteractorFactory.
 */
package ixdetra

data class IxdeTraDependency(
    val listener: IxdeTraListener,
    val params: IxdeTraParams
)
