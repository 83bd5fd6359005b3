package usecase.base

/**
 * A [UseCaseEnvironment] of a RIB: it also gives the RIB's params and reads its current state, from
 * which a use case builds a missing input.
 */
interface UseCaseRibEnvironment<Params, State> : UseCaseEnvironment {
    val params: Params
    val stateSupplier: () -> State
}
