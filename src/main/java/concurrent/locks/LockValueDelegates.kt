package concurrent.locks

import kotlin.reflect.KProperty

/** Property delegate accessors that read the value from the wrapped source. */
inline operator fun <T : Any> ValueSource<T>.getValue(thisRef: Any?, p: KProperty<*>): T = this.invoke()
/**
 * Same for nullable sources, so the delegated property is typed T?.
 */
inline operator fun <T : Any> NullableValueSource<T>.getValue(thisRef: Any?, p: KProperty<*>): T? = this.invoke()
