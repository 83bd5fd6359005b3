/*
 * Extends the base use case so that a call with null input builds one from the environment's
 * params and current state before the shared loader run.
 */
package usecase.base

abstract class BaseRibUseCase<Params, State, Input, Output> : BaseUseCase<Input, Output>() {
    abstract fun buildInput(params: Params, state: State): Input?

    override fun executeWithLoader(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit
    ) {
        super.executeWithLoader(input = input ?: resolveInput(), onFailure, onSuccess)
    }

    private fun resolveInput(): Input? {
        // Reached only when input is null. The environment must already be set, and one that is
        // not a UseCaseRibEnvironment fails this cast.
        val ribEnv = environment.requireRibEnvironment()
        return buildInput(params = ribEnv.params, state = ribEnv.stateSupplier())
    }

    @Suppress("UNCHECKED_CAST")
    private fun UseCaseEnvironment.requireRibEnvironment(): UseCaseRibEnvironment<Params, State> {
        return this as UseCaseRibEnvironment<Params, State>
    }
}
