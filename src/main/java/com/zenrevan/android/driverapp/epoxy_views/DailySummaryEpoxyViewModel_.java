/*
 * Concrete model that Epoxy builds for the daily summary card. It supplies the layout id and
 * holder factory, a builder setter for uiModel, and bind, unbind and visibility hooks that pass
 * events to optional listeners. equals and hashCode cover uiModel and whether each listener is
 * set. Epoxy uses them to diff models between builds, and validateStateHasNotChangedSinceAdded
 * uses them to notice a model changed after it was added to a controller. So all setters must be
 * called before addTo.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenrevan.android.driverapp.R;

import earnings.DailySummaryUiModel;

public class DailySummaryEpoxyViewModel_ extends DailySummaryEpoxyViewModel implements GeneratedModel<DailySummaryEpoxyViewModel.Holder> {
  /**
   * Called after bind with the holder and adapter position; null means no callback.
   */
  public OnModelBoundListener<DailySummaryEpoxyViewModel_, DailySummaryEpoxyViewModel.Holder> modelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<DailySummaryEpoxyViewModel_, DailySummaryEpoxyViewModel.Holder> modelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<DailySummaryEpoxyViewModel_, DailySummaryEpoxyViewModel.Holder> visibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<DailySummaryEpoxyViewModel_, DailySummaryEpoxyViewModel.Holder> visibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first. addWithDebugValidation then records its state, when the controller
    // has debug validation on, for the change checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailySummaryEpoxyViewModel_)) return false;
    // The base check covers what EpoxyModel itself tracks, such as the id, before this class's own
    // fields are compared.
    if (!super.equals(o)) return false;
    DailySummaryEpoxyViewModel_ that = (DailySummaryEpoxyViewModel_) o;
    // Listeners are compared only by whether they are set
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // uiModel is compared by its own equals, so a model with equal content counts as unchanged and
    // Epoxy need not rebind the card.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models give equal hashes. Each set listener adds 1
    // at its own position, and uiModel adds its hash or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows uiModel, then the base model's text.
    return "DailySummaryEpoxyViewModel_{" +
        "uiModel=" + uiModel +
        "}" + super.toString();
  }

  @Override
  public DailySummaryEpoxyViewModel.Holder createNewHolder(android.view.ViewParent parent) {
    // The holder starts with no views; Epoxy calls its bindView on the inflated layout before bind
    // reads them.
    return new DailySummaryEpoxyViewModel.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must contain summary_items and tv_title, or Holder.bindView throws.
    return R.layout.daily_summary_view;
  }

  public DailySummaryEpoxyViewModel_ uiModel(DailySummaryUiModel uiModel) {
    // onMutation throws if this model has already been added to a controller, so uiModel has to be
    // set while the model is being built.
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DailySummaryEpoxyViewModel.Holder object,
      final int position) {
    // Compares the current state with the one recorded at addTo; on a mismatch it throws with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DailySummaryEpoxyViewModel.Holder object, int position) {
    if (modelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after bind has filled the views. If the listener changes this model, the
      // check below throws.
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DailySummaryEpoxyViewModel_ id(long id) {
    // Overridden only to return this type, so chained builder calls keep access to uiModel.
    super.id(id);
    return this;
  }

  public DailySummaryEpoxyViewModel_ idString(CharSequence idString) {
    // String ids go through the base CharSequence overload, which turns them into the model's id.
    super.id(idString);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DailySummaryEpoxyViewModel.Holder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the raw figures before the base model handles them.
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailySummaryEpoxyViewModel.Holder object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs first, then the base model.
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DailySummaryEpoxyViewModel.Holder object) {
    super.unbind(object);
    // The listener is notified after the base unbind.
    if (modelUnboundListener_epoxyGeneratedModel != null) {
      modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
