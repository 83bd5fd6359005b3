package com.zenrevan.android.driverapp.ui.earnings.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\b\u0018\0 \u001d2\u00020\u0001:\u0001\u001dBE\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u000e\b\u0001\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0010\b\u0001\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0005\u0012\u0010\b\u0001\u0010\t\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0012\u001a\u00020\u0003H\u00c6\u0003J\u000f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u00c6\u0003J\u0011\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0005H\u00c6\u0003J\u0011\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u0005H\u00c6\u0003JG\u0010\u0016\u001a\u00020\u00002\b\b\u0003\u0010\u0002\u001a\u00020\u00032\u000e\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0010\b\u0003\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u00052\u0010\b\u0003\u0010\t\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u0005H\u00c6\u0001J\u0013\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010\u001a\u001a\u00020\u001bH\u00d6\u0001J\t\u0010\u001c\u001a\u00020\u0003H\u00d6\u0001R\u0019\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u001b\u0010\t\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\u00058\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\rR\u0013\u0010\u0002\u001a\u00020\u00038\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u00058\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\r\u00a8\u0006\u001e"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/data/VeldeNorReportApiModel;", "", "orderId", "", "earnings", "", "Lcom/zenrevan/android/driverapp/ui/earnings/data/EarningApiModel;", "settlements", "Lcom/zenrevan/android/driverapp/ui/earnings/data/SettlementApiModel;", "fareInclusions", "Lcom/zenrevan/android/driverapp/ui/earnings/data/FareInclusionApiModel;", "(Ljava/lang/String;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V", "getEarnings", "()Ljava/util/List;", "getFareInclusions", "getOrderId", "()Ljava/lang/String;", "getSettlements", "component1", "component2", "component3", "component4", "copy", "equals", "", "other", "hashCode", "", "toString", "Companion", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
public final class VeldeNorReportApiModel {
    private final List<EarningApiModel> earnings;
    private final List<FareInclusionApiModel> fareInclusions;
    private final String orderId;
    private final List<SettlementApiModel> settlements;

    static {
        new Companion(null);
    }

    public final VeldeNorReportApiModel copy(@JsonProperty("order_id") String orderId, @JsonProperty("earnings") List<EarningApiModel> earnings, @JsonProperty("settlements") List<? extends SettlementApiModel> settlements, @JsonProperty("fare_inclusions") List<FareInclusionApiModel> fareInclusions) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(earnings, "earnings");
        return new VeldeNorReportApiModel(orderId, earnings, settlements, fareInclusions);
    }

    @JsonProperty("earnings")
    public final List<EarningApiModel> getEarnings() {
        return this.earnings;
    }

    @JsonProperty("fare_inclusions")
    public final List<FareInclusionApiModel> getFareInclusions() {
        return this.fareInclusions;
    }

    @JsonProperty("order_id")
    public final String getOrderId() {
        return this.orderId;
    }

    @JsonProperty("settlements")
    public final List<SettlementApiModel> getSettlements() {
        return this.settlements;
    }

    @JsonCreator
    public VeldeNorReportApiModel(@JsonProperty("order_id") String orderId, @JsonProperty("earnings") List<EarningApiModel> earnings, @JsonProperty("settlements") List<? extends SettlementApiModel> settlements, @JsonProperty("fare_inclusions") List<FareInclusionApiModel> fareInclusions) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(earnings, "earnings");
        this.orderId = orderId;
        this.earnings = earnings;
        this.settlements = (List<SettlementApiModel>) settlements;
        this.fareInclusions = fareInclusions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VeldeNorReportApiModel) {
                VeldeNorReportApiModel veldeNorReportApiModel = (VeldeNorReportApiModel) other;
                if (Intrinsics.areEqual((Object) this.orderId, (Object) veldeNorReportApiModel.orderId) && Intrinsics.areEqual(this.earnings, veldeNorReportApiModel.earnings) && Intrinsics.areEqual(this.settlements, veldeNorReportApiModel.settlements) && Intrinsics.areEqual(this.fareInclusions, veldeNorReportApiModel.fareInclusions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.orderId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<EarningApiModel> earnings = this.earnings;
        hashCode = (hashCode + (earnings != null ? earnings.hashCode() : 0)) * 31;
        List<SettlementApiModel> settlements = this.settlements;
        hashCode = (hashCode + (settlements != null ? settlements.hashCode() : 0)) * 31;
        List<FareInclusionApiModel> fareInclusions = this.fareInclusions;
        return hashCode + (fareInclusions != null ? fareInclusions.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VeldeNorReportApiModel(orderId=" + ((Object) this.orderId) + ", earnings=" + this.earnings + ", settlements=" + this.settlements + ", fareInclusions=" + this.fareInclusions + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
