package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

/**
 * CoreConstants.OPTIONS_HANDLER: the common component's root builder, which StartupInitializer
 * runs once the SDK starts with an app id. It builds the host of the device's service monitors
 * (ServiceContainer: the job and alarm scheduler, display, packages, key store), then the common
 * root over it (ServiceContainer2), which it registers with ServiceLocator3.
 */
public class RootBuilder extends Module {
    private SignalProvider host;

    public RootBuilder() {
        super("OPTIONS_HANDLER");
    }

    @Override
    public void onInitialize(Context context, AlvotiaOptions options) {
        host = new ServiceContainer.ServiceContainerBuilder().setContext(context).build();
        ServiceLocator3.setBackend(new ServiceContainer2(context, options, host));
    }

    public SignalProvider getHost() {
        return host;
    }
}
