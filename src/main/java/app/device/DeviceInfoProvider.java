package app.device;

import java.util.Map;

/**
 * Contract for a source of permissions, extras, a result source and an identifier.
 */
public interface DeviceInfoProvider {
    Map getPermissions();
    Map getExtras();
    BaseResult getSource();
    String getIdentifier();
}
