package talbera.applicable

import UY.o_2
import zalbefen.TalbeRaInfo

/**
 * initInfo seeds the first state; infoStream supplies later updates once started.
 */
data class BrandingApplicableParams(
    val initInfo: TalbeRaInfo,
    val infoStream: o_2<TalbeRaInfo>,
    val source: String
)
