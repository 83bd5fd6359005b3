/*
 * Handles the "manual.keep" tag: Boolean true, or a string that Boolean.parseBoolean reads as
 * true, sets the span's sampling priority to 2. Other values, including null, change nothing.
 */
package tracing.decorators;

public class ManualKeepDecorator extends AppColors
{
    public ManualKeepDecorator()
    {
        setMatchingTag("manual.keep");
    }

    @Override
    public boolean shouldSetTag(final r9.b_2 span, final String tag, final Object value)
    {
        if ((value instanceof Boolean) && (Boolean)value)
        {
            span.setSamplingPriority(2);
        }
        else if ((value instanceof String) && Boolean.parseBoolean((String)value))
        {
            span.setSamplingPriority(2);
        }
        // Returns false whatever the value was.
        return false;
    }
}
