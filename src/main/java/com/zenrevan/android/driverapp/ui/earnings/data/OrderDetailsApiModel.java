package com.zenrevan.android.driverapp.ui.earnings.data;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b7\u0018\0 \u00132\u00020\u0001:\u0001\u0013B/\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0005\u001a\u00020\u0006X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u0007\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u000eR\u0014\u0010\b\u001a\u00020\tX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0014\u0010\u0004\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u000e\u0082\u0001\u0002\u0014\u0015\u00a8\u0006\u0016"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/data/OrderDetailsApiModel;", "", "orderId", "", "vehicleType", "hadWaypoints", "", "pickupAddress", "pickupTime", "", "(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;I)V", "getHadWaypoints", "()Z", "getOrderId", "()Ljava/lang/String;", "getPickupAddress", "getPickupTime", "()I", "getVehicleType", "Companion", "Lcom/zenrevan/android/driverapp/ui/earnings/data/CompletedOrderDetailsApiModel;", "Lcom/zenrevan/android/driverapp/ui/earnings/data/CancelledOrderDetailsApiModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
@JsonTypeInfo(property = "status", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes({@JsonSubTypes.Type(name = "completed", value = CompletedOrderDetailsApiModel.class), @JsonSubTypes.Type(name = "cancelled", value = CancelledOrderDetailsApiModel.class)})
public abstract class OrderDetailsApiModel {
    private final String pickupAddress;
    private final int pickupTime;

    private OrderDetailsApiModel(String str, String str2, boolean z, String str3, int i) {
        this.pickupAddress = str3;
        this.pickupTime = i;
    }

    public String getPickupAddress() {
        return this.pickupAddress;
    }

    public int getPickupTime() {
        return this.pickupTime;
    }

    // Synthetic constructor through which the subclasses reach the private one.
    public OrderDetailsApiModel(String str, String str2, boolean z, String str3, int i, DefaultConstructorMarker marker) {
        this(str, str2, z, str3, i);
    }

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
}
