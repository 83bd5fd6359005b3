package obtevo.popup

import javax.inject.Scope

/**
 * One interactor and router per built popup component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ObteVoPopupScope
