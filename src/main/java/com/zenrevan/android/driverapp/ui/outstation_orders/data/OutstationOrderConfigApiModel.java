package com.zenrevan.android.driverapp.ui.outstation_orders.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "enabled")
@JsonSubTypes({
        @JsonSubTypes.Type(value = OutstationOrderConfigApiModel.Enabled.class, name = "true"),
        @JsonSubTypes.Type(value = OutstationOrderConfigApiModel.Disabled.class, name = "false")
})
@kotlin.Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b7\u0018\0 \u00072\u00020\u0001:\u0003\u0007\b\tB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u0082\u0001\u0002\n\u000b\u00a8\u0006\f", d2 = {"Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/OutstationOrderConfigApiModel;", "", "enabled", "", "(Z)V", "getEnabled", "()Z", "Companion", "Disabled", "Enabled", "Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/OutstationOrderConfigApiModel$Enabled;", "Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/OutstationOrderConfigApiModel$Disabled;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public abstract class OutstationOrderConfigApiModel {
    private final boolean enabled;

    static {
        new Companion(null);
    }

    @JsonTypeName("false")
    public static final class Disabled extends OutstationOrderConfigApiModel {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
            super(false, null);
        }
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    private OutstationOrderConfigApiModel(boolean z) {
        this.enabled = z;
    }

    public OutstationOrderConfigApiModel(boolean z, DefaultConstructorMarker marker) {
        this(z);
    }

    @kotlin.Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0087\b\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0006\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\u0007\u001a\u00020\u00002\b\b\u0003\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\b\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\nH\u00d6\u0003J\t\u0010\u000b\u001a\u00020\fH\u00d6\u0001J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001R\u0013\u0010\u0002\u001a\u00020\u00038\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u000f", d2 = {"Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/OutstationOrderConfigApiModel$Enabled;", "Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/OutstationOrderConfigApiModel;", "isServingOutstation", "", "(Z)V", "()Z", "component1", "copy", "equals", "other", "", "hashCode", "", "toString", "", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
    @JsonTypeName("true")
    public static final class Enabled extends OutstationOrderConfigApiModel {
        private final boolean isServingOutstation;

        @JsonCreator
        public Enabled(@JsonProperty("is_serving_outstation") boolean z) {
            super(true, null);
            this.isServingOutstation = z;
        }

        @JsonProperty("is_serving_outstation")
        public final boolean isServingOutstation() {
            return this.isServingOutstation;
        }

        public final Enabled copy(@JsonProperty("is_serving_outstation") boolean z) {
            return new Enabled(z);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Enabled) && this.isServingOutstation == ((Enabled) obj).isServingOutstation;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.isServingOutstation;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "Enabled(isServingOutstation=" + this.isServingOutstation + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
