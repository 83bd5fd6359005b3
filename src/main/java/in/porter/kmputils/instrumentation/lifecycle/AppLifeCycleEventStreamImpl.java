package in.porter.kmputils.instrumentation.lifecycle;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/**
 * Exposes no fields or methods; instances carry no state.
 */
public final class AppLifeCycleEventStreamImpl {
    public AppLifeCycleEventStreamImpl() {
        // The channel is created but not kept.
        new ConflatedBroadcastChannel<>();
    }
}
