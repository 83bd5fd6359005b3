package app.device

/**
 * An action that does nothing
 */
internal object EmptyAction : () -> Unit {

    override fun invoke() { }
}
