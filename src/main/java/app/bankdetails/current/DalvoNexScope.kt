package app.bankdetails.current

import javax.inject.Scope

/**
 * One instance per component that DalvoNexBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DalvoNexScope
