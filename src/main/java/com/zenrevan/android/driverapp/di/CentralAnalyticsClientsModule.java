/*
 * Builds the MixPanel analytics client. Three methods return injected implementations as their
 * interfaces. The config provider is made from the Context and the enable status.
 * provideMixPanelClient then assembles MixPanelClientImpl from the config, the data mapper, the
 * properties provider, a wrapped remote-config event source and a coroutine context. The enable
 * status reaches the client only through the config provider.
 */
package com.zenrevan.android.driverapp.di;

import android.content.Context;

import bk1.MixPanelConfigProvider;
import app.analytics.mixpanel.MixPanelDataMapper;

import app.analytics.mixpanel.MixPanelClient;

import fk1.MixPanelClientImpl;
import app.analytics.mixpanel.MixPanelEnableStatus;

import hk1.RemoteConfigAnalyticsEvents;
import hk1.RemoteConfigAnalyticsEventsAdapter;

import ik1.MixPanelPropertiesProvider;

import j12.CoroutineScopeProvider;

import jv.MixPanelClientConfigImpl;
import jv.MixpanelDataMapperImpl;

import org.jetbrains.annotations.NotNull;

import vj0.MixPanelEnableStatusImpl;
import vj0.RemoteConfigAnalyticsEventsImpl;

public final class CentralAnalyticsClientsModule {


    @NotNull
    public final RemoteConfigAnalyticsEvents providesRemoteConfigAnalyticsEvents(@NotNull RemoteConfigAnalyticsEventsImpl remoteConfigAnalyticsEventsImpl) {
        return remoteConfigAnalyticsEventsImpl;
    }

    @NotNull
    public final MixPanelDataMapper provideMixpanelDataMapper(@NotNull MixpanelDataMapperImpl dataMapper) {
        return dataMapper;
    }

    @NotNull
    public final MixPanelEnableStatus providesMixPanelEnableStatus(@NotNull MixPanelEnableStatusImpl mixPanelEnableStatusImpl) {
        return mixPanelEnableStatusImpl;
    }

    @NotNull
    public final MixPanelConfigProvider providesMixPanelClientConfig(
            @NotNull Context context,
            @NotNull MixPanelEnableStatus mixPanelEnableStatus) {
        // The enable status is handed only to the config, never to the client directly.
        return new MixPanelClientConfigImpl(
                context, mixPanelEnableStatus
        );
    }

    @NotNull
    public final MixPanelClient provideMixPanelClient(
            @NotNull MixPanelConfigProvider configProvider,
            @NotNull MixPanelDataMapper dataMapper,
            @NotNull CoroutineScopeProvider scope,
            @NotNull MixPanelPropertiesProvider propertiesProvider,
            @NotNull RemoteConfigAnalyticsEvents remoteConfigAnalyticsEvents) {
        // Only the coroutine context is taken from CoroutineScopeProvider, read when the client is
        // built. Remote config events are wrapped in RemoteConfigAnalyticsEventsAdapter before the
        // client sees them. The constructor's argument order differs from this method's parameter
        // order.
        return new MixPanelClientImpl(
                propertiesProvider,
                new RemoteConfigAnalyticsEventsAdapter(remoteConfigAnalyticsEvents),
                dataMapper,
                scope.getCoroutineContext(),
                configProvider
        );
    }
}
