/*
 * TypedValue2 that pairs a String with the key from StringRequestKey and a given Level.
 */
package app.device;

public final class StringRequestWrapper extends TypedValue2 {
    public StringRequestWrapper(String string, Level adaptersetting) {
        super(StringRequestKey.INSTANCE.read(), string, adaptersetting);
    }
}
