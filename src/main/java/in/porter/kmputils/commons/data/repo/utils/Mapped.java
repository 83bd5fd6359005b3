/*
 * Two-case result of mapping a value to a domain model: Accept holds a model and compares, hashes
 * and prints by it, while Ignore holds nothing and keeps Object's identity equality, so two
 * separate Ignore instances are not equal.
 */
package in.porter.kmputils.commons.data.repo.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Mapped<DomainModel> {
    public Mapped() {
    }

    public Mapped(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Accept<DomainModel> extends Mapped<DomainModel> {
        /**
         * Starts null and is set directly by callers; since equals and hashCode both read it,
         * changing it changes both results.
         */
        public DomainModel model;

        public final DomainModel getModel() {
            return model;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof Accept)) {
                    return false;
                }
                // Different models mean unequal; two null models count as equal.
                if (!Intrinsics.areEqual(this.model, ((Accept) other).model)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            DomainModel current = this.model;
            // A null model hashes to 0, matching equals, where two null models are equal.
            return (current == null ? 0 : current.hashCode()) + 0;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "Accept(model=" + this.model + ")";
        }
    }

    public static final class Ignore<DomainModel> extends Mapped<DomainModel> {
        public Ignore() {
            // Passes null as the marker the base constructor never reads.
            super(null);
        }
    }
}
