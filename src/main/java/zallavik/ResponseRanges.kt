/*
 * Inclusive status code ranges that deserializeV3 uses to classify responses.
 */
package zallavik

internal object ResponseRanges {
    val RESPONSE_2XX_RANGE = (200..299)
    val RESPONSE_4XX_RANGE = (400..499)
    val RESPONSE_5XX_RANGE = (500..599)
}
