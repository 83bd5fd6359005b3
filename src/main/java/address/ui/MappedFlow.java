/*
 * Flow that hands collection to its upstream source. Every upstream value goes through a
 * PayoutCountryFilter wrapped around the downstream collector.
 */
package address.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(h10.w_2 source) {
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new PayoutCountryFilter(flowCollector), continuation);
        // If the upstream suspends, the suspension marker is passed back unchanged; otherwise
        // collection completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
