/*
 * Declares an abstract class whose only content is a Companion with nothing but constructors; one
 * Companion is created when the class is initialised.
 */
package in.porter.kmputils.instrumentation.viewpagerindicator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnPageChangeListenerHelper {

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
