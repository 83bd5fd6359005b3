package app.calsatro

import javax.inject.Scope

/**
 * One instance per component that AuditStartBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class AuditStartScope
