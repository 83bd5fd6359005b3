/*
 * Turns on remote logging for SDK instances from either the stored debugger config or the remote
 * config, and later flushes or turns it off. setupLogger posts handleRemoteLogSource to the
 * instance's task handler, which, under a shared lock, dispatches by LogCategory to
 * enableSdkDebuggerLogger or enableRemoteConfigLogger. When their checks pass, both call
 * enableLogger. enableLogger registers the background listener and default adapter once per
 * process and an instance adapter once per instance, tracked in enabledInstances. onAppBackground
 * flushes the LogHandler of each instance that has logging on, and disableLogger flushes, deletes
 * the stored debugger config and switches logging off.
 */
package logger

import listeners.BackgroundListener
import model.SdkInstance
import android.content.Context
import app.mapper.TimeUtils
import app.registry.HandlerRegistry
import app.registry.SdkInstanceManager
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import core.lifecycle.LifecycleManager
import logging.LogCategory
import settings.LoggingConfig

internal object RemoteLogManager : BackgroundListener {

    /**
     * Set once the background listener and default adapter are added; nothing here resets it, so
     * that global setup runs at most once.
     */
    private var isGlobalLoggingInitialised = false

    private val lock = Any()

    /**
     * Only true is ever stored, so a null lookup means the instance has no adapter yet; entries
     * are never removed, including by disableLogger.
     */
    private val enabledInstances: MutableMap<SdkInstance, Boolean> = mutableMapOf()

    private fun enableLogger(
        context: Context,
        sdkInstance: SdkInstance,
    ) {
        sdkInstance.logger.log { "Core__RemoteLogManager addRemoteAdaptersIfRequired() : " }
        if (!isGlobalLoggingInitialised) {
            sdkInstance.logger.log {
                "Core__RemoteLogManager addRemoteAdaptersIfRequired() : " +
                    "initialising global remote logging"
            }
            LifecycleManager.addBackgroundListener(this)
            Logger2.defaultLogger.addDefaultLogAdapter(
                AnalyticsEventType(context),
            )
            isGlobalLoggingInitialised = true
        }
        // Prevents a second AppServices adapter when both sources enable the same instance.
        if (enabledInstances[sdkInstance] == null) {
            sdkInstance.logger.log {
                "Core__RemoteLogManager addRemoteAdaptersIfRequired() : " +
                    "adding instance remote log adapters"
            }
            sdkInstance.logger.addAdapter(AppServices(context, sdkInstance))
            enabledInstances[sdkInstance] = true
        }
    }

    private fun flushInstanceLogs(context: Context, sdkInstance: SdkInstance) {
        val logHandler = HandlerRegistry.getLogHandlerInstance(context, sdkInstance)
        logHandler.flushLogs()
    }

    /**
     * runCatching keeps exceptions from reaching the task handler and logs them at level 1
     * instead.
     */
    private fun handleRemoteLogSource(
        sdkInstance: SdkInstance,
        remoteLogSource: LogCategory,
        context: Context,
    ) = runCatching {
        // enableLogger is reached only through this block, so the lock keeps the check-then-set on
        // isGlobalLoggingInitialised and enabledInstances from interleaving across task threads.
        synchronized(lock) {
            sdkInstance.logger.log { "Core__RemoteLogManager setupLogger() : $remoteLogSource" }

            when (remoteLogSource) {
                LogCategory.SDK_DEBUGGER -> {
                    enableSdkDebuggerLogger(context, sdkInstance)
                }

                LogCategory.REMOTE_CONFIG -> {
                    enableRemoteConfigLogger(context, sdkInstance)
                }

                else -> {}
            }
        }
    }.onFailure {
        sdkInstance.logger.log(1, it) { "Core__RemoteLogManager setupLogger() : " }
    }

    private fun enableRemoteConfigLogger(
        context: Context,
        sdkInstance: SdkInstance,
    ) {
        sdkInstance.logger.log {
            "Core__RemoteLogManager setupRemoteConfigLogger() : "
        }
        val remoteConfig = sdkInstance.remoteConfig
        val logConfig = remoteConfig.logConfig

        // Skipped for an instance that is already enabled, so the debugger config below is stored
        // only on first enablement from this source.
        if (logConfig.isLoggingEnabled && enabledInstances[sdkInstance] == null) {
            enableLogger(context, sdkInstance)
            // Stores the remote config's level with true and -1 in the repository, where
            // enableSdkDebuggerLogger reads debuggerLogConfig back.
            val debuggerLogConfig = DebuggerLogConfig(logConfig.logLevel, true, -1)
            HandlerRegistry.getRepositoryForInstance(context, sdkInstance)
                .storeDebuggerLogConfig(debuggerLogConfig)
        }
    }

    private fun enableSdkDebuggerLogger(
        context: Context,
        sdkInstance: SdkInstance,
    ) {
        sdkInstance.logger.log {
            "Core__RemoteLogManager setupSDKDebuggerLogger() : "
        }
        val repository = HandlerRegistry.getRepositoryForInstance(context, sdkInstance)
        val debuggerLogConfig = repository.debuggerLogConfig

        // An expiry of -1 always passes. With an expiry of 5000, a currentMillis of 4000 enables
        // logging, but 6000 enables nothing.
        if (debuggerLogConfig.isLoggingEnabled &&
            (
                debuggerLogConfig.expiryTime > TimeUtils.currentMillis() ||
                    debuggerLogConfig.expiryTime == -1L
                )
        ) {
            enableLogger(context, sdkInstance)

            // Copies the debugger level into logConfig with logging on, so onAppBackground and
            // disableLogger see this instance as logging.
            sdkInstance.updateRemoteConfig(
                sdkInstance.remoteConfig.copy(
                    logConfig = LoggingConfig(
                        debuggerLogConfig.logLevel,
                        true
                    )
                )
            )
        }
    }

    fun disableLogger(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "Core__RemoteLogManager disableLogger() : disabling remote logging"
        }
        val currentLogConfig = sdkInstance.remoteConfig.logConfig
        // If logging is already off, nothing is flushed or deleted and the config is left
        // unchanged.
        if (!currentLogConfig.isLoggingEnabled) {
            sdkInstance.logger.log(2) {
                "Core__RemoteLogManager disableLogger() : logs already disabled"
            }
            return
        }
        // Flushes before switching off so buffered entries are still queued for sync.
        HandlerRegistry.getLogHandlerInstance(context, sdkInstance).flushLogs()
        HandlerRegistry.getRepositoryForInstance(context, sdkInstance)
            .deleteDebuggerLogConfig()

        // Logging off with level 0; isLoggingEnabled is now false, so a second call returns early.
        sdkInstance.updateRemoteConfig(
            sdkInstance.remoteConfig.copy(
                logConfig = LoggingConfig(0, false)
            )
        )
    }

    override fun onAppBackground(context: Context) {
        // Covers every registered instance, but submits a flush only for those with logging on,
        // each on its own task handler.
        SdkInstanceManager.getAllInstances().values.forEach {
            val logConfig = it.remoteConfig.logConfig
            if (logConfig.isLoggingEnabled) {
                it.taskHandler.submitRunnable {
                    flushInstanceLogs(context, it)
                }
            }
        }
    }

    fun setupLogger(
        context: Context,
        sdkInstance: SdkInstance,
        remoteLogSource: LogCategory,
    ) {
        // Posted to the task handler so the caller does not wait on the lock or on repository
        // reads.
        val task = Runnable {
            handleRemoteLogSource(sdkInstance, remoteLogSource, context)
        }
        sdkInstance.taskHandler.executeRunnable(task)
    }
}
