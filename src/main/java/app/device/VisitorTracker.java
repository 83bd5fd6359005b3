/*
 * Implements AppServices by queueing visitor-id requests on a background executor. The constructor
 * keeps the config callback and sets up a tracker that TrackerInitializer builds lazily on first
 * use. getVisitorId calls track$default with mask 10, binary 1010, so bits 2 and 8 replace the
 * Integer with null and the String with an empty string, while the map and the result callback
 * pass through. Each request is stamped with Timestamps.now() on the calling thread before the
 * task is wrapped and executed.
 */
package app.device;

import java.util.Map;

import ipgeo.AppServices;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisitorTracker implements AppServices {

    public final Function0 callback;

    public final Lazy lazyTracker$delegate;

    public VisitorTracker(ConfigProvider function0) {
        this.callback = function0;
        this.lazyTracker$delegate = LazyKt.lazy(new TrackerInitializer(this));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static void track$default(VisitorTracker tracker, Function1 function1, Integer integer, Map map, String str, Function1 function12, int mask) {
        Integer integer1 = (mask & 2) != 0 ? null : integer;
        Map map1 = (mask & 4) != 0 ? MapsKt.emptyMap() : map;
        String str1 = (mask & 8) != 0 ? "" : str;
        Function1 function13 = (mask & 0x10) != 0 ? DefaultCallback.INSTANCE : function12;
        Long timestamp = Timestamps.now();
        VisitorIdRequest request = new VisitorIdRequest(tracker, timestamp, integer1, map1, str1, function1, function13);
        BackgroundExecutor.execute(TaskWrapper.wrap(new RequestTask(request)));
    }

    @Override
    public final void getVisitorId(Map map, Function1 function1, Function1 function12) {
        track$default(this, function1, null, map, null, function12, 10);
    }
}
