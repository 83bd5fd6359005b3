/*
 * Models a lifecycle unit that initializes and starts itself together with the modules it depends
 * on. initializeWithDependencies gathers, depth-first, each dependency that is enabled, allows
 * initialization and is not yet ready, placing each one after its own dependencies. It runs their
 * onInitialize calls on the calling thread, then starts them in the same order on a background
 * pool and finally calls onReady. Separate locks and flags guard initialization and start, and any
 * Throwable disables the module and logs it.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Build;

import com.alvotia.AlvotiaOptions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class Module {

    private static final String LOG_TAG = LogTags.forClass(Module.class);

    private final AtomicBoolean enabled;
    private final AtomicBoolean initialized;
    private final AtomicBoolean started;
    private final Object initLock;
    private final Object startLock;
    private final List<Module> dependencies;
    private final String name;

    public Module(String name, Module... modules) {
        this.enabled = new AtomicBoolean(true);
        this.initialized = new AtomicBoolean(false);
        this.initLock = new Object();
        this.startLock = new Object();
        this.started = new AtomicBoolean(false);
        this.name = name;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so the list from
        // getDependencies cannot grow or shrink.
        this.dependencies = Arrays.asList(modules);
    }

    /**
     * Serves as both the early exit of initializeWithDependencies and the inclusion test while
     * collecting, so a module that is already ready or is disabled gets skipped.
     */
    private boolean shouldInitialize() {
        return !isReady() && isEnabled() && canInitialize();
    }

    private boolean isInitialized() {
        return initialized.get();
    }

    private void markInitialized() {
        initialized.set(true);
    }

    public boolean isReady() {
        return isInitialized() && isStarted();
    }

    private boolean isStarted() {
        return started.get();
    }

    private void markStarted() {
        started.set(true);
    }

    public List<Module> getDependencies() {
        return dependencies;
    }

    public void onInitialize(Context context, AlvotiaOptions options) {
        //Nothing to do
    }

    public void onPrepare() {
    }

    public void onStart(Context context, AlvotiaOptions options) {
        //Nothing to do
    }

    public void onTeardown() {
    }

    public void onReady() {
    }

    public void reset() {
        initialized.set(false);
        started.set(false);
    }

    public String getName() {
        return name;
    }

    public void forceReady() {
        initialized.set(true);
        started.set(true);
    }

    /**
     * Returns true only when the module was enabled and is now disabled; a second call returns
     * false.
     */
    public boolean disableIfSupported() {
        if (isEnabled()) {
            disable();
            return true;
        }

        return false;
    }

    public boolean isEnabled() {
        // The SDK check runs before the flag, so on an unsupported device every module reports
        // itself disabled, and a warning is logged on each call.
        if (!SdkUtils.isMinSdkSatisfied()) {
            AlvotiaLog.warn(String.format(Locale.US,
                    "This device SDK version is below the minimum required version. Minimum: %s, Current %s",
                    Build.VERSION_CODES.ICE_CREAM_SANDWICH,
                    Build.VERSION.SDK_INT));

            return false;
        }

        return enabled.get();
    }

    public boolean canInitialize() {
        return true;
    }

    public void enable() {
        this.enabled.set(true);
    }

    public void disable() {
        this.enabled.set(false);
    }

    public void logFailure(Throwable error) {
        String message = String.format("Module %s failed to initialize. Error: %s", name, error.getLocalizedMessage());
        AlvotiaLog.error(message);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private void initOnce(Context context, AlvotiaOptions options) {
        // The lock serializes callers, so onInitialize does not run again once the flag is set.
        // The flag is set only after onInitialize returns, so a failure leaves it false and
        // disables the module, which also makes startSafely skip that module.
        synchronized (initLock) {
            try {
                if (isEnabled() && !isInitialized()) {
                    onInitialize(context, options);
                    markInitialized();
                }
            } catch (Throwable error) {
                Module.this.disable();
                logFailure(error);
            }

        }
    }

    private void startSafely(Context context, AlvotiaOptions options) {
        synchronized (startLock) {
            try {
                if (isEnabled() && !isStarted()) {
                    onStart(context, options);
                    markStarted();
                }
            } catch (Throwable error) {
                Module.this.disable();
                logFailure(error);
            }

        }
    }

    public static void startModule(Module module, Context context, AlvotiaOptions options) {
        module.startSafely(context, options);
    }

    public void initializeWithDependencies(Context context, AlvotiaOptions options) {
        try {
            if (!shouldInitialize()) {
                return;
            }

            // onPrepare and onTeardown run on this root module only, bracketing the synchronous
            // initialization of the collected modules.
            onPrepare();

            final LinkedHashSet<Module> pendingModules = collectPendingModules();

            for (Module module : pendingModules) {
                module.initOnce(context, options);
            }
            onTeardown();
            // Starting is asynchronous, so this method may return before any module has started,
            // and isReady stays false until the background loop reaches that module; onReady runs
            // on the root module after the loop.
            TaskExecutor2.builder()
                    .withExecutor(ThreadPools.getBackgroundPool())
                    .setTask(new VoidTask() {
                        @Override
                        public void runTask() {
                            for (Module module : pendingModules) {
                                Module.startModule(module, context, options);
                            }
                            onReady();
                        }
                    })
                    .completeEmpty();
        } catch (Throwable error) {
            Module.this.disable();
            logFailure(error);
        }
    }

    private LinkedHashSet<Module> collectPendingModules() {
        LinkedHashSet<Module> modules = new LinkedHashSet<>();
        collectDependencies(modules, new HashSet<Module>());

        return modules;
    }

    /**
     * This is a post-order walk, so dependencies are added before the module itself. If A depends
     * on B and C, and each of those depends on D, the order is D, B, C, A. D is added once because
     * visited is shared and marked on entry, which also stops cycles.
     */
    private void collectDependencies(LinkedHashSet<Module> modules, HashSet<Module> visited) {
        visited.add(this);

        for (Module module : this.dependencies) {
            if (visited.contains(module)) {
                continue;
            }

            module.collectDependencies(modules, visited);
        }

        if (shouldInitialize()) {
            modules.add(this);
        }
    }

}
