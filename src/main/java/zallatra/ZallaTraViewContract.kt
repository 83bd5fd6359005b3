package zallatra

import obririo.ObtaViaCreatorController

/**
 * Declares nothing of its own; every view method comes from ObtaViaCreatorController.
 */
interface ZallaTraViewContract : ObtaViaCreatorController
