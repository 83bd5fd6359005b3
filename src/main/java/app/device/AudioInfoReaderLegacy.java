/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class AudioInfoReaderLegacy extends ConstantSupplierBase {
    public static final AudioInfoReaderLegacy INSTANCE = new AudioInfoReaderLegacy();

    public AudioInfoReaderLegacy() {
        super(0);
    }
}
