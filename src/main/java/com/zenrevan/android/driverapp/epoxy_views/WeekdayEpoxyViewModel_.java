/*
 * Adds list bookkeeping to the weekday model: chainable setters for weekdayVM and clickListener,
 * optional bound, unbound and visibility callbacks, equality, and the week_day_view layout. Each
 * setter calls onMutation before it assigns. The bind hooks compare the model with the state
 * recorded by addTo, so both fields must be set before the model is added. Equality uses weekdayVM
 * by value, but clickListener and the four callbacks only by whether they are null.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import weekday.WeekdayVM;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WeekdayEpoxyViewModel_ extends WeekdayEpoxyViewModel implements GeneratedModel<WeekdayEpoxyViewModel.Holder>{

  public OnModelBoundListener<WeekdayEpoxyViewModel_, WeekdayEpoxyViewModel.Holder> modelBoundListener;
  public OnModelUnboundListener<WeekdayEpoxyViewModel_, WeekdayEpoxyViewModel.Holder> modelUnboundListener;
  public OnModelVisibilityStateChangedListener<WeekdayEpoxyViewModel_, WeekdayEpoxyViewModel.Holder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<WeekdayEpoxyViewModel_, WeekdayEpoxyViewModel.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so that the later bind checks compare against the state as added.
    addWithDebugValidation(controller);
  }

  public WeekdayEpoxyViewModel_ clickListener(View.OnClickListener clickListener) {
    // Calling onMutation first lets a change made after the model was added be caught.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WeekdayEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    WeekdayEpoxyViewModel_ that = (WeekdayEpoxyViewModel_) o;
    // Only the presence of each callback matters here, not which object it is.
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
    // weekdayVM is compared by value, with both null counting as equal.
    if (weekdayVM != null ? !weekdayVM.equals(that.weekdayVM) : that.weekdayVM != null) {
      return false;
    }
    // A new click listener object in place of an old one leaves the models equal, so diffing sees
    // no change. Only going from none to some, or back, counts as a change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field. Each callback and clickListener adds 0 or 1 and weekdayVM
    // adds its own hash, each folded in as 31 times the running value plus the term.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (weekdayVM != null ? weekdayVM.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeekdayEpoxyViewModel_{" +
        "weekdayVM=" + weekdayVM +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public WeekdayEpoxyViewModel_ weekdayVM(WeekdayVM weekdayVM) {
    onMutation();
    this.weekdayVM = weekdayVM;
    return this;
  }

  @Override
  public WeekdayEpoxyViewModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new WeekdayEpoxyViewModel.Holder();
  }

  @Override
  public void handlePostBind(WeekdayEpoxyViewModel.Holder object, int position) {
    // Runs before the check, so the check also catches any change the listener makes.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WeekdayEpoxyViewModel.Holder object, final int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WeekdayEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeekdayEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeekdayEpoxyViewModel.Holder object) {
    // The listener is told first, and then the inherited handling runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeekdayEpoxyViewModel.Holder object) {
    // Same order as above: the listener first, then the inherited handling.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(WeekdayEpoxyViewModel.Holder holder) {
    // The unbind listener runs only after the inherited unbind has finished.
    super.unbind(holder);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.week_day_view;
  }
}
