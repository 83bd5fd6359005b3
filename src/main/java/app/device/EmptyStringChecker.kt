package app.device

internal object EmptyStringChecker : (Any) -> Boolean {
    /**
     * Throws ClassCastException for non-strings; only the empty string counts, not blank ones.
     */
    override fun invoke(p1: Any): Boolean = (p1 as String).isEmpty()
}
