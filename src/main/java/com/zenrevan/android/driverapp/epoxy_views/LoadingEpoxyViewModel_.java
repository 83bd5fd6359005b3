/*
 * Epoxy model for a loading row: it inflates item_progress_footer and uses an EmptyHolder because
 * the row has nothing of its own to bind. It wraps the parent's behaviour with optional bound,
 * unbound and visibility listeners. Epoxy calls addTo when the model joins a controller,
 * handlePreBind and handlePostBind around each bind, the visibility methods while the row is on
 * screen, and unbind when the view is recycled. The four public listener fields are the only state
 * these hooks share. Equality and hashing look only at whether each listener is set.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LoadingEpoxyViewModel_ extends LoadingEpoxyViewModel implements GeneratedModel<EmptyHolder> {
  /**
   * Called after each bind with the model, the holder and the adapter position; null means no
   * callback is made.
   */
  public OnModelBoundListener<LoadingEpoxyViewModel_, EmptyHolder> boundListener;

  public OnModelUnboundListener<LoadingEpoxyViewModel_, EmptyHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<LoadingEpoxyViewModel_, EmptyHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<LoadingEpoxyViewModel_, EmptyHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation, which lets the validate calls in
    // handlePreBind and handlePostBind detect edits made after the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_progress_footer;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoadingEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingEpoxyViewModel_ that = (LoadingEpoxyViewModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners are
    // still equal and swapping one does not change the diff.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; with a super hash of 0 and only boundListener
    // set, the four steps give 1, 31, 961, 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no attributes of its own, so the braces stay empty and the parent's text
    // follows.
    return "LoadingEpoxyViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public EmptyHolder createNewHolder(ViewParent parent) {
    return new EmptyHolder();
  }

  @Override
  public void handlePostBind(EmptyHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that edits the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoadingEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingEpoxyViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is notified before the parent's own visibility handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(EmptyHolder object) {
    // The parent's unbind finishes before unbindListener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }
}
