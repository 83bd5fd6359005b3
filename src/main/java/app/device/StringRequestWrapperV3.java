/*
 * TypedValue2 that pairs a String with the key from StringRequestKeyV3 and a given Level.
 */
package app.device;

public final class StringRequestWrapperV3 extends TypedValue2 {
    public StringRequestWrapperV3(String string, Level adaptersetting) {
        super(StringRequestKeyV3.INSTANCE.read(), string, adaptersetting);
    }
}
