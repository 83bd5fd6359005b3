package app.cache2

import javax.inject.Scope

/**
 * One instance per component that JalroNoBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class JalroNoScope
