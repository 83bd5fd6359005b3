package app.device

/**
 * Returns the items strictly between the two given indexes
 */
internal class ListSlicer(items: ArrayList<Any?>) : (List<Any?>) -> List<Any?> {
	private val items: List<Any?> = items

	override fun invoke(indexes: List<Any?>): List<Any?> {
		return items.slice(((indexes[0] as Number).toInt() + 1)..((indexes[1] as Number).toInt() - 1))
	}
}
