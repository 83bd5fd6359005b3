/*
 * Supplies, through Dagger, the two singleton objects the audit home screen needs: a shared-code
 * RenlaTecInteractor and the TwoWZalriRoHomeRouter. The interactor is assembled by RenlaTecFactory
 * from services read off the parent TwoWAuditHomeDependency, plus three injected collaborators.
 * The router gets the view, a back-press interactor and the home component. That same component is
 * handed to both child builders as their parent, so the start and result screens take their own
 * dependencies from it.
 */
package app.merch.audit

import app.calsatro.AuditStartBuilder
import audit2.AuditTokenProvider
import app.empty.feature.EmptyFeature
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor
import loggedin.zalriro.di.TwoWPribeTecBuilder
import renlatec.DriverUuidSource
import renlatec.RenlaTecDependency
import renlatec.RenlaTecFactory

@Module
abstract class RenlaTecModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @Singleton
        fun provideRenlaTecInteractorMP(
            parentComponent: RenlaTecBuilder.TwoWAuditHomeDependency,
            presenter: EmptyFeature,
            dependency: RenlaTecDependency,
            platformPlatformDependency: DriverUuidSource,
            getDriverUUid: AuditTokenProvider,
        ): RenlaTecInteractor = RenlaTecFactory()
                .build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency = dependency,
                    presenter = presenter,
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    httpClient = parentComponent.omsOkHttpClient(),
                    twoWZalriRoHomePlatformDependency = platformPlatformDependency,
                    getDriverUUid = getDriverUUid,
                    appConfigRepo = parentComponent.getAppConfigRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                    storageHelper = parentComponent.storageHelper(),
                    remoteConfigRepo = parentComponent.getRemoteConfigRepo()
                )

        @Provides
        @JvmStatic
        @Singleton
        fun router(
            component: RenlaTecBuilder.TwoWAuditHomeComponent,
            view: RenlaTecView,
            interactor: TwoWAuditHomeBackPressInteractor
        ): TwoWZalriRoHomeRouter {
            // Both child builders are constructed inline here rather than injected, so changing
            // their parent means changing this call.
            return TwoWZalriRoHomeRouter(
                view = view,
                interactor = interactor,
                component = component,
                twoWPribeTecStartBuilder = AuditStartBuilder(component),
                twoWPribeTecResultBuilder = TwoWPribeTecBuilder(component),
            )
        }
    }
}
