/*
 * Maps the labour VAS config into TalveVanDomain.LabourVAS by passing its status and getTorbeTorId
 * value straight through. A null config throws before any domain object is built.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.labour.data;

import in.porter.driverapp.shared.entities.appconfig.LabourVASConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import talvevan.TalveVanDomain;

public final class LabourVASMapper {
    @NotNull
    public final TalveVanDomain.LabourVAS mapToDomain(@NotNull final LabourVASConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new TalveVanDomain.LabourVAS(config.getStatus(), config.getTorbeTorId());
    }
}
