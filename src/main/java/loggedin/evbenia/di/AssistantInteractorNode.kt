package loggedin.evbenia.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixInteractor
import jaltenex.JalteNexView

/**
 * Wraps the shared ElvaNixInteractor so it fits the app's BaseInteractor base type.
 */
class AssistantInteractorNode(
    interactorMP: ElvaNixInteractor
) : BaseInteractor<ElvaNixInteractor, JalteNexView, AssistantRouter>(interactorMP)
