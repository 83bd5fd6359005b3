package lordalia

import javax.inject.Scope

/**
 * One interactor and router per built single-option selection component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LordaLiaScope
