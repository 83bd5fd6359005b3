package tracing3;

import java.io.Closeable;

/**
 * Tracer of spans for a given operation.
 */
public interface Tracer extends Closeable {

	/**
	 * Starts building a span for a given operation.
	 *
	 * @param operation name of the operation to trace
	 * @return SpanBuilder to start the span
	 */
	SpanBuilder buildSpan(String operation);

	/**
	 * Builder of a Span, used to start spans.
	 */
	interface SpanBuilder {

		/**
		 * Starts the span.
		 *
		 * @return the new span that has been started
		 */
		Span start();
	}

	/**
	 * Redeclared without a throws clause, so callers can close a Tracer without handling
	 * IOException.
	 */
	@Override
	void close();

}
