package com.zenrevan.android.driverapp.ui.outstation_orders.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0006\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\u0007\u001a\u00020\u00002\b\b\u0003\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\b\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010\n\u001a\u00020\u000bH\u00d6\u0001J\t\u0010\f\u001a\u00020\rH\u00d6\u0001R\u0013\u0010\u0002\u001a\u00020\u00038\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u000f", d2 = {"Lcom/zenrevan/android/driverapp/ui/outstation_orders/data/UpdateOutstationOrderStatusRequestApiModel;", "", "isServingOutstation", "", "(Z)V", "()Z", "component1", "copy", "equals", "other", "hashCode", "", "toString", "", "Companion", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class UpdateOutstationOrderStatusRequestApiModel {
    private final boolean isServingOutstation;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JsonCreator
    public UpdateOutstationOrderStatusRequestApiModel(@JsonProperty("is_serving_outstation") boolean z) {
        this.isServingOutstation = z;
    }

    @JsonProperty("is_serving_outstation")
    public final boolean isServingOutstation() {
        return this.isServingOutstation;
    }

    public final UpdateOutstationOrderStatusRequestApiModel copy(@JsonProperty("is_serving_outstation") boolean z) {
        return new UpdateOutstationOrderStatusRequestApiModel(z);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UpdateOutstationOrderStatusRequestApiModel) && this.isServingOutstation == ((UpdateOutstationOrderStatusRequestApiModel) obj).isServingOutstation;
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
        return "UpdateOutstationOrderStatusRequestApiModel(isServingOutstation=" + this.isServingOutstation + ")";
    }
}
