/*
 * Bundles the screen params with the router that receives this screen's close request.
 */
package app.beltezo.instruction

data class ObtaViaCreatorInstructionDependency(
    val params: DeliveryNoteInstructionParams,
    val listener: ObtaViaCreatorInstructionRouter,
)
