/*
 * Models custom chat message kinds as parcelable singletons grouped under two abstract branches,
 * one for partner-app trip states and one for customer-app trip states. Each leaf keeps one
 * INSTANCE and a CREATOR; writing to a Parcel stores one int, and reading consumes that int and
 * hands back INSTANCE. Because the reader ignores the stored value, a Parcel round trip preserves
 * identity, so == comparisons against INSTANCE keep working after unparcelling.
 */
package in.porter.kmputils.chat.sendbird.android.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Root type declares no members beyond constructors, so describeContents and writeToParcel are
 * left to each leaf.
 */
public abstract class CustomMessageType implements Parcelable {
    public CustomMessageType() {
    }

    /**
     * Ignores its marker argument and delegates to the no-argument constructor; subclasses call it
     * with null.
     */
    public CustomMessageType(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Abstract branch for partner-app messages; it adds nothing and groups the three nested
     * trip-state leaves below.
     */
    public abstract static class PartnerAppMessages extends CustomMessageType {
        public PartnerAppMessages() {
            super((DefaultConstructorMarker)null);
        }

        public PartnerAppMessages(DefaultConstructorMarker marker) {
            this();
        }

        public static final class AcceptedTripMessages extends PartnerAppMessages {
            /**
             * Shared object that every createFromParcel call for this type returns.
             */
            @NotNull
            public static final CustomMessageType.PartnerAppMessages.AcceptedTripMessages INSTANCE = new CustomMessageType.PartnerAppMessages.AcceptedTripMessages();
            /**
             * Android looks up this public static CREATOR field by name when it rebuilds this type
             * from a Parcel.
             */
            @NotNull
            public static final Parcelable.Creator<CustomMessageType.PartnerAppMessages.AcceptedTripMessages> CREATOR = new Parcelable.Creator<CustomMessageType.PartnerAppMessages.AcceptedTripMessages>() {
                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.AcceptedTripMessages createFromParcel(@NotNull Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the int written by writeToParcel so the read position moves past
                    // its 4 bytes and any data after it lines up; the value itself is discarded.
                    parcel.readInt();
                    // Returns the shared object rather than a new one, so unparcelling allocates
                    // nothing and reference equality holds.
                    return CustomMessageType.PartnerAppMessages.AcceptedTripMessages.INSTANCE;
                }

                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.AcceptedTripMessages[] newArray(int size) {
                    // Returns an array of length size with every slot null; a size of 0 yields an
                    // empty array.
                    return new CustomMessageType.PartnerAppMessages.AcceptedTripMessages[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero flags: the written form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes exactly one int; createFromParcel must read exactly one int back, or
                // later values in the same Parcel would be read from the wrong position. Flags are
                // not consulted.
                out.writeInt(1);
            }

            /**
             * Public, so objects other than INSTANCE can be built directly; those are distinct
             * from the one unparcelling returns.
             */
            public AcceptedTripMessages() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class LiveTripMessages extends PartnerAppMessages {
            @NotNull
            public static final CustomMessageType.PartnerAppMessages.LiveTripMessages INSTANCE = new CustomMessageType.PartnerAppMessages.LiveTripMessages();
            @NotNull
            public static final Parcelable.Creator<CustomMessageType.PartnerAppMessages.LiveTripMessages> CREATOR = new Parcelable.Creator<CustomMessageType.PartnerAppMessages.LiveTripMessages>() {
                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.LiveTripMessages createFromParcel(@NotNull Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Skips the one int the writer stored, keeping the Parcel cursor aligned.
                    parcel.readInt();
                    return CustomMessageType.PartnerAppMessages.LiveTripMessages.INSTANCE;
                }

                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.LiveTripMessages[] newArray(int size) {
                    return new CustomMessageType.PartnerAppMessages.LiveTripMessages[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Same single-int payload as the other leaves; the reader relies on its width, not
                // its value.
                out.writeInt(1);
            }

            public LiveTripMessages() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class EndedTripMessages extends PartnerAppMessages {
            @NotNull
            public static final CustomMessageType.PartnerAppMessages.EndedTripMessages INSTANCE = new CustomMessageType.PartnerAppMessages.EndedTripMessages();
            @NotNull
            public static final Parcelable.Creator<CustomMessageType.PartnerAppMessages.EndedTripMessages> CREATOR = new Parcelable.Creator<CustomMessageType.PartnerAppMessages.EndedTripMessages>() {
                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.EndedTripMessages createFromParcel(@NotNull Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Must mirror writeToParcel below: one int written, one int read.
                    parcel.readInt();
                    return CustomMessageType.PartnerAppMessages.EndedTripMessages.INSTANCE;
                }

                @Override
                @NotNull
                public final CustomMessageType.PartnerAppMessages.EndedTripMessages[] newArray(int size) {
                    return new CustomMessageType.PartnerAppMessages.EndedTripMessages[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Changing how many values are written here means changing the read in CREATOR
                // too.
                out.writeInt(1);
            }

            public EndedTripMessages() {
                super((DefaultConstructorMarker)null);
            }
        }
    }

    /**
     * Abstract branch for customer-app messages, grouping the allocated-trip and started-trip
     * leaves below; like the partner branch it adds no members.
     */
    public abstract static class CustomerAppMessages extends CustomMessageType {
        public CustomerAppMessages() {
            super((DefaultConstructorMarker)null);
        }

        public CustomerAppMessages(DefaultConstructorMarker marker) {
            this();
        }

        public static final class AllocatedTripMessages extends CustomerAppMessages {
            @NotNull
            public static final CustomMessageType.CustomerAppMessages.AllocatedTripMessages INSTANCE = new CustomMessageType.CustomerAppMessages.AllocatedTripMessages();
            @NotNull
            public static final Parcelable.Creator<CustomMessageType.CustomerAppMessages.AllocatedTripMessages> CREATOR = new Parcelable.Creator<CustomMessageType.CustomerAppMessages.AllocatedTripMessages>() {
                @Override
                @NotNull
                public final CustomMessageType.CustomerAppMessages.AllocatedTripMessages createFromParcel(@NotNull Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Discards the stored int, so a Parcel written for AllocatedTripMessages reads
                    // back to the same INSTANCE whatever that value is.
                    parcel.readInt();
                    return CustomMessageType.CustomerAppMessages.AllocatedTripMessages.INSTANCE;
                }

                @Override
                @NotNull
                public final CustomMessageType.CustomerAppMessages.AllocatedTripMessages[] newArray(int size) {
                    return new CustomMessageType.CustomerAppMessages.AllocatedTripMessages[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes the single int the reader skips.
                out.writeInt(1);
            }

            public AllocatedTripMessages() {
                super((DefaultConstructorMarker)null);
            }
        }

        public static final class StartedTripMessages extends CustomerAppMessages {
            @NotNull
            public static final CustomMessageType.CustomerAppMessages.StartedTripMessages INSTANCE = new CustomMessageType.CustomerAppMessages.StartedTripMessages();
            @NotNull
            public static final Parcelable.Creator<CustomMessageType.CustomerAppMessages.StartedTripMessages> CREATOR = new Parcelable.Creator<CustomMessageType.CustomerAppMessages.StartedTripMessages>() {
                @Override
                @NotNull
                public final CustomMessageType.CustomerAppMessages.StartedTripMessages createFromParcel(@NotNull Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Mirrors the single writeInt in writeToParcel.
                    parcel.readInt();
                    return CustomMessageType.CustomerAppMessages.StartedTripMessages.INSTANCE;
                }

                @Override
                @NotNull
                public final CustomMessageType.CustomerAppMessages.StartedTripMessages[] newArray(int size) {
                    // A negative size throws NegativeArraySizeException.
                    return new CustomMessageType.CustomerAppMessages.StartedTripMessages[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NotNull Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Payload is one int, matching the one read in CREATOR.
                out.writeInt(1);
            }

            public StartedTripMessages() {
                // Passes null for the marker, which the parent constructor ignores.
                super((DefaultConstructorMarker)null);
            }
        }
    }
}
