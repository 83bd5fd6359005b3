package home2

import javax.inject.Qualifier

/**
 * Marks the coroutine context of the application's scope (HomeModule's FAQ repository runs in it).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplicationScope
