package obnoro

import javax.inject.Scope

/**
 * One interactor and router per built get-only-home-orders component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GetOnlyIxreDexScopeV2
