/*
 * Builds the MoEngage configuration for a country. For India, UAE or Bangladesh it reads that
 * country's app id plus its debug and release keys from the ConfigProvider singleton. It packs
 * them into a MoEngageConfig together with one shared set of notification icons. invoke matches
 * the country against the three Country INSTANCE objects in turn, and createConfig does the
 * assembly; any other country throws rather than falling back to a default.
 */
package com.zenrevan.android.driverapp.util.analytics.moengage;

import analyticsmoengage.GetMoEngageConfigs;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.config.ConfigProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import moengageconfig.MoEngageAppCredentials;
import in.porter.driverapp.shared.entities.remoteconfig.MoEngageConfig;
import moengageconfig.MoEngageNotificationIcons;

import org.jetbrains.annotations.NotNull;

import registration.viewmodel.Country;

public final class GetMoEngageConfigsImpl implements GetMoEngageConfigs {

    /**
     * Pairs the keys into one credentials object in debug-then-release order; the icons come from
     * getNotificationIcons, so every country gets the same ones.
     */
    public final MoEngageConfig createConfig(String appId, String debugKey, String releaseKey) {
        // Kotlin default-argument constructor: mask 8 leaves the fourth argument at its default
        return new MoEngageConfig(appId, new MoEngageAppCredentials(debugKey, releaseKey), getNotificationIcons(), false, 8, null);
    }

    public final MoEngageNotificationIcons getNotificationIcons() {
        // Passes three Android resource ids in the order the icons constructor declares them; each
        // call builds a new object that holds only these ids.
        return new MoEngageNotificationIcons(R.drawable.ic_logo_pin, R.mipmap.ic_launcher, R.color.blue);
    }

    @NotNull
    @Override
    public MoEngageConfig invoke(@NotNull Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        if (Intrinsics.areEqual(country, Country.India.INSTANCE)) {
            ConfigProvider configProvider = ConfigProvider.INSTANCE;
            return createConfig(
                    configProvider.getMoEngageIndiaAppId(),
                    configProvider.getMoEngageIndiaDebugKey(),
                    configProvider.getMoEngageIndiaReleaseKey()
            );
        } else if (Intrinsics.areEqual(country, Country.UAE.INSTANCE)) {
            ConfigProvider configProvider = ConfigProvider.INSTANCE;
            return createConfig(
                    configProvider.getMoEngageUAEAppId(), configProvider.getMoEngageUAEDebugKey(), configProvider.getMoEngageUAEReleaseKey()
            );
        } else if (Intrinsics.areEqual(country, Country.Bangladesh.INSTANCE)) {
            ConfigProvider configProvider = ConfigProvider.INSTANCE;
            return createConfig(
                    configProvider.getMoEngageBangladeshAppId(), configProvider.getMoEngageBangladeshDebugKey(), configProvider.getMoEngageBangladeshReleaseKey()
            );
        } else {
            // Thrown for any Country other than the three matched above, so supporting another
            // country needs a new branch here, or config creation fails at runtime.
            throw new NoWhenBranchMatchedException();
        }
    }
}
