/*
 * Wraps an ArrayList in a TypedValue2 at LevelHigh, labelled with
 * SingletonDefaultAa.INSTANCE.get().
 */
package app.device;

import java.util.ArrayList;

public final class ListValueReaderAlt extends TypedValue2 {
    public ListValueReaderAlt(ArrayList arrayList) {
        super(SingletonDefaultAa.INSTANCE.get(), arrayList, LevelHigh.INSTANCE);
    }
}
