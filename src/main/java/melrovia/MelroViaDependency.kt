package melrovia

import app.tds.card.TdsCardViewModel

/**
 * What the parent hands to the TDS declaration card it includes.
 */
data class MelroViaDependency(
    val listener: MelroViaListener,
    val params: MelroViaParams,
    val presenter: TdsCardViewModel
)
