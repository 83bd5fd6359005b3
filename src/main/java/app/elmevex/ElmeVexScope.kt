package app.elmevex

import javax.inject.Scope

/**
 * One instance per component that ElmeVexBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ElmeVexScope
