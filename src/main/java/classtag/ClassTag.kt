package classtag

import `in`.porter.driverapp.shared.root.base.RibType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Tags a coroutine context with the kind of component and the class that launched it, so an
 * error handler can read it back with context[ClassTag].
 */
data class ClassTag(val ribType: RibType, val className: String) : AbstractCoroutineContextElement(Key) {

    companion object Key : CoroutineContext.Key<ClassTag>
}
