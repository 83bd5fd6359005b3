/*
 * One-argument function that casts its argument to String and returns ClassIdParser.parse of it; a
 * non-String argument throws ClassCastException.
 */
package app.reflect.types;

import kotlin.jvm.functions.Function1;

class StringToClassIdMapper implements Function1 {
    public static final StringToClassIdMapper INSTANCE = new StringToClassIdMapper();

    public StringToClassIdMapper() {
    }

    @Override
    public Object invoke(Object string) {
        return ClassIdParser.parse((String) string);
    }
}
