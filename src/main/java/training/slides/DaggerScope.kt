package training.slides

import javax.inject.Scope

/**
 * One instance per component that TrainingSlidesContainerBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DaggerScope
