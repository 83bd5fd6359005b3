package app.failure2

import javax.inject.Scope

/**
 * One instance per component that FailureBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class FailureScope
