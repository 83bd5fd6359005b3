package properties;

import java.util.Map;
import kotlinx.coroutines.flow.Flow;

/** The user and session properties that the analytics clients attach to events. */
public interface PropertiesProvider {
    Map<String, Object> getSessionProperties();

    Map<String, Object> getUserProperties();

    Flow<Map<String, Object>> getUserPropertiesStream();
}
