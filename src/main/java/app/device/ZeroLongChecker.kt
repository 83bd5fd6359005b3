package app.device

internal object ZeroLongChecker : (Any) -> Boolean {
    /**
     * Truncates to Long first, so 0.5 counts as zero.
     */
    override fun invoke(p1: Any): Boolean = (p1 as Number).toLong() == 0L
}
