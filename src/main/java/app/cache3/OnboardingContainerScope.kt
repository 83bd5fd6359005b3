package app.cache3

import javax.inject.Scope

/**
 * One instance per component that OnboardingContainerBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class OnboardingContainerScope
