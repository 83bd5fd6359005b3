package com.zenrevan.android.driverapp.ui.earnings.data;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b7\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005R\u0014\u0010\u0004\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u0082\u0001\u0004\n\u000b\f\r\u00a8\u0006\u000e"}, d2 = {"Lcom/zenrevan/android/driverapp/ui/earnings/data/WorkUnitApiModel;", "", "entitlementDate", "", "defaultTitle", "(Ljava/lang/String;Ljava/lang/String;)V", "getDefaultTitle", "()Ljava/lang/String;", "getEntitlementDate", "Companion", "Lcom/zenrevan/android/driverapp/ui/earnings/data/OrderWorkUnitApiModel;", "Lcom/zenrevan/android/driverapp/ui/earnings/data/LoginWorkUnitApiModel;", "Lcom/zenrevan/android/driverapp/ui/earnings/data/MBGWorkUnitApiModel;", "Lcom/zenrevan/android/driverapp/ui/earnings/data/DefaultWorkUnitApiModel;", "partnerApp_V5.24.1_release"}, mv = {1, 1, 16})
@JsonTypeInfo(defaultImpl = DefaultWorkUnitApiModel.class, property = "type", include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes({@JsonSubTypes.Type(name = "ORDER", value = OrderWorkUnitApiModel.class), @JsonSubTypes.Type(name = "LOGIN", value = LoginWorkUnitApiModel.class), @JsonSubTypes.Type(name = "MBG", value = MBGWorkUnitApiModel.class)})
public abstract class WorkUnitApiModel {
    private final String defaultTitle;
    private final String entitlementDate;

    private WorkUnitApiModel(String str, String str2) {
        this.entitlementDate = str;
        this.defaultTitle = str2;
    }

    public String getEntitlementDate() {
        return this.entitlementDate;
    }

    public String getDefaultTitle() {
        return this.defaultTitle;
    }

    // Synthetic constructor through which the subclasses reach the private one.
    public WorkUnitApiModel(String str, String str2, DefaultConstructorMarker marker) {
        this(str, str2);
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
