package strings2

/**
 * Provides a string
 */
interface StringProvider {

    /**
     * This is a suspending operator invoke, so callers write provider() inside a coroutine.
     */
    suspend operator fun invoke(): String
}
