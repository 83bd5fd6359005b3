package app.lifecycle2;

import app.listener.LifecycleListener;
import app.util.CollectionSnapshots;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A {@link Lifecycle2} implementation for tracking {@link LifecycleListener}s and forwarding on
 * lifecycle events.
 */
public final class LifecycleTracker implements Lifecycle2 {

    /**
     * Keys are held weakly, so a listener nothing else references can disappear from the set
     * without untrack. Adding the same listener twice still keeps one entry.
     */
    private final Set<LifecycleListener<?>> trackedItems =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener<?>, Boolean>());

    /**
     * Clears all {@link LifecycleListener}s added by previous calls to {@link #track}.
     */
    public void clear() {
        trackedItems.clear();
    }

    /**
     * Returns a snapshot of all of the currently added {@link LifecycleListener}s.
     */
    public List<LifecycleListener<?>> getAll() {
        return CollectionSnapshots.getSnapshot(trackedItems);
    }

    @Override
    public void onDestroy() {
        // WeakHashMap has no fixed iteration order, so listeners must not rely on being notified
        // before or after one another.
        for (LifecycleListener<?> lifecycleListener : CollectionSnapshots.getSnapshot(trackedItems)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleListener<?> lifecycleListener : CollectionSnapshots.getSnapshot(trackedItems)) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleListener<?> lifecycleListener : CollectionSnapshots.getSnapshot(trackedItems)) {
            lifecycleListener.onStop();
        }
    }

    /**
     * Adds the given {@link LifecycleListener} to the list of {@link LifecycleListener}s to notify of
     * lifecycle events until {@link #untrack} or {@link #clear} are called to stop tracking it.
     *
     * @param lifecycleListener The {@link LifecycleListener} to add.
     */
    public void track(LifecycleListener<?> lifecycleListener) {
        // Adding an already tracked listener does nothing. The caller must keep its own reference,
        // because the tracker alone won't keep the listener alive.
        trackedItems.add(lifecycleListener);
    }

    /**
     * Removes the given {@link LifecycleListener} from the list of {@link LifecycleListener}s to notify of
     * lifecycle events.
     *
     * @param lifecycleListener The {@link LifecycleListener} to remove.
     */
    public void untrack(LifecycleListener<?> lifecycleListener) {
        // Removing a listener that isn't tracked does nothing.
        trackedItems.remove(lifecycleListener);
    }
}
