package mirinor

import javax.inject.Scope

/**
 * One interactor and router per built bank document selection component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GalroRenSelectionScope
