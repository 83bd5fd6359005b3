/*
 * Shows the RenlaTec audit screen for a trip action on top of the main activity's root view, and
 * tells the caller when it ends. attachRenlaTec wraps the caller's callback in an
 * AuditCompletionListener and attaches the built router. On completion that listener first
 * detaches the router and then runs the callback.
 */
package app.audit.twowheeler

import app.audit.twowheeler.AuditHomeAttacher.AuditCompletionListener
import app.host.RouterAttacher
import app.merch.audit.RenlaTecBuilder
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.trip.TripAction
import java.lang.ref.WeakReference
import renlatec.RenlaTecDependency
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams

/**
 * The constructor expects the main activity to exist, because it reads its root view group right
 * away.
 */
class AuditHomeAttacher(
        private val mainApplication: MainApplication
)
    : RouterAttacher(WeakReference(mainApplication.mainActivityOpt.get()),WeakReference((mainApplication.mainActivityOpt.get() as MainActivity).rootViewGroup),canDetachSelfOnBackPress = false) {


    fun attachRenlaTec(
            auditEventType: TripAction,
            onComplete: () -> Unit
    ){
        val parameters = RenlaTecParams(
                auditEventType = auditEventType,
            flowName = AppFlow.UNDEFINED_FLOW
        )
        val listener = AuditCompletionListener(onComplete)
        // If the activity is gone at call time, nothing is attached and onComplete is never
        // called.
        mainApplication.mainActivityOpt.get()?.let {mainActivity ->
            attach {
                RenlaTecBuilder.build(
                        appComponent = mainApplication.appComponent,
                        activity = mainActivity,
                        parentViewGroup = mainActivity.rootViewGroup,
                        renlaTecDependency = RenlaTecDependency(
                                params = parameters,
                                listener = listener
                        ),
                        applyEdgeToEdge = true
                )
            }
        }
    }

    private fun detachRouter(){
        detachAttachedRouter()
    }

    private inner class AuditCompletionListener(private val onCompleteHandler: () -> Unit)
        : RenlaTecListener
    {
        // The router is detached before the caller's handler runs, so the audit screen is already
        // gone when the handler runs.
        override fun onComplete() {
            detachRouter()
            onCompleteHandler.invoke()
        }
    }
}
