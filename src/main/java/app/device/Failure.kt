package app.device

/**
 * Error outcome of a fetch
 * @property error is the underlying object used to propagate the error
 */
internal data class Failure(val error: Any?) : FetchResult() {
	override fun toString(): String = "Err(${error})"
}
