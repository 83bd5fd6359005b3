/*
 * Supplies the WorkScheduler as a new DefaultWorkScheduler built from the Android context, the
 * event store and the default backend registry. Each call creates a new instance.
 */
package scheduling;

import jobscheduling.DefaultBackendRegistry;
import jobscheduling.DefaultWorkScheduler;
import jobscheduling.WorkScheduler;

import persistence.EventStore;

import appcontext.ApplicationContext;

import android.content.Context;

public abstract class SchedulingModule {

    static WorkScheduler provideWorkScheduler(Context context,
                                              EventStore eventStore,
                                              DefaultBackendRegistry defaultBackendRegistry,
                                              ApplicationContext applicationContext) {
        return new DefaultWorkScheduler(context, eventStore, defaultBackendRegistry);
    }

}
