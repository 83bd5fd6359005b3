package di

import alertdialog.AlertDialogShower
import app.di.factories3.AppModule
import app.di.factories3.NotificationComponent
import app.di.factories3.RootRibNavController
import app.inappreview.InAppReviewManager
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.help.HelpFragment
import com.zenrevan.android.driverapp.ui.help.SuffOrders
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity

/**
 * Activity-level graph of MainActivity, a child of the application component. Its bindings come
 * from AppModule, which holds the one MainActivity instance.
 */
interface MainActivityComponent : NotificationComponent, RootBuilder.RootDependency {

    override fun inject(mainActivity: MainActivity)

    fun inject(baseFragment: BaseFragment)

    fun inject(helpFragment: HelpFragment)

    fun inject(suffOrders: SuffOrders)

    fun rootRibNavController(): RootRibNavController

    override fun alertDialog(): AlertDialogShower

    override fun inAppReviewManager(): InAppReviewManager

    /** The activity module is the only value passed in. */
    interface Factory {
        fun create(appModule: AppModule): MainActivityComponent
    }
}
