/*
 * Turns a DorteRa config into a TalveVanDomain.Outstation, copying only its status and
 * getTorbeTorId value. The null check throws on a null config.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.outstation_orders.data;

import tripconfig.DorteRa;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import talvevan.TalveVanDomain;

public final class OutstationMapper {
    @NotNull
    public final TalveVanDomain.Outstation mapToDomain(@NotNull final DorteRa config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new TalveVanDomain.Outstation(config.getStatus(), config.getTorbeTorId());
    }
}
