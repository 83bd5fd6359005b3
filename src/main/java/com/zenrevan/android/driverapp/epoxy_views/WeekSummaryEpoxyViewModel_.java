/*
 * Adds list bookkeeping to the weekly summary model: a chainable weekSummaryVM setter, optional
 * bound, unbound and visibility callbacks, equality, and the week_summary_view layout. The setter
 * calls onMutation before it assigns. addTo records the model's state, and the pre- and post-bind
 * hooks check that this state is unchanged, so the view model must be set before addTo. equals and
 * hashCode compare weekSummaryVM by value and each listener only by whether it is set.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import weeksummary.WeekSummaryVM;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WeekSummaryEpoxyViewModel_ extends WeekSummaryEpoxyViewModel implements GeneratedModel<WeekSummaryEpoxyViewModel.Holder>{

  public OnModelBoundListener<WeekSummaryEpoxyViewModel_, WeekSummaryEpoxyViewModel.Holder> modelBoundListener;
  public OnModelUnboundListener<WeekSummaryEpoxyViewModel_, WeekSummaryEpoxyViewModel.Holder> modelUnboundListener;
  public OnModelVisibilityStateChangedListener<WeekSummaryEpoxyViewModel_, WeekSummaryEpoxyViewModel.Holder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<WeekSummaryEpoxyViewModel_, WeekSummaryEpoxyViewModel.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so that the state kept for the bind checks is the state at the time
    // of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WeekSummaryEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    WeekSummaryEpoxyViewModel_ that = (WeekSummaryEpoxyViewModel_) o;
    // Listener identity is ignored and only presence counts. Replacing one set listener with
    // another leaves the models equal, so diffing does not treat it as a change.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // weekSummaryVM decides content equality, and its own equals defines which changes count. Both
    // being null counts as equal.
    if (weekSummaryVM != null ? !weekSummaryVM.equals(that.weekSummaryVM) : that.weekSummaryVM != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds in 31 times the running value plus 0 or 1 per listener, then the view model
    // hash. This matches the fields equals checks, so equal models hash the same.
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (weekSummaryVM != null ? weekSummaryVM.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeekSummaryEpoxyViewModel_{" +
        "weekSummaryVM=" + weekSummaryVM +
        "}" + super.toString();
  }

  public WeekSummaryEpoxyViewModel_ weekSummaryVM(WeekSummaryVM weekSummaryVM) {
    // Must come before the assignment so that a change made after the model was added is caught.
    onMutation();
    this.weekSummaryVM = weekSummaryVM;
    return this;
  }

  @Override
  public WeekSummaryEpoxyViewModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new WeekSummaryEpoxyViewModel.Holder();
  }

  @Override
  public void handlePostBind(WeekSummaryEpoxyViewModel.Holder object, int position) {
    // The listener runs first, and anything it changes on the model is then reported by the check
    // as a change during bind.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WeekSummaryEpoxyViewModel.Holder object, final int position) {
    // Catches changes made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WeekSummaryEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeekSummaryEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeekSummaryEpoxyViewModel.Holder object) {
    // The registered listener is notified before the inherited handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeekSummaryEpoxyViewModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(WeekSummaryEpoxyViewModel.Holder holder) {
    // The unbind listener fires after the inherited unbind completes.
    super.unbind(holder);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.week_summary_view;
  }
}
