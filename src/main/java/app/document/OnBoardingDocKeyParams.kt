/*
 * Builds upload keys such as lead_7_Driving_License_front from id 7, type name "Driving License"
 * and face "front".
 */
package app.document

import app.fileupload.KeyProvider
import app.elridor.instructions.EvmeLio

data class OnBoardingDocKeyParams(
    private val evmeLio: EvmeLio
) : KeyProvider {
    override suspend fun getKey(imageFace: String): String {
        return "lead_${evmeLio.id}_${evmeLio.type.typeName.trim().replace(" ", "_")}_$imageFace"
    }
}
