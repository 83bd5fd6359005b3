package app.languagecard

import javax.inject.Scope

/**
 * One interactor and router per built profile language card component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GarvaBexScope
