/*
 * Handles the "manual.drop" tag: Boolean true, or a string that Boolean.parseBoolean accepts such
 * as "TRUE", sets the span's sampling priority to -1; any other value leaves it unchanged.
 */
package tracing.decorators;

public class ManualDropDecorator extends AppColors
{
    public ManualDropDecorator()
    {
        setMatchingTag("manual.drop");
    }

    @Override
    public boolean shouldSetTag(final r9.b_2 span, final String tag, final Object value)
    {
        if ((value instanceof Boolean) && (Boolean)value)
        {
            span.setSamplingPriority(-1);
        }
        else if ((value instanceof String) && Boolean.parseBoolean((String)value))
        {
            span.setSamplingPriority(-1);
        }
        // Returns false whatever the value was.
        return false;
    }
}
