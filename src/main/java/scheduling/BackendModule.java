/*
 * Supplies the default backend registry for an application context, taken from
 * DefaultBackendRegistry.getDefault.
 */
package scheduling;

import jobscheduling.DefaultBackendRegistry;

import appcontext.ApplicationContext;

public abstract class BackendModule {
    static DefaultBackendRegistry provideBackendRegistry(ApplicationContext applicationContext) {
        return DefaultBackendRegistry.getDefault(applicationContext);
    }
}
