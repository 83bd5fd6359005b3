/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class CameraInfoReader2 extends ConstantSupplierBase {
    public static final CameraInfoReader2 INSTANCE = new CameraInfoReader2();

    public CameraInfoReader2() {
        super(0);
    }
}
