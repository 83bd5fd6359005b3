/*
 * Provides one shared INSTANCE of this BaseResult subclass, built through its int constructor.
 */
package app.device;

public final class ProductInfoReader extends BaseResult {
    public static final ProductInfoReader INSTANCE = new ProductInfoReader();

    public ProductInfoReader() {
        super(0);
    }
}
