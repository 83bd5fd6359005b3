package app.cydenix.container

import javax.inject.Scope

/**
 * One instance per component that CydeNixContainerBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class CydeNixContainerScope
