// Stand-in for the AWS Mobile Analytics / Kinesis analytics clients that AnalyticsManagerAws drives
// (the AWS analytics SDK is not served and the manager class exists nowhere in the tree): only the
// members the app calls. It keeps the events recorded since the last submit, in the order recorded,
// for the process (as the SDK's local store does); there is no AWS endpoint here, so submitAllEvents
// sends them nowhere and clears them.
package awsanalytics;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsClientsManager {
    /** The events recorded and not yet submitted: each its name and attributes. */
    public static final List<Map.Entry<String, Map<String, String>>> recorded = new CopyOnWriteArrayList<>();

    public void init() {
    }

    public void maybeInitAfterDriverLogin() {
    }

    public void pauseSession() {
    }

    public void recordEvent(String name, Map<String, String> attributes, Map<String, Double> metrics) {
        recorded.add(new AbstractMap.SimpleImmutableEntry<>(name, attributes == null ? Map.of() : new HashMap<>(attributes)));
    }

    public void submitAllEvents() {
        recorded.clear();
    }
}
