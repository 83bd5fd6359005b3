/*
 * TypedValue2 that pairs a String with the key from TouchInfoReader and a given Level.
 */
package app.device;

public final class StringRequestWrapperV2 extends TypedValue2 {
    public StringRequestWrapperV2(String string, Level adaptersetting) {
        super(TouchInfoReader.INSTANCE.read(), string, adaptersetting);
    }
}
