package gooffline

import javax.inject.Scope

/**
 * One instance per component that BralaLorBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class BralaLorScope
