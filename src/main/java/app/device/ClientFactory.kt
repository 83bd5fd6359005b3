package app.device

import app.config.Options

/**
 * Builds the tracker together with the request, signal and sync components it uses
 */
internal class ClientFactory(
    private val args: Arguments,
    private val options: Options,
) : () -> Tracker {
    override fun invoke(): Tracker {

        val urls = listOf(options.endpointUrl) + options.fallbackEndpointUrls
        val apiKey = options.apiKey
        val extendedResponseFormat = options.extendedResponseFormat
        val integrationInfo = options.integrationInfo

        val deps = Dependencies(args.app, urls, apiKey, extendedResponseFormat, integrationInfo)

        val clientId = deps.clientId
        val http = deps.httpClient
        val timeProvider = deps.timeProvider

        val identificationClient = IdentificationClient(
            IdentificationApi(
                RequestExecutor(http, RetryPolicy(timeProvider, timeProvider, true)),
                extendedResponseFormat,
            ),
            urls,
            apiKey,
            "2.7.0",
            clientId,
            extendedResponseFormat,
            integrationInfo,
        )

        val resolver = deps.contentResolver
        val propertiesReader = SystemPropertiesReader(CommandRunner())
        val secureSettings = SecureSettingsReader(resolver)
        val osBuild = OsBuildReader()
        val globalSettings = GlobalSettingsReader(resolver)
        val packageReader = PackageReader(deps.packageManager)
        val sensorManager = deps.sensorManager
        val runtimeInfo = Dependencies.runtimeInfo
        val sensorReader = SensorReader(sensorManager, runtimeInfo)
        val userReader = UserReader(deps.userManager)

        val signalProviders = SignalProviders(
            packageReader,
            sensorReader,
            userReader,
            clientId,
            deps.hardwareInfo,
            deps.displayInfo,
            propertiesReader,
            secureSettings,
            osBuild,
            globalSettings,
            runtimeInfo,
            deps.networkHolder,
            deps.memoryInfo,
            deps.storageInfo,
            deps.locationHolder,
            deps.cameraInfo,
            deps.inputDevices,
            deps.codecInfo,
            deps.buildInfo,
            deps.appInfo,
            deps.keyguardInfo,
            deps.fingerprintSensor,
        )

        val metadataUploader = MetadataUploader(
            RequestExecutor(http, null),
            SdkMetadata(deps.appId, apiKey, "2.7.0", deps.supportedRange),
        )

        val signalSync = SignalSync(
            metadataUploader,
            deps.signalCache,
            Throttle(ElapsedTimer(timeProvider)),
            runtimeInfo,
            deps.errorLog,
        )

        return Tracker(identificationClient, signalProviders, signalSync, deps.httpClient, deps.buildInfo)
    }
}
