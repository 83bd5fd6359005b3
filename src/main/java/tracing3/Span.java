package tracing3;

/**
 * A single span, representing one section of a given operation.
 * <p>
 * Can set tags via {@link Span#setTag(String, String)} and {@link Span#setTag(String, Number)}
 * and complete the span with {@link Span#finish()}.
 */
public interface Span {

	/**
	 * @return this span's reference
	 */
	SpanReference context();

	/**
	 * Sets the tag with the given {@code key} to the given {@code value}.
	 *
	 * @param key   name of the tag
	 * @param value value of the key
	 * @return the updated span for method-chaining
	 */
	Span setTag(String key, String value);

	/**
	 * Sets the tag with the given {@code key} to the given {@code value}.
	 *
	 * @param key   name of the tag
	 * @param value value of the key
	 * @return the updated span for method-chaining
	 */
	Span setTag(String key, Number value);

	/**
	 * Completes this span.
	 */
	void finish();
}
