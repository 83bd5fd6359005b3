/*
 * TypedValue2 that pairs an ArrayList with the key from ArrayListRequestKey and a given Level.
 */
package app.device;

import java.util.ArrayList;

public final class ArrayListRequestWrapper extends TypedValue2 {
    public ArrayListRequestWrapper(ArrayList arrayList, Level adaptersetting) {
        super(ArrayListRequestKey.INSTANCE.read(), arrayList, adaptersetting);
    }
}
