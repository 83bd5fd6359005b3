/*
 * Uses the "servlet.context" tag to name spans that still have no real service name. It always
 * returns true, whether or not the name was changed.
 */
package tracing.decorators;

public class ServletContextDecorator extends AppColors
{
    public ServletContextDecorator()
    {
        setMatchingTag("servlet.context");
    }

    @Override
    public boolean shouldSetTag(final r9.b_2 span, final String tag, final Object value)
    {
        String asString = String.valueOf(value).trim();
        // Only replaces an empty name or "unnamed-java-app". For example " /shop " is trimmed to
        // "/shop", loses its leading slash and sets "shop", while "/" alone leaves the name as it
        // is.
        if (!asString.equals("/") && (span.getServiceName().equals("unnamed-java-app") || span.getServiceName().isEmpty()))
        {
            if (asString.startsWith("/") && asString.length() > 1)
            {
                asString = asString.substring(1);
            }
            if (!asString.isEmpty())
            {
                span.setServiceName(asString);
            }
        }

        return true;
    }
}
