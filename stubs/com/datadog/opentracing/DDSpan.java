// Stand-in for the Datadog Android SDK's span class (com.datadoghq:dd-sdk-android is not served):
// only the members the app calls. No Datadog tracer is registered without the SDK, so no span
// of this type is ever made.
package com.datadog.opentracing;

import io.opentracing.Span;
import java.math.BigInteger;

public abstract class DDSpan implements Span {

    public abstract BigInteger getSpanId();

    public abstract BigInteger getTraceId();

    public abstract DDSpan setResourceName(String resourceName);

    public abstract DDSpan setError(boolean error);
}
