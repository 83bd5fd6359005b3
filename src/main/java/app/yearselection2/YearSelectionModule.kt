/*
 * Supplies two bindings of the year selection component: the shared YearSelectionInteractor and
 * the YearSelectionRouter. YearSelectionFactory makes the interactor from the interactor exception
 * handler, the locale stream, the shared dependency, the YearSelectionView presenter and the
 * localization repository, in that argument order.
 */
package app.yearselection2

import app.yearselection2.YearSelectionBuilder.YearSelectionComponent
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor
import app.errors.CoroutineExceptionHandlerProvider
import language.LocaleManager
import app.localization2.LocalizationRepository
import yearselection.YearSelectionDependency
import yearselection.YearSelectionFactory
import app.yearselection.YearSelectionView

@Module
internal abstract class YearSelectionModule {

  @Module
  companion object {

    @Provides
    @JvmStatic
    fun provideYearSelectionInteractorMP(
      coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
      appLanguageSelectionRepositoryMP: LocaleManager,
      presenter: YearSelectionView,
      dependency: YearSelectionDependency,
      stringsRepo: LocalizationRepository,
    ): YearSelectionInteractor = YearSelectionFactory().build(
      coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
      appLanguageSelectionRepositoryMP.provideLocaleStream(),
      dependency,
      presenter,
      stringsRepo,
    )

    @Provides
    @JvmStatic
    fun router(
      component: YearSelectionComponent,
      view: ComposeBottomSheetContainer,
      interactor: YearSelectionRibInteractor,
    ): YearSelectionRouter = YearSelectionRouter(
      view,
      interactor,
      component,
    )
  }
}
