package app.device

/**
 * Runs the tracker factory and wraps its outcome, catching anything it throws
 */
internal class SafeCall(val source: TrackerSource) : () -> FetchResult {

    override fun invoke(): FetchResult {
        return runCatching { source.factory() }.toFetchResult()
    }
}
