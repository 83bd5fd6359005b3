package app.ui.rib

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.permission2.PermissionMapper
import app.permissions2.PermissionCheckerImpl
import app.permissions2.ResolvingPermissionChecker
import app.permissions2.ResolvingPermissionCheckerImpl
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import localization2.LocaleProvider
import payments.sdk.factories.ApplicationPermissionChecker
import payments.sdk.factories.PermissionsUIContextImpl
import sendbird.di.SendbirdApplicationModule
import sendbird.di.SendbirdChannelActivityModule

/**
 * The chat screen's component, written in the form of a generated one: the activity module and
 * the application module supply everything; the permission checker is made once, on first use.
 */
internal class SendbirdRIBComponent private constructor(
    private val sendbirdChannelActivityModule: SendbirdChannelActivityModule,
    private val sendbirdApplicationModule: SendbirdApplicationModule,
) : PluginDependencies {

    private val resolvingPermissionChecker: ResolvingPermissionChecker by lazy {
        val activity = sendbirdChannelActivityModule.providesActivity()
        val applicationPermissionChecker = ApplicationPermissionChecker(
            sendbirdApplicationModule.providesApplication(),
            PermissionMapper(),
        )
        ResolvingPermissionCheckerImpl(
            PermissionCheckerImpl(applicationPermissionChecker),
            PermissionsUIContextImpl(
                activity,
                sendbirdChannelActivityModule.permissionStreams(),
                sendbirdChannelActivityModule.activityLifeCycleStreams(),
                applicationPermissionChecker,
                PermissionMapper(),
                sendbirdChannelActivityModule.provideAlertDialog(activity),
            ),
        )
    }

    override fun appCompatActivity(): AppCompatActivity = sendbirdChannelActivityModule.providesAppCompatActivity()

    override fun resolvingPermissionChecker(): ResolvingPermissionChecker = resolvingPermissionChecker

    override fun uiUtility(): UiActions =
        sendbirdChannelActivityModule.provideUiUtility(sendbirdChannelActivityModule.providesActivity())

    override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
        sendbirdApplicationModule.providesInteractorCoroutineExceptionHandler()

    override fun context(): Context = sendbirdChannelActivityModule.providesContext()

    override val countryRepo: CountryRepo
        get() = sendbirdApplicationModule.providesCountryRepo()

    override val localeProvider: LocaleProvider
        get() = sendbirdApplicationModule.providesLocaleProvider()

    class Builder internal constructor() {
        private var sendbirdChannelActivityModule: SendbirdChannelActivityModule? = null
        private var sendbirdApplicationModule: SendbirdApplicationModule? = null

        fun sendbirdChannelActivityModule(module: SendbirdChannelActivityModule): Builder =
            apply { sendbirdChannelActivityModule = module }

        fun sendbirdRIBComponentModule(module: SendbirdApplicationModule): Builder =
            apply { sendbirdApplicationModule = module }

        fun build(): SendbirdRIBComponent = SendbirdRIBComponent(
            checkNotNull(sendbirdChannelActivityModule) { "SendbirdChannelActivityModule must be set" },
            checkNotNull(sendbirdApplicationModule) { "SendbirdApplicationModule must be set" },
        )
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
