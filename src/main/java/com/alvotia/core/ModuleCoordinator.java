package com.alvotia.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends BaseController to drive a list of child controllers through one EventDispatcher2 by
 * counting their lifecycle events. start schedules a task that registers the coordinator's
 * handlers and each module's, then dispatches StartEvent2. NullObserver events count toward a
 * PlaceholderListener event, CacheEvents toward a StoppedEvent and EmptyEvents toward teardown in
 * registerListeners. With zero modules the StartEvent2, StateEvent and LocationEvent handlers jump
 * straight to those outcomes.
 */
public class ModuleCoordinator extends BaseController {
  private static final String TAG = LogTags.getTag(ModuleCoordinator.class);
  private final AtomicBoolean startedFlag = new AtomicBoolean();
  private final Listener<NullObserver> initListener;
  private final Listener<EmptyEvent> configListener;
  private final Listener<CacheEvent> cacheListener;
  private final Listener<ExceptionEvent> errorListener;
  private final List<BaseController> modules;
  private int readyCount;
  private int startedCount;
  private int stoppedCount;
  private final int moduleCount;

  public ModuleCoordinator(Context context, EventDispatcher2 eventDispatcher, List<BaseController> controllers) {
    super(eventDispatcher);
    // Stores the application context process-wide, not the passed context, so an Activity handed
    // in is not kept alive.
    AppContext.setContext(context.getApplicationContext());

    initListener = new Listener<>(new AbstractEventHandler<NullObserver>(this) {
      @Override
      public void onEvent(NullObserver event) {
        onInitReady(ModuleCoordinator.this);
      }
    });

    configListener = new Listener<>(new AbstractEventHandler<EmptyEvent>(this) {
      @Override
      public void onEvent(EmptyEvent event) {
        onConfigReady(ModuleCoordinator.this);
      }
    });

    cacheListener = new Listener<>(new AbstractEventHandler<CacheEvent>(this) {
      @Override
      public void onEvent(CacheEvent event) {
        onCacheReady(ModuleCoordinator.this);
      }
    });

    errorListener = new Listener<>(new AbstractEventHandler<ExceptionEvent>(this) {
      @Override
      public void onEvent(ExceptionEvent event) {
        // Routes reported exceptions into uncaughtException, which dispatches a StateEvent; with
        // zero modules the stateListener then tears everything down.
        ModuleCoordinator.this.uncaughtException(event.getThread(), event.getThrowable());
      }
    });

    // the following listener fields are inherited from BaseController
    sessionListener = new Listener<>(new AbstractEventHandler<StartEvent2>(this) {
      @Override
      public void onEvent(StartEvent2 event) {
        // With no modules, countReady can never reach zero (it increments to 1 before comparing),
        // so StartEvent2 itself triggers the started notification.
        if (getModuleCount(ModuleCoordinator.this) == 0) {
          notifyStarted(ModuleCoordinator.this);
        }
      }
    });

    stateListener = new Listener<>(new AbstractEventHandler<StateEvent>(this) {
      @Override
      public void onEvent(StateEvent event) {
        if (getModuleCount(ModuleCoordinator.this) == 0) {
          onStateEvent(ModuleCoordinator.this);
        }
      }
    });

    locationListener = new Listener<>(new AbstractEventHandler<LocationEvent>(this) {
      @Override
      public void onEvent(LocationEvent event) {
        if (getModuleCount(ModuleCoordinator.this) == 0) {
          onLocationEvent(ModuleCoordinator.this);
        }
      }
    });

    this.modules = controllers;
    // The count is taken once here, while the list reference itself is kept and iterated later.
    moduleCount = controllers.size();
  }

  public static void notifyStarted(ModuleCoordinator coordinator) {
    coordinator.postStartedEvent();
  }

  private void postStartedEvent() {
    eventBus.dispatch(new PlaceholderListener());
  }

  public static int getModuleCount(ModuleCoordinator coordinator) {
    return coordinator.moduleCount;
  }

  public static void onInitReady(ModuleCoordinator coordinator) {
    coordinator.countReady();
  }

