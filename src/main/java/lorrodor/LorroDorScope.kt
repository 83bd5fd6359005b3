package lorrodor

import javax.inject.Scope

/**
 * One instance per built LorroDor page component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LorroDorScope
