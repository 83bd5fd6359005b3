/*
 * Bundles the listener and params that the factory passes into ParallelCytaNiaInteractor.
 */
package parallel.cytania

data class ParallelCytaNiaDependency(
    val listener: ParallelCytaNiaListener,
    val params: ParallelCytaNiaParams
)
