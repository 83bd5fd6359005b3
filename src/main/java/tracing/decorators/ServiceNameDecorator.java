/*
 * Copies a tag's value into the span's service name through String.valueOf, so a null value
 * becomes "null". The result is keepSpan; the no-argument form matches "service.name" with
 * keepSpan false.
 */
package tracing.decorators;

public class ServiceNameDecorator extends AppColors
{
    private final boolean keepSpan;

    public ServiceNameDecorator()
    {
        this("service.name", false);
    }

    @Override
    public boolean shouldSetTag(final r9.b_2 span, final String tag, final Object value)
    {
        span.setServiceName(String.valueOf(value));
        return keepSpan;
    }

    public ServiceNameDecorator(final String matchingTag, final boolean keepSpan)
    {
        this.keepSpan = keepSpan;
        setMatchingTag(matchingTag);
    }
}
