/*
 * Builds the onboarding status screen. It inflates the view, assembles a Dagger component from the
 * parent component, listener, view and shared dependency, then hands the router to the
 * multiplatform interactor before returning that router. The component also acts as the parent
 * component for the video player, training list and language selection child builders, so they
 * resolve their dependencies through it. The router host interface exposes the two objects the
 * builder must connect after the graph is built.
 */
package app.onboarding.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.OnboardingStatusBinding
import app.languageselection.component.LanguageSelectionBuilder
import app.onboarding.status2.OnboardingStatusDependency
import app.onboarding.status2.OnboardingStatusListener
import app.videoplayer.VideoPlayerBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.OnboardingStatusInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import ribs.training.TrainingListBuilder

class OnboardingStatusBuilder(
  dependency: OnboardingStatusBuilder.OnboardingStatusParentComponent
) : ViewBuilder<OnboardingStatusView,
  OnboardingStatusRouter,
  OnboardingStatusBuilder.OnboardingStatusParentComponent>(dependency) {
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: OnboardingStatusDependency,
    onboardingStatusListener: OnboardingStatusListener
  ): OnboardingStatusRouter {
    // createView calls inflateView below, so the view exists before the component that binds it as
    // an instance.
    val view = createView(parentViewGroup)
    return DaggerOnboardingStatusComponent
      .builder()
      .parentComponent(dependency)
      .onboardingStatusListener(onboardingStatusListener)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
      .run {
        (interactorMP().also {
          it.router = router()
        })
        router()
      }
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup):
    OnboardingStatusView {
      // The parent is not attached to at inflation; it is used only for layout params, and the
      // router attaches the view later.
      return OnboardingStatusBinding.inflate(
        inflater, parentViewGroup,
        false
      ).root
        .apply {
          // The resource provider comes straight from the parent component, because no object from
          // this screen's Dagger graph exists yet at inflation.
          resourceProvider = dependency.resourceProvider()
        }
    }

  /**
   * The module supplies the router and interactors, while the parent component supplies everything
   * the module asks for that is not bound here.
   */
  @Component(
    modules = [OnboardingStatusModule::class],
    dependencies = [OnboardingStatusParentComponent::class]
  )
  interface OnboardingStatusComponent :
    RibComponent<OnboardingStatusRibInteractor>,
    OnboardingStatusRouterHost,
    VideoPlayerBuilder.ParentComponent,
    TrainingListBuilder.TrainingListParentComponent,
    LanguageSelectionBuilder.LanguageSelectionParentComponent {

    @Component.Builder
    interface OnboardingStatusComponentBuilder {
      /**
       * view, sharedDependency and onboardingStatusListener are bound as instances, and
       * parentComponent sets the component dependency; Dagger requires each of them before
       * build().
       */
      @BindsInstance
      fun view(view: OnboardingStatusView): OnboardingStatusComponentBuilder

      fun parentComponent(component: OnboardingStatusParentComponent):
        OnboardingStatusComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: OnboardingStatusDependency):
        OnboardingStatusComponentBuilder

      @BindsInstance
      fun onboardingStatusListener(view: OnboardingStatusListener):
        OnboardingStatusComponentBuilder

      fun build(): OnboardingStatusComponent
    }
  }

  interface OnboardingStatusParentComponent : RibDependency

  /**
   * The component implements this so the builder can reach both the router and the multiplatform
   * interactor and link them after construction.
   */
  interface OnboardingStatusRouterHost {
    fun router(): OnboardingStatusRouter
    fun interactorMP(): OnboardingStatusInteractor
  }

  companion object {
    const val maxSize = 8
  }
}
