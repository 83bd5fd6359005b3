/*
 * Defines a typed key whose identity is its name alone: keys with equal names are equal and hash
 * alike whatever T is, and an empty name throws IllegalStateException at construction.
 */
package http.headers

public class AttributeKey<T>(private val name: String) {

    init {
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is AttributeKey<*> -> false
        else -> name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "AttributeKey: $name"
}
