// Stand-in for the listener that AnalyticsManagerAws hands every recorded AWS event to (the class
// exists nowhere in the tree): only the member called. It does nothing with the event.
package listeners;

import java.util.Map;

public class EventListener {
    public void invoke(String name, Map<String, String> attributes, Map<String, Double> metrics) {
    }
}
