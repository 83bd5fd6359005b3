package app.valrinor

import javax.inject.Scope

/**
 * One instance per component that JalvoLioBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class JalvoLioScope
