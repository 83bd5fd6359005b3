/*
 * Pairs the training listener with its params, which the factory passes through unchanged.
 */
package talvevan.training

data class TalveVanTrainingDependency(
    val listener: TalveVanTrainingListener,
    val params: TalveVanTrainingParams
)
