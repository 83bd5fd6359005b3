package voice.assistance.result

/**
 * The intent-result screen's router, as the shared interactor sees it.
 */
interface ObteVoIntentResultTag
