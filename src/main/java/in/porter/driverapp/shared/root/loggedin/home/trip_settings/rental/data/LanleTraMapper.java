/*
 * Maps a LanleTraConfig to TalveVanDomain.LanleTra by passing its status and getTorbeTorId value
 * unchanged. Nothing else is read from the config, and a null config is rejected.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.rental.data;

import in.porter.driverapp.shared.entities.appconfig.LanleTraConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import talvevan.TalveVanDomain;

public final class LanleTraMapper {
    @NotNull
    public final TalveVanDomain.LanleTra mapToDomain(@NotNull final LanleTraConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new TalveVanDomain.LanleTra(config.getStatus(), config.getTorbeTorId());
    }
}
