package app.common.async

/**
 * Callers invoke it as action() from a coroutine and decide what the Boolean means; null means no
 * answer (the network checker returns it when the check is turned off).
 */
interface BooleanAction {
  suspend operator fun invoke(): Boolean?
}
