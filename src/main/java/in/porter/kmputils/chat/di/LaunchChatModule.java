/*
 * Same shape: an abstract type with a method-less Companion that its static initializer constructs
 * and never stores.
 */
package in.porter.kmputils.chat.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LaunchChatModule {
    static {
        new LaunchChatModule.Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
