package telvirel

import javax.inject.Scope

/**
 * One instance per component that TelviRelBuilder builds.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class TelviRelScope
