/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class MediaInfoReader extends ConstantSupplierBase {
    public static final MediaInfoReader INSTANCE = new MediaInfoReader();

    public MediaInfoReader() {
        super(0);
    }
}
