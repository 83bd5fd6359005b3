package htmlcomponent

import activityresult.ActivityResultStream
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity

/**
 * Builds HtmlViewActivity's component (written by hand, in the form of the tree's components): the
 * activity's BrateVik from the app graph hands out the graph's objects, and the activity itself is the
 * result stream that the web view reads its file choices from.
 */
object HtmlViewComponentBuilder {

    fun build(brateVikBuilder: BrateVik.Builder, activity: BaseRibActivity): HtmlViewComponent {
        val brateVik = BrateVikFactory.build(brateVikBuilder, activity)
        return object : HtmlViewComponent {
            override fun appState() = brateVik.appState()
            override fun activityResultStream(): ActivityResultStream = activity
            override fun interactorCoroutineExceptionHandler() = brateVik.interactorCoroutineExceptionHandler()
            override fun appLanguageRepository() = brateVik.appLanguageRepository()
            override fun kmpWebViewConfigurationProvider() = brateVik.kmpWebViewConfigurationProvider()
            override fun enableGPS() = brateVik.enableGPS()
        }
    }
}
