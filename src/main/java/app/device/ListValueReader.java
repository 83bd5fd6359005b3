/*
 * Wraps an ArrayList in a TypedValue2 at LevelHigh, labelled with CpuInfoReader's shared String.
 */
package app.device;

import java.util.ArrayList;

public final class ListValueReader extends TypedValue2 {
    public ListValueReader(ArrayList arrayList) {
        super(CpuInfoReader.INSTANCE.get(), arrayList, LevelHigh.INSTANCE);
    }
}
