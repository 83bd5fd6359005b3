package app.eldelix

import javax.inject.Scope

/**
 * One instance per component that EldeLixBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class EldeLixScope
