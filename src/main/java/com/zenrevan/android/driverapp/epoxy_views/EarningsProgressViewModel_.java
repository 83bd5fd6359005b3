/*
 * Concrete progress model. It inflates partial_earnings_summary_progress with an EmptyHolder and
 * carries no data fields of its own. Its equals and hashCode therefore depend only on the base
 * model's state and on which of the four listeners are set. Besides the bind, unbind and
 * visibility hooks, it offers a builder setter for the visibility-state listener, which must be
 * called before the model is added to a controller.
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

public class EarningsProgressViewModel_ extends EarningsProgressViewModel implements GeneratedModel<EmptyHolder> {
  /**
   * Called after bind with the holder and position; null means no callback.
   */
  public OnModelBoundListener<EarningsProgressViewModel_, EmptyHolder> modelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<EarningsProgressViewModel_, EmptyHolder> modelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<EarningsProgressViewModel_, EmptyHolder> visibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<EarningsProgressViewModel_, EmptyHolder> visibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, when debug validation is on, for the checks around bind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EarningsProgressViewModel_)) return false;
    // With no data fields, two progress models differ only in base state or in which listeners are
    // set.
    if (!super.equals(o)) return false;
    EarningsProgressViewModel_ that = (EarningsProgressViewModel_) o;
    // Listeners are compared only by whether they are set
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
      // Only presence is compared, so replacing one listener with another does not make the models
      // differ.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each set listener adds 1 at its own position. Two models with the same base state and the
    // same listeners set always get the same hash.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds nothing beyond the base model's text, since this class holds no data.
    return "EarningsProgressViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public EmptyHolder createNewHolder(android.view.ViewParent parent) {
    // The holder keeps no views, because nothing in the progress layout is read or changed.
    return new EmptyHolder();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.partial_earnings_summary_progress;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EmptyHolder object,
      final int position) {
    // Throws with this message if the state differs from what was recorded at addTo, which here
    // can only mean a listener or the base state changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyHolder object, int position) {
    if (modelBoundListener_epoxyGeneratedModel != null) {
      // The listener gets the empty holder and the position after the base bind.
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EarningsProgressViewModel_ id(long id) {
    // Returns this type so a builder chain can continue with onVisibilityStateChanged.
    super.id(id);
    return this;
  }

  public EarningsProgressViewModel_ idString(CharSequence idString) {
    // A string id goes through the base CharSequence overload, which turns it into the model's id.
    super.id(idString);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHolder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the values before the base model.
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyHolder object) {
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      // This listener is the one set through the builder setter below.
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(EmptyHolder object) {
    super.unbind(object);
    // The listener is notified after the base unbind.
    if (modelUnboundListener_epoxyGeneratedModel != null) {
      modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public EarningsProgressViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarningsProgressViewModel_, EmptyHolder> listener) {
    // onMutation throws if the model is already in a controller. The listener's presence is part
    // of equals and hashCode, so setting it late would also fail the checks around bind.
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }
}
