package app.veltaza.di

import veltaza.VeltaZaPlatformDependency
import root.config.BuildConfigUtil

class BuildConfigPlatformDependency(private val buildConfigUtil: BuildConfigUtil): VeltaZaPlatformDependency {
    /**
     * This is a getter, so buildConfigUtil is read on every access.
     */
    override val isStagingBuild: Boolean
        get() = buildConfigUtil.isStaging
}
