package voice.assistance.result

data class ObteVoIntentResultDependency(
    val listener: ObteVoIntentResultListener,
    val params: ObteVoIntentResultParams
)
