package signature2

import javax.inject.Scope
import kotlin.reflect.KClass

/**
 * One instance per component of the builder it names.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DaggerScope(val value: KClass<*>)
