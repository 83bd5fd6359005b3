package app.bellelor

import javax.inject.Scope

/**
 * One instance per built outstation preference component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrivoDexScope
