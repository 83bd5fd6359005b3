/*
 * Keeps one lazily built object of each kind per SDK instance, keyed by the instance id string, so
 * every caller asking with the same id shares one controller, repository, cache set and handler
 * set. Each getter first reads its synchronized map without a lock and, only on a miss, enters
 * that map's lock, checks again, builds the object and stores it before returning. Nothing here
 * removes an entry, so once built an object stays for the life of this singleton. Objects are
 * built from the arguments of the first call for an id; later calls with other Context or
 * SdkInstance objects get the stored entry unchanged.
 */
package app.registry

import android.content.Context
import app.analytics.AnalyticsHandler
import app.authorization.AuthorizationHandler
import app.deletion.UserDeletionHandler
import app.instance.SdkInstance
import app.mapper.CommonUtils2
import app.mapper.InterceptorUtils
import app.registration4.UserRegistrationHandler
import app.storage.DataAccessProvider
import app.storage.IntegrationRegistry
import app.storage3.Cache
import app.storage3.ReportsRepository
import app.sync.ReportsSyncHandler
import core.api.ApiManager
import core.api.ResponseParsingApi
import logger.LogHandler
import network.request.AuthorityHandler
import storage.LocalDataAccessor
import java.util.Collections

// SDK object to manage multiple instances and the handlers and controller for each instance
object EventRecorder {

    // Instance Id + Controller
    private val instanceControllers : MutableMap<String, Controller> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Guards creation of Controller entries only; separate locks per map mean building one kind of
     * object never waits on another kind.
     */
    private val controllerLock = Any()

    // Lock for the analytics handlers
    private val analyticLock = Any()

    // Instance Id + Configuration cache
    private val cacheControllers : MutableMap<String,IntegrationRegistry> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Serialises creation of IntegrationRegistry entries in getConfigurationCache.
     */
    private val cacheControllerLock = Any()

    // Instance Id + Repository
    private val reportsRepositoryControllers : MutableMap<String, ReportsRepository> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Held while a ReportsRepository is built and stored, so two threads missing the same id at
     * once still end up sharing one repository.
     */
    private val reportsControllerLock = Any()

    // Instance Id + Cache
    private val cacheHandlers : MutableMap<String, Cache> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Serialises creation of Cache entries in getCacheForInstance.
     */
    private val cacheHandlersLock = Any()

    // Instance Id + Reports handler
    private val syncHandlers : MutableMap<String, ReportsSyncHandler> = Collections.synchronizedMap(mutableMapOf())
    private val syncHandlerLock = Any()

    // Instance Id + Authorization handler
    private val authorizationHandlers : MutableMap<String, AuthorizationHandler> = Collections.synchronizedMap(mutableMapOf())
    private val authorizationHandlerLock = Any()

    // Instance Id + User registration handler
    private val registrationHandlers : MutableMap<String, UserRegistrationHandler> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Serialises creation of UserRegistrationHandler entries.
     */
    private val registrationHandlerLock = Any()

    // Instance Id + Device id handler
    private val deviceIdHandlers : MutableMap<String, DeviceIdHandler> = Collections.synchronizedMap(mutableMapOf())
    private val deviceIdHandlersLock = Any()

    // Instance Id + Analytics handler
    private val localControllers : MutableMap<String, AnalyticsHandler> = Collections.synchronizedMap(mutableMapOf())

    // Instance Id + Handler
    private val userDeletionHandlers : MutableMap<String, UserDeletionHandler> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Serialises creation of UserDeletionHandler entries.
     */
    private val userDeletionHandlersLock = Any()

    // Instance Id + Log Handler
    private var logHandler : MutableMap<String, LogHandler> = Collections.synchronizedMap(mutableMapOf())

    // Instance Id + Authority handler
    private var authorityHandler : MutableMap<String, AuthorityHandler> = Collections.synchronizedMap(mutableMapOf())

    // Returns the repository for the instance
    internal fun getRepositoryForInstance(context : Context, sdkInstance: SdkInstance) : ReportsRepository{
        // Computed on every call, also when the repository already exists; both the network chain
        // and the local accessor below receive this context instead of the caller's.
        val appContext = CommonUtils2.getApplicationContext(context)
        // Fast path: a hit in the synchronized map returns without taking reportsControllerLock.
        return reportsRepositoryControllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(reportsControllerLock){
            // Second check under the lock: if another thread stored a repository for this id while
            // this one waited, that one is returned and nothing new is built. A new repository
            // pairs the network side (ApiManager with the interceptor handlers, wrapped in
            // ResponseParsingApi) with the local side (LocalDataAccessor over the accessor
            // DataAccessProvider gives for this instance).
            reportsRepositoryControllers[sdkInstance.instanceMeta.instanceId] ?: ReportsRepository(
                ResponseParsingApi(ApiManager(sdkInstance,InterceptorUtils.getInterceptorRequestHandlers(appContext,sdkInstance))),
                LocalDataAccessor(appContext,DataAccessProvider.getDataAccessorForInstance(appContext,sdkInstance),sdkInstance),
                sdkInstance
            ).also {
                // Stored while still holding the lock, so every later unlocked read for this id
                // returns this same object.
                reportsRepositoryControllers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Return the controller for the instance
    internal fun getControllerForInstance(sdkInstance: SdkInstance) : Controller{
        return instanceControllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(controllerLock){
            // Example: two different SdkInstance objects that both carry instanceId "A" receive
            // the same Controller, built from whichever of them reached this line first.
            instanceControllers[sdkInstance.instanceMeta.instanceId] ?: Controller(sdkInstance).also {
                instanceControllers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the analytics handler for the instance
    internal fun getAnalyticsHandlerForInstance(context : Context, sdkInstance: SdkInstance) : AnalyticsHandler{
        // analyticLock is used by this getter alone.
        return localControllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(analyticLock){
            // The caller's context is passed on as given here, unlike the authorization,
            // registration and device id handlers, which go through
            // CommonUtils2.getApplicationContext first.
            localControllers[sdkInstance.instanceMeta.instanceId] ?: AnalyticsHandler(context, sdkInstance).also{
                localControllers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns cache for the instance Id
    internal fun getCacheForInstance(sdkInstance: SdkInstance) : Cache{
        return cacheHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(cacheHandlersLock){
            // Cache and IntegrationRegistry take no constructor arguments, so the SdkInstance
            // serves only as the source of the key.
            cacheHandlers[sdkInstance.instanceMeta.instanceId] ?: Cache().also {
                cacheHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }



    // Returns the configuration cache for the instance
    internal fun getConfigurationCache(sdkInstance: SdkInstance):IntegrationRegistry{
        return cacheControllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(cacheControllerLock){
            cacheControllers[sdkInstance.instanceMeta.instanceId] ?: IntegrationRegistry().also{
                cacheControllers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the reports handler for the instance
    internal fun getReportsHandlerForInstance(sdkInstance: SdkInstance):ReportsSyncHandler{
        return syncHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(syncHandlerLock){
            syncHandlers[sdkInstance.instanceMeta.instanceId] ?: ReportsSyncHandler(sdkInstance).also{
                syncHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the authorization handler for the instance
    internal fun getAuthorizationHandlerInstance(context : Context, sdkInstance: SdkInstance):AuthorizationHandler{
        return authorizationHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(authorizationHandlerLock){
            // The context only matters on the first call for an id; once an entry exists, the
            // context argument is not read.
            authorizationHandlers[sdkInstance.instanceMeta.instanceId] ?: AuthorizationHandler(CommonUtils2.getApplicationContext(context), sdkInstance).also{
                authorizationHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the user registration handler for the instance
    internal fun getUserRegistrationHandlerForInstance(context : Context, sdkInstance: SdkInstance):UserRegistrationHandler{
        return registrationHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(registrationHandlerLock){
            registrationHandlers[sdkInstance.instanceMeta.instanceId] ?: UserRegistrationHandler(CommonUtils2.getApplicationContext(context), sdkInstance).also{
                registrationHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the device id handler for the instance
    internal fun getDeviceIdHandlerForInstance(context : Context, sdkInstance: SdkInstance):DeviceIdHandler{
        return deviceIdHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(deviceIdHandlersLock){
            // Like the other handlers, creation happens at most once per id while every writer
            // goes through deviceIdHandlersLock.
            deviceIdHandlers[sdkInstance.instanceMeta.instanceId] ?: DeviceIdHandler(CommonUtils2.getApplicationContext(context), sdkInstance).also{
                deviceIdHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the log handler for the instance
    internal fun getLogHandlerInstance(context: Context,sdkInstance: SdkInstance) : LogHandler{
        // Collections.synchronizedMap uses the returned map itself as its mutex, so locking on
        // logHandler here also holds off the map's own get and put calls from other threads while
        // the entry is built.
        return logHandler[sdkInstance.instanceMeta.instanceId] ?: synchronized(logHandler){
            // The caller's context is handed to LogHandler as given, with no application-context
            // step.
            logHandler[sdkInstance.instanceMeta.instanceId] ?: LogHandler(context,sdkInstance).also {
                logHandler[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the authority handler for the specific instance
    internal fun getAuthorityHandlerInstance(context: Context,sdkInstance: SdkInstance) : AuthorityHandler{
        // Locks on the map itself, as the log handler getter does, so this check-and-create blocks
        // every other access to this map until the new handler is stored.
        return authorityHandler[sdkInstance.instanceMeta.instanceId] ?: synchronized(authorityHandler){
            authorityHandler[sdkInstance.instanceMeta.instanceId] ?: AuthorityHandler(context,sdkInstance).also {
                authorityHandler[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }

    // Returns the user deletion handler for given instance
    internal fun getUserDeletionHandlerForInstance(sdkInstance: SdkInstance):UserDeletionHandler{
        // Built from the SdkInstance alone, so, unlike most getters, no Context is needed to
        // create it.
        return userDeletionHandlers[sdkInstance.instanceMeta.instanceId] ?: synchronized(userDeletionHandlersLock){
            userDeletionHandlers[sdkInstance.instanceMeta.instanceId] ?: UserDeletionHandler(sdkInstance).also{
                userDeletionHandlers[sdkInstance.instanceMeta.instanceId] = it
            }
        }
    }
}
