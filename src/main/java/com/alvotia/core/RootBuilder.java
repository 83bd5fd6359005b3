package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

/**
 * CoreConstants.OPTIONS_HANDLER: the common component's root builder, which StartupInitializer
 * runs once the SDK starts with an app id. It builds the host of the device's service monitors
 * (ServiceContainer: the job and alarm scheduler, display, packages, key store), which the common
 * root takes; that root, ServiceContainer2, is not in the build yet, so nothing is registered with
 * ServiceLocator3 and its getters answer with their stand-ins.
 */
public class RootBuilder extends Module {
    private SignalProvider host;

    public RootBuilder() {
        super("OPTIONS_HANDLER");
    }

    @Override
    public void onInitialize(Context context, AlvotiaOptions options) {
        host = new ServiceContainer.ServiceContainerBuilder().setContext(context).build();
    }

    public SignalProvider getHost() {
        return host;
    }
}
