/*
 * TypedValue2 that pairs a List with the key from ProductInfoReader and a given Level.
 */
package app.device;

import java.util.List;

public final class ListRequestWrapper extends TypedValue2 {
    public ListRequestWrapper(List list, Level adaptersetting) {
        super(ProductInfoReader.INSTANCE.read(), list, adaptersetting);
    }
}
