package analytics

/** Gives the Kinesis client its config and takes the client's failures. */
interface DefaultAnalyticsConfigProvider {
    fun get(): AnalyticsConfig

    fun handleInitClientsFailure(throwable: Throwable)

    fun handleRecordEventFailure(throwable: Throwable)

    fun handleSubmitEventFailure(throwable: Throwable)
}
