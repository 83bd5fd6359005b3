package app.documents

import javax.inject.Scope

/**
 * One instance per component that UserDocumentsBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class UserDocumentsScope
