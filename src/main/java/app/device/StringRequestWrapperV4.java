/*
 * TypedValue2 that pairs a String with the key from StringRequestKeyV4 and a given Level.
 */
package app.device;

public final class StringRequestWrapperV4 extends TypedValue2 {
    public StringRequestWrapperV4(String string, Level adaptersetting) {
        super(StringRequestKeyV4.INSTANCE.read(), string, adaptersetting);
    }
}
