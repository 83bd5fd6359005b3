package usecase.base

/**
 * A unit of work run in a [UseCaseEnvironment]: the environment is handed over first, then each
 * execution reports its output to onSuccess, or its exception to onFailure when one is given. A
 * null input is left for the use case to build.
 */
interface UseCase<Input, Output> {
    fun initWithEnvironement(env: UseCaseEnvironment)

    fun executeWithLoader(
        input: Input? = null,
        onFailure: ((Exception) -> Unit)? = null,
        onSuccess: (Output) -> Unit
    )
}
