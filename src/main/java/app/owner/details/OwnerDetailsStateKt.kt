/*
 * Returns the first document whose status is NotSubmitted, or null if there is none.
 */
package app.owner.details

import app.elridor.instructions.EvmeLio.DocumentStatus

fun OwnerDetailsState.findNonSubmittedDocument() = documents.find { it.status is DocumentStatus.NotSubmitted }
