/*
 * Adapts a raw Consumer to the static Analyzer.a: each element is cast to Map.Entry and passed
 * with the analysis context fixed at construction.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.Map;
import java.util.function.Consumer;

public final class AnalysisEntryConsumer implements Consumer {
    public final Analyzer.AnalysisContext context;

    public AnalysisEntryConsumer(Analyzer.AnalysisContext context) {
        this.context = context;
    }

    @Override
    public final void accept(Object e) {
        // A non-Map.Entry element throws ClassCastException before Analyzer.a runs.
        Analyzer.a(context, (Map.Entry) e);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
