package app.common.async

/**
 * Callers invoke it as action() from a coroutine and decide what the Boolean means.
 */
interface BooleanAction {
  suspend operator fun invoke(): Boolean
}
