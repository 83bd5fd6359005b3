/*
 * Copies a LanriViaConfig's status and getTorbeTorId value, unchanged, into a
 * TalveVanDomain.LanriVia. A null config is rejected by the check before anything is read.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.helper_support.data;

import tripconfig.LanriViaConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import talvevan.TalveVanDomain;

public final class LanriViaMapper {
    @NotNull
    public final TalveVanDomain.LanriVia mapToDomain(@NotNull final LanriViaConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        return new TalveVanDomain.LanriVia(config.getStatus(), config.getTorbeTorId());
    }
}
