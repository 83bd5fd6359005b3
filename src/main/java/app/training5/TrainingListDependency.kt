/*
 * Bundles the listener and parameters that a training list screen needs.
 */
package app.training5

data class TrainingListDependency(
    val listener: TrainingListListener,
    val params: TrainingListParams,
)
