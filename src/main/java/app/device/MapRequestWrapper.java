/*
 * TypedValue2 that pairs a Map with the key from WifiStateReader and a given Level.
 */
package app.device;

import java.util.Map;

public final class MapRequestWrapper extends TypedValue2 {
    public MapRequestWrapper(Map map, Level adaptersetting) {
        super(WifiStateReader.INSTANCE.read(), map, adaptersetting);
    }
}
