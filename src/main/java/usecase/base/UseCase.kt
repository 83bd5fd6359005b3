package usecase.base

/**
 * A unit of work run in a [UseCaseEnvironment]: the environment is handed over first, then each
 * execution reports its output to onSuccess, or its exception to onFailure when one is given.
 */
interface UseCase<Input, Output> {
    fun initWithEnvironement(env: UseCaseEnvironment)

    fun executeWithLoader(
        input: Input?,
        onFailure: ((Exception) -> Unit)?,
        onSuccess: (Output) -> Unit
    )
}
