package app.obtevo.consent

import javax.inject.Scope

/**
 * One consent interactor and router per built component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InteractorLevelScope
