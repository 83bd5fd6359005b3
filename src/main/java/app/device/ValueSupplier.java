/*
 * Abstract source of one value through get(); the int constructor ignores its argument.
 */
package app.device;

public abstract class ValueSupplier {
    public ValueSupplier() {
    }

    public ValueSupplier(int marker) {
        this();
    }

    public abstract Object get();
}
