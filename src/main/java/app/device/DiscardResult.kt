package app.device

/**
 * Runs the given action and discards its result, do not use this type if the action result needs the return value.
 */
internal class DiscardResult(private val action: () -> Any?) : () -> Unit {

	override fun invoke() {
		action()
	}
}
