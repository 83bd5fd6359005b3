// Stand-in for the Datadog Android SDK's tracer (com.datadoghq:dd-sdk-android is not served): only
// the builder calls the app makes, and the io.opentracing.Tracer it registers. Its spans are kept
// in memory as DDSpans (tags, resource name, error flag, finish time) and sent nowhere.
package com.datadog.android.tracing;

import com.datadog.opentracing.DDSpan;
import io.opentracing.Scope;
import io.opentracing.ScopeManager;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopScopeManager;
import io.opentracing.propagation.Format;
import io.opentracing.tag.Tag;
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AndroidTracer implements Tracer {

    private static final Random IDS = new Random();

    private final Set<TracingHeaderType> tracingHeaderTypes;
    private final Map<String, String> globalTags;

    private AndroidTracer(Builder builder) {
        this.tracingHeaderTypes = new LinkedHashSet<>(builder.tracingHeaderTypes);
        this.globalTags = new LinkedHashMap<>(builder.globalTags);
    }

    @Override
    public ScopeManager scopeManager() {
        return NoopScopeManager.INSTANCE;
    }

    @Override
    public Span activeSpan() {
        return scopeManager().activeSpan();
    }

    @Override
    public Scope activateSpan(Span span) {
        return scopeManager().activate(span);
    }

    @Override
    public SpanBuilder buildSpan(String operationName) {
        return new AndroidSpanBuilder(operationName);
    }

    @Override
    public <C> void inject(SpanContext spanContext, Format<C> format, C carrier) {
    }

    @Override
    public <C> SpanContext extract(Format<C> format, C carrier) {
        return null;
    }

    @Override
    public void close() {
    }

    public static final class Builder {
        private Set<TracingHeaderType> tracingHeaderTypes = Collections.singleton(TracingHeaderType.DATADOG);
        private final Map<String, String> globalTags = new LinkedHashMap<>();

        public Builder setTracingHeaderTypes(Set<TracingHeaderType> headerTypes) {
            this.tracingHeaderTypes = headerTypes;
            return this;
        }

        public Builder addGlobalTag(String key, String value) {
            globalTags.put(key, value);
            return this;
        }

        public AndroidTracer build() {
            return new AndroidTracer(this);
        }
    }

    private final class AndroidSpanBuilder implements SpanBuilder {
        private final String operationName;
        private final Map<String, Object> tags = new LinkedHashMap<>(globalTags);
        private BigInteger traceId;
        private long startMicros;

        AndroidSpanBuilder(String operationName) {
            this.operationName = operationName;
        }

        @Override
        public SpanBuilder asChildOf(SpanContext parent) {
            if (parent != null) traceId = new BigInteger(parent.toTraceId());
            return this;
        }

        @Override
        public SpanBuilder asChildOf(Span parent) {
            return asChildOf(parent == null ? null : parent.context());
        }

        @Override
        public SpanBuilder addReference(String referenceType, SpanContext referencedContext) {
            return asChildOf(referencedContext);
        }

        @Override
        public SpanBuilder ignoreActiveSpan() {
            return this;
        }

        @Override
        public SpanBuilder withTag(String key, String value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public SpanBuilder withTag(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public SpanBuilder withTag(String key, Number value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public <T> SpanBuilder withTag(Tag<T> tag, T value) {
            tags.put(tag.getKey(), value);
            return this;
        }

        @Override
        public SpanBuilder withStartTimestamp(long microseconds) {
            startMicros = microseconds;
            return this;
        }

        @Override
        public Span startManual() {
            return start();
        }

        @Override
        public Span start() {
            BigInteger spanId = BigInteger.valueOf(IDS.nextLong() & Long.MAX_VALUE);
            long start = startMicros != 0 ? startMicros : TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
            return new AndroidSpan(operationName, traceId != null ? traceId : spanId, spanId, start, tags);
        }

        @Override
        public Scope startActive(boolean finishSpanOnClose) {
            return scopeManager().activate(start(), finishSpanOnClose);
        }
    }

    private static final class AndroidSpan extends DDSpan implements SpanContext {
        private final BigInteger traceId;
        private final BigInteger spanId;
        private final long startMicros;
        private final Map<String, Object> tags;
        private final Map<String, String> baggage = new LinkedHashMap<>();
        private String operationName;
        private String resourceName;
        private boolean error;
        private long finishMicros;

        AndroidSpan(String operationName, BigInteger traceId, BigInteger spanId, long startMicros, Map<String, Object> tags) {
            this.operationName = operationName;
            this.resourceName = operationName;
            this.traceId = traceId;
            this.spanId = spanId;
            this.startMicros = startMicros;
            this.tags = new LinkedHashMap<>(tags);
        }

        @Override
        public BigInteger getSpanId() {
            return spanId;
        }

        @Override
        public BigInteger getTraceId() {
            return traceId;
        }

        @Override
        public DDSpan setResourceName(String resourceName) {
            this.resourceName = resourceName;
            return this;
        }

        @Override
        public DDSpan setError(boolean error) {
            this.error = error;
            return this;
        }

        @Override
        public SpanContext context() {
            return this;
        }

        @Override
        public String toTraceId() {
            return traceId.toString();
        }

        @Override
        public String toSpanId() {
            return spanId.toString();
        }

        @Override
        public Iterable<Map.Entry<String, String>> baggageItems() {
            return baggage.entrySet();
        }

        @Override
        public synchronized Span setTag(String key, String value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public synchronized Span setTag(String key, boolean value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public synchronized Span setTag(String key, Number value) {
            tags.put(key, value);
            return this;
        }

        @Override
        public synchronized <T> Span setTag(Tag<T> tag, T value) {
            tags.put(tag.getKey(), value);
            return this;
        }

        @Override
        public Span log(Map<String, ?> fields) {
            return this;
        }

        @Override
        public Span log(long timestampMicroseconds, Map<String, ?> fields) {
            return this;
        }

        @Override
        public Span log(String event) {
            return this;
        }

        @Override
        public Span log(long timestampMicroseconds, String event) {
            return this;
        }

        @Override
        public synchronized Span setBaggageItem(String key, String value) {
            baggage.put(key, value);
            return this;
        }

        @Override
        public synchronized String getBaggageItem(String key) {
            return baggage.get(key);
        }

        @Override
        public Span setOperationName(String operationName) {
            this.operationName = operationName;
            return this;
        }

        @Override
        public void finish() {
            finish(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
        }

        @Override
        public void finish(long finishMicros) {
            this.finishMicros = finishMicros;
        }

        @Override
        public String toString() {
            return "Span(" + operationName + ", " + resourceName + ", error=" + error + ", tags=" + tags
                + ", " + startMicros + ".." + finishMicros + ")";
        }
    }
}
