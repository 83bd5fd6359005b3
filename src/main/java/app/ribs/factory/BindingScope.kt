package app.ribs.factory

import javax.inject.Scope

/**
 * One instance per built monthly-earnings component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BindingScope
