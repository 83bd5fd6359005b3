/*
 * Listens for StringHolder events and, after each one, checks whether READ_PHONE_STATE differs
 * from the last stored value, resetting the call-state tracker when it does. A Builder gathers the
 * context, event bus, tracker, permission store and permission checker. The private constructor
 * copies them and prepares an EventRegistration whose listener posts the check 500 ms later on the
 * event-bus channel named after this class. Nothing is received until execute registers that
 * registration.
 */
package com.alvotia.core;

import android.Manifest;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Resets the call state tracker when the READ_PHONE_STATE permission changes.
 */
public class PhonePermissionMonitor
        implements TaskCallback
{
    //region CONSTANTS

    private static final String                  TAG          = LogTags.forClass(PhonePermissionMonitor.class);
    /**
     * Names the channel the delayed check is posted on, and is passed to the registration.
     */
    public static final  String                 CLASS_NAME = PhonePermissionMonitor.class.getName();

    //endregion

    //region FIELDS

    private final EventDispatcher2   eventBus;
    private final CallStateTracker stateNotifier;
    private final CallStateStore phoneStateStore;
    private final PermissionChecker2 permissionChecker;
    /**
     * Public and mutable. execute registers whatever this field holds when it is called.
     */
    public EventRegistration<StringHolder> registration;

    //endregion

    //region CONSTRUCTOR

    private PhonePermissionMonitor(Builder builder)
    {
        // Each construction hands the builder's context to AppContext.setContext, which code such
        // as ConfigMigrations reads back through AppContext.getContext().
        AppContext.setContext(Builder.getContext(builder));
        this.eventBus = Builder.getEventBus(builder);
        this.stateNotifier = Builder.getStorage(builder);
        this.phoneStateStore = Builder.getPermissionStore(builder);
        this.permissionChecker = Builder.getPermissionChecker(builder);
        this.registration = new EventRegistration<>(LogLevel3.EVENT_LEVEL, CLASS_NAME,
                new ResultListener2<StringHolder>()
                {
                    @Override
                    public void onResult(StringHolder input)
                    {
                        // The event's content is not used. Each event posts its own check, so a
                        // burst of events produces one check per event, each 500 ms after that
                        // event.
                        eventBus.getChannel(CLASS_NAME).postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                PhonePermissionMonitor.runPermissionCheck(PhonePermissionMonitor.this);
                            }
                        }, 500L, TimeUnit.MILLISECONDS);
                    }
                });
    }

    //endregion

    //region PUBLIC METHODS

    public static class Builder
    {

        private EventDispatcher2 eventBus;
        private CallStateTracker stateNotifier;
        private Context context;
        private CallStateStore phoneStateStore;
        private PermissionChecker2 permissionChecker;

        public Builder setContext(Context context)
        {
            this.context = context;
            return this;
        }

        public Builder setEventBus(EventDispatcher2 eventBus)
        {
            this.eventBus = eventBus;
            return this;
        }

        public Builder setStateNotifier(CallStateTracker stateNotifier)
        {
            this.stateNotifier = stateNotifier;
            return this;
        }

        public Builder setPhoneStateStore(CallStateStore phoneStateStore)
        {
            this.phoneStateStore = phoneStateStore;
            return this;
        }

        public Builder setPermissionChecker(PermissionChecker2 permissionChecker)
        {
            this.permissionChecker = permissionChecker;
            return this;
        }

        public PhonePermissionMonitor build()
        {
            return new PhonePermissionMonitor(this);
        }

        public static EventDispatcher2 getEventBus(Builder instance)
        {
            return instance.eventBus;
        }

        /**
         * The constructor reads stateNotifier through this getter and phoneStateStore through
         * getPermissionStore.
         */
        public static CallStateTracker getStorage(Builder instance)
        {
            return instance.stateNotifier;
        }

        public static Context getContext(Builder instance)
        {
            return instance.context;
        }

        public static CallStateStore getPermissionStore(Builder instance)
        {
            return instance.phoneStateStore;
        }

        public static PermissionChecker2 getPermissionChecker(Builder instance)
        {
            return instance.permissionChecker;
        }
    }

    @Override
    public void execute()
    {
        eventBus.registerHandler(StringHolder.class, registration);
    }

    //endregion

    //region PRIVATE METHODS

    private static void runPermissionCheck(PhonePermissionMonitor instance)
    {
        instance.updatePermissionState();
    }

    /**
     * A stored null never equals the current value, so the first check stores the result and
     * resets the tracker. Example: stored false and now true stores true and resets. Stored true
     * and still true does nothing.
     */
    private void updatePermissionState()
    {
        Boolean wasGranted = phoneStateStore.getCallStatePermission();
        Boolean isGranted = permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE);
        if (!isGranted.equals(wasGranted))
        {
            phoneStateStore.setCallStatePermission(isGranted);
            // The reset runs after the new state is stored, so the next check compares against the
            // updated value.
            stateNotifier.reset();
        }
    }

    //endregion
}
