/*
 * Builds the view model from params alone; the state argument is unused, so imageLoaded never
 * changes the output.
 */
package app.torrefen

import app.mvi.StringScreen

class BraviNexMapper : StringScreen<BraviNexParams, BraviNexState, BraviNexVM>() {
    override fun map(
        params: BraviNexParams,
        state: BraviNexState
    ): BraviNexVM =
        run {
            BraviNexVM(
                thumbnailImageFile = params.trainingContentFile.imageFile
            )
        }
}
