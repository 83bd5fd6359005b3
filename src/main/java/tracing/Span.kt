/*
 * Models a span that may point to a parent, which is null when it has none.
 */
package tracing

interface Span {
    val parent: Span?
}
