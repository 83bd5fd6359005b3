package ralvirex

import javax.inject.Scope

/**
 * One instance per built go-online-blocked reason card component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomScope
