/*
 * Holds the ClassId for java.lang.Class as a package-visible constant.
 */
package app.reflect.types;

import org.jetbrains.annotations.NotNull;

import app.reflect.names.ClassId;

public final class KnownClassIds {
    @NotNull
    static final ClassId JAVA_LANG_CLASS_ID = new ClassId("java.lang.Class");
}
