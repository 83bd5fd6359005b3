/*
 * Wraps the shared ObtaViaCreatorInstructionInteractor in the app's BaseInteractor, with
 * InstructionEvents as the view type and ObtaViaCreatorInstructionRouter as the router type.
 */
package app.telvanex.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor
import obtavia.instruction.InstructionEvents

class ObtaViaCreatorInstructionRibInteractor(
    interactorMP: ObtaViaCreatorInstructionInteractor,
) : BaseInteractor<ObtaViaCreatorInstructionInteractor, InstructionEvents, ObtaViaCreatorInstructionRouter>(interactorMP)
