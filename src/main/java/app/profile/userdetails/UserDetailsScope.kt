package app.profile.userdetails

import javax.inject.Scope

/**
 * One instance per component that UserDetailsBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class UserDetailsScope
