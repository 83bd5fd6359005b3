/*
 * Immutable holder for whether gzip is enabled.
 */
package settings

class GzipConfig (
    val isGzipEnabled: Boolean
)
