package app.language2

import javax.inject.Scope

/**
 * One interactor and router per built home-screen language card component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GarvaBex2Scope
