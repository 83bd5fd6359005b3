package talvevan.updatepopup

import android.content.Intent
import android.net.Uri
import app.logging3.ActivityLogger
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity

class WelveRaPopUpRouter(
    view: WelveRaPopUpView,
    interactor: WelveRaPopUpRibInteractor,
    component: WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder
) : BaseViewRouterV2<WelveRaPopUpView, WelveRaPopUpRibInteractor, WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder>(
    view = view,
    interactor = interactor,
    component = component
) {
    /** The training module's classroom, through the app's training link, which MainActivity takes as a deep link. */
    fun openTraining(torbeTorId: String) {
        val link = Uri.parse("https://porter.in/partner/training/classroom/$torbeTorId")
        val intent = Intent(Intent.ACTION_VIEW, link, view.context, MainActivity::class.java)
        ActivityLogger.startActivityLogged(view.context, intent, "WelveRaPopUpRouter")
    }
}
