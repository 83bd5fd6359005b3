// Stand-in for the Datadog Android SDK's span class (com.datadoghq:dd-sdk-android is not served):
// only the members the app calls. The AndroidTracer stand-in makes its spans of this type.
package com.datadog.opentracing;

import io.opentracing.Span;
import java.math.BigInteger;

public abstract class DDSpan implements Span {

    public abstract BigInteger getSpanId();

    public abstract BigInteger getTraceId();

    public abstract DDSpan setResourceName(String resourceName);

    public abstract DDSpan setError(boolean error);
}
