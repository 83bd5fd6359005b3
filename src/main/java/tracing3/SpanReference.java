package tracing3;

/**
 * A reference to a span.
 */
public interface SpanReference {
}
