/*
 * Supplies the staging-build flag to shared code by delegating to the build-config utility.
 */
package app.veltaza.di

import veltaza.VeltaZaPlatformDependency
import root.config.BuildConfigUtil

class BuildConfigPlatformDependency(private val buildConfigUtil: BuildConfigUtil): VeltaZaPlatformDependency {
    /**
     * buildConfigUtil is read on every call.
     */
    override fun isStagingBuild(): Boolean = buildConfigUtil.isStaging()
}
