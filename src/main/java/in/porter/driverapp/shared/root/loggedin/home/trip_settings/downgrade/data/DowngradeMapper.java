/*
 * Converts the app's downgrade config into a TalveVanDomain.Downgrade model.
 */
package in.porter.driverapp.shared.root.loggedin.home.trip_settings.downgrade.data;

import in.porter.driverapp.shared.entities.appconfig.DowngradeConfig;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import talvevan.TalveVanDomain;

public final class DowngradeMapper {
    @NotNull
    public final TalveVanDomain.Downgrade mapToDomain(@NotNull final DowngradeConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // firstOrNull returns null for an empty list, so a config with no downgradable vehicles
        // gives a Downgrade holding null. Later vehicles are ignored.
        return new TalveVanDomain.Downgrade(CollectionsKt.firstOrNull(config.getDowngradableVehicles()));
    }
}
