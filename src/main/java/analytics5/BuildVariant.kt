/*
 * Answers BuildConfigUtil queries with fixed values: production and release true, debug and
 * staging false.
 */
package analytics5

import root.config.BuildConfigUtil

class BuildVariant: BuildConfigUtil {
    override fun isDebug() = false

    override fun isProduction() = true

    override fun isRelease() = true

    override fun isStaging() = false
}
