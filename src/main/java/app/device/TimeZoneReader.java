/*
 * Provides one shared INSTANCE of this ConstantSupplierBase subclass, whose inherited get() yields
 * a String.
 */
package app.device;

public final class TimeZoneReader extends ConstantSupplierBase {
    public static final TimeZoneReader INSTANCE = new TimeZoneReader();

    public TimeZoneReader() {
        super(0);
    }
}
