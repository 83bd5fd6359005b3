/*
 * Matches the tag whose key is RY.f_2.f.getKey(), sets the span's service name from its string
 * value, and returns false.
 */
package tracing.decorators;

public class ServiceTagDecorator extends AppColors
{
    public ServiceTagDecorator()
    {
        setMatchingTag(RY.f_2.f.getKey());
    }

    @Override
    public boolean shouldSetTag(final r9.b_2 span, final String tag, final Object value)
    {
        span.setServiceName(String.valueOf(value));
        return false;
    }
}