  /**
   * Example: with 3 modules the third NullObserver makes readyCount 3 and dispatches once; a
   * fourth makes 4 and does not fire again until teardown resets the count.
   */
  private void countReady() {
    readyCount++;
    if (readyCount == moduleCount) {
      postStartedEvent();
    }
  }

  public static void onCacheReady(ModuleCoordinator coordinator) {
    coordinator.countStopped();
  }

  public static void onLocationEvent(ModuleCoordinator coordinator) {
    coordinator.postStoppedEvent();
  }

  private void postStoppedEvent() {
    eventBus.dispatch(new StoppedEvent());
  }

  public static void onStateEvent(ModuleCoordinator coordinator) {
    coordinator.registerListeners();
  }

  public static void onConfigReady(ModuleCoordinator coordinator) {
    coordinator.countCacheReady();
  }

  public static EventDispatcher2 getBus(ModuleCoordinator coordinator) {
    return coordinator.eventBus;
  }

  /**
   * Teardown: removes all seven handlers, including errorListener, sets state 4, zeroes every
   * counter so the next cycle counts from scratch, clears startedFlag so start can run again, then
   * dispatches Sentinel.
   */
  private void registerListeners() {
    eventBus.unregisterHandler(ExceptionEvent.class, errorListener);
    eventBus.unregisterHandler(StartEvent2.class, sessionListener);
    eventBus.unregisterHandler(StateEvent.class, stateListener);
    eventBus.unregisterHandler(LocationEvent.class, locationListener);
    eventBus.unregisterHandler(NullObserver.class, initListener);
    eventBus.unregisterHandler(EmptyEvent.class, configListener);
    eventBus.unregisterHandler(CacheEvent.class, cacheListener);
    state = 4;
    readyCount = 0;
    startedCount = 0;
    stoppedCount = 0;
    startedFlag.compareAndSet(true, false);
    eventBus.dispatch(new Sentinel());
  }

  /**
   * Counts EmptyEvents; when every module has sent one, the coordinator tears down.
   */
  private void countCacheReady() {
    startedCount++;
    if (startedCount == moduleCount) {
      registerListeners();
    }
  }

  /**
   * Counts CacheEvents; the StoppedEvent fires once all modules have reported.
   */
  private void countStopped() {
    stoppedCount++;
    if (stoppedCount == moduleCount) {
      postStoppedEvent();
    }
  }

  public void startDefault() {
    start(null);
  }

  @Override
  public void unregisterListeners() {
    eventBus.registerHandler(StartEvent2.class, sessionListener);
    eventBus.registerHandler(StateEvent.class, stateListener);
    eventBus.registerHandler(LocationEvent.class, locationListener);
    eventBus.registerHandler(NullObserver.class, initListener);
    eventBus.registerHandler(EmptyEvent.class, configListener);
    eventBus.registerHandler(CacheEvent.class, cacheListener);
    for (BaseController module : modules) {
      module.unregisterListeners();
    }
  }

  /**
   * Runs synchronously before the start task is scheduled, so exceptions reach errorListener from
   * this point on.
   */
  public void beginStart() {
    state = 1;
    eventBus.unregister(getComponentName());
    eventBus.registerHandler(ExceptionEvent.class, errorListener);
  }

  @Override
  public void onStop() {

  }

  @Override
  public void onRelease() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    eventBus.dispatch(new StateEvent());
  }

  /**
   * Only the first caller flips startedFlag and may start; later callers, and callers while
   * already running, just have nextTask scheduled on the bus.
   */
  public void start(final Runnable nextTask) {
    if (startedFlag.compareAndSet(false, true)) {
      if (isStopped() || !isRunning()) {
        beginStart();
        eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
          @Override
          public void run() {
            state = 2;
            unregisterListeners();
            ModuleCoordinator.getBus(ModuleCoordinator.this).dispatch(new StartEvent2());
            // Running nextTask here guarantees it sees the handlers registered and StartEvent2
            // already dispatched.
            if (nextTask != null) {
              nextTask.run();
            }
          }
        });
      } else if (nextTask != null) {
        eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, nextTask);
      }
    } else if (nextTask != null) {
      eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, nextTask);
    }
  }
}
