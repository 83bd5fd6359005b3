package app.lorvinor

import javax.inject.Scope

/**
 * One instance per component that LorviNorBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class LorviNorScope
