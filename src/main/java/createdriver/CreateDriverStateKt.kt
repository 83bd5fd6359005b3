/*
 * True while no document image is captured, whatever isRequiredError holds.
 */
package createdriver

fun CreateDriverState.isDocumentImageNotCaptured() =
    documentImageState is CreateDriverState.DocumentImageState.NotCaptured
