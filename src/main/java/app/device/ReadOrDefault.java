/*
 * Builds a labelled TypedValue2 from a supplier. When function1 returns false for the supplied
 * value, function12 maps a second get() call and the result goes out at LevelHigh; when true, the
 * value is null at LevelNone.
 */
package app.device;

import kotlin.jvm.functions.Function1;

public abstract class ReadOrDefault {
    public static final TypedValue2 readOrDefault(ValueSupplier valueSupplier, String str, Function1 function1, Function1 function12) {
        if (!((Boolean) function1.invoke(valueSupplier.get())).booleanValue()) {
            return new TypedValue2(str, function12.invoke(valueSupplier.get()), LevelHigh.INSTANCE);
        } else {
            return new TypedValue2(str, null, LevelNone.INSTANCE);
        }
    }
}
