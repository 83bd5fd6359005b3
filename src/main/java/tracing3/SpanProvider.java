package tracing3;

/**
 * Something that can provide spans.
 */
public interface SpanProvider {

	/**
	 * @return the currently active span
	 */
	Span activeSpan();
}
