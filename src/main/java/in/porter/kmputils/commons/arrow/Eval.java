/*
 * Base type for values that are either already computed or built from further steps: Now wraps a
 * ready value and compares, hashes and prints by it, while FlatMap is an abstract case left to
 * subclasses. Companion has no members here. When the class is first initialised, the static block
 * creates a Companion and a Now wrapping Unit.
 */
package in.porter.kmputils.commons.arrow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Eval<A> {
    static {
        new Companion(null);
        new Now<>(Unit.INSTANCE);
    }

    public Eval() {
    }

    /**
     * Takes a marker argument it never reads and only delegates to the no-argument constructor;
     * subclasses reach it by passing null.
     */
    public Eval(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Now<A> extends Eval<A> {
        public final A value;

        public Now(A value) {
            super(null);
            this.value = value;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object other) {
            // Identity returns true at once; otherwise the other object must be a Now with an
            // equal value, and two null values count as equal.
            if (this != other) {
                if (!(other instanceof Now)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, ((Now) other).value)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            A current = this.value;
            // A null value hashes to 0, so Now(null) instances are equal and share a hash, in line
            // with equals.
            return (current == null ? 0 : current.hashCode()) + 0;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "Now(value=" + this.value + ")";
        }
    }

    public static abstract class FlatMap<A> extends Eval<A> {
        public FlatMap() {
            super(null);
        }
    }
}
