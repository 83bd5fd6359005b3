/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class RegionInfoReader extends ConstantSupplierBase {
    public static final RegionInfoReader INSTANCE = new RegionInfoReader();

    public RegionInfoReader() {
        super(0);
    }
}
