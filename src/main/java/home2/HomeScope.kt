package home2

import javax.inject.Scope

/**
 * One instance per component that HomeBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class HomeScope
