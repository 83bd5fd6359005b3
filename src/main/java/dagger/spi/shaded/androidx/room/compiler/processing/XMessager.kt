/*
 * Abstract base class that holds only a private, untyped list.
 */
package dagger.spi.shaded.androidx.room.compiler.processing

internal abstract class XMessager {
    private val messagesWithElements = ArrayList<Any>()
}
