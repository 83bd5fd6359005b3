/*
 * Stores the value behind a delegated property and lets subclasses veto or react to each write.
 * setValue passes the property, the old value and the new value to beforeChange. If that returns
 * false, the stored value stays unchanged and afterChange is skipped. Otherwise the value is
 * stored first, then afterChange runs. The default hooks accept every write and do nothing.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    protected open fun beforeChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ): Boolean = true

    protected open fun afterChange(
        property: KProperty<*>,
        oldValue: V,
        newValue: V
    ) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: V
    )
    {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value))
            return

        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
