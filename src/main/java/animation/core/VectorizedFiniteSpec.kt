package animation.core

/**
 * Groups duration-bounded vectorized specs and adds no members of its own.
 */
interface VectorizedFiniteSpec<V : AnimationVector> : VectorizedDurationSpec<V>
