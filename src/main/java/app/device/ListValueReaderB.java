/*
 * Wraps an ArrayList in a TypedValue2 at LevelHigh, labelled with
 * ZeroArgLambdaDelta.INSTANCE.get().
 */
package app.device;

import java.util.ArrayList;

public final class ListValueReaderB extends TypedValue2 {
    public ListValueReaderB(ArrayList arrayList) {
        super(ZeroArgLambdaDelta.INSTANCE.get(), arrayList, LevelHigh.INSTANCE);
    }
}
