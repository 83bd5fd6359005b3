/*
 * Builds the training-list RIB by inflating its view, then assembling a Dagger component from the
 * parent component, that view and a shared TrainingListDependency. build reads the router and the
 * multiplatform interactor from the component, gives the interactor that router and returns it.
 * The component also acts as parent for the video player builder, so the child player gets its
 * dependencies from here.
 */
package ribs.training

import android.view.LayoutInflater
import android.view.ViewGroup
import app.training5.TrainingListDependency
import app.videoplayer.VideoPlayerBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class TrainingListBuilder(
  dependency: TrainingListParentComponent
) : ViewBuilder<TrainingListView, TrainingListRouter, TrainingListBuilder.TrainingListParentComponent>(dependency) {
  companion object

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: TrainingListDependency
  ): TrainingListRouter {
    val view = createView(parentViewGroup)
    val result = DaggerTrainingListComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
    // The router is set on the interactor from the component before the router goes back to the
    // caller, so the interactor already has it when the RIB is attached.
    result.interactorMP().router = result.router()
    return result.router()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): TrainingListView {
    // attachToRoot is false, so the view is not added to parentViewGroup here; the cast throws if
    // the layout's root is not a TrainingListView.
    return inflater.inflate(R.layout.layout_training_list, parentViewGroup, false) as TrainingListView
  }

  interface TrainingListComponent :
    RibComponent<TrainingListRibInteractor>,
    TrainingListBuildResult,
    VideoPlayerBuilder.ParentComponent {
    @Component.Builder
    interface TrainingListComponentBuilder {
      @BindsInstance
      fun view(view: TrainingListView): TrainingListComponentBuilder

      fun parentComponent(component: TrainingListParentComponent): TrainingListComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: TrainingListDependency): TrainingListComponentBuilder

      fun build(): TrainingListComponent
    }
  }

  /**
   * Exposes the two objects that build() pulls from the component.
   */
  interface TrainingListBuildResult {
    fun router(): TrainingListRouter

    fun interactorMP(): TrainingListInteractor
  }

  interface TrainingListParentComponent : RibDependency
}
