// Stand-in for the AWS Mobile Analytics / Kinesis analytics clients that AnalyticsManagerAws drives
// (the AWS analytics SDK is not served and the manager class exists nowhere in the tree): only the
// members the app calls. It records and sends nothing.
package awsanalytics;

import java.util.Map;

public class AnalyticsClientsManager {
    public void init() {
    }

    public void maybeInitAfterDriverLogin() {
    }

    public void pauseSession() {
    }

    public void recordEvent(String name, Map<String, String> attributes, Map<String, Double> metrics) {
    }

    public void submitAllEvents() {
    }
}
