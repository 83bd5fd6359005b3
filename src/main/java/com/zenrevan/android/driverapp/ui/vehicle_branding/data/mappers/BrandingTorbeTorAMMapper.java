/*
 * Maps an API model to the domain BrandingTorbeTor by checking its id. A present id gives
 * Available wrapping that id, and a null id gives the shared NotAvailable instance.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import brandingmodels.BrandingTorbeTor;

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingTorbeTorAM;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BrandingTorbeTorAMMapper {
    @NotNull
    public final BrandingTorbeTor mapToDomain(@NotNull BrandingTorbeTorAM am) {
        Intrinsics.checkNotNullParameter(am, "am");
        return am.getId() != null
                ? new BrandingTorbeTor.Available(am.getId())
                : BrandingTorbeTor.NotAvailable.INSTANCE;
    }
}
