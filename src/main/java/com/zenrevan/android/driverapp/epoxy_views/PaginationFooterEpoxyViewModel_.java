/*
 * Epoxy model for a footer that shows the item_no_more_items_footer layout. It has no data of its
 * own, so it uses an EmptyHolder and only adds optional bound, unbound and visibility listeners on
 * top of PaginationFooterEpoxyViewModel. Epoxy calls addTo when the model is added to a
 * controller, handlePreBind and handlePostBind around each bind, the visibility methods while the
 * footer is on screen, and unbind on recycle. Equality and hashing depend only on the parent and
 * on which listeners are set.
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

public class PaginationFooterEpoxyViewModel_ extends PaginationFooterEpoxyViewModel implements GeneratedModel<EmptyHolder> {
  /**
   * Optional; receives the model, the holder and the adapter position after each bind.
   */
  public OnModelBoundListener<PaginationFooterEpoxyViewModel_, EmptyHolder> boundListener;

  public OnModelUnboundListener<PaginationFooterEpoxyViewModel_, EmptyHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<PaginationFooterEpoxyViewModel_, EmptyHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<PaginationFooterEpoxyViewModel_, EmptyHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Enables the debug check that the two validate calls later rely on to notice changes made
    // after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_no_more_items_footer;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PaginationFooterEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaginationFooterEpoxyViewModel_ that = (PaginationFooterEpoxyViewModel_) o;
    // Listeners are compared by presence only, so footers with different non-null listeners still
    // diff as equal.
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
    // Adds 1 for each listener that is set; with all four set and a super hash of 0, the steps
    // give 1, 32, 993, 30784.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaginationFooterEpoxyViewModel_{"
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
    // Validation comes after the bound listener, so any change that listener makes to the model is
    // detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyHolder object, int position) {
    // Throws with this message if the model changed between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PaginationFooterEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaginationFooterEpoxyViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHolder object) {
    // The listener is called before the parent so it sees the raw visibility values first.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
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
    // unbindListener is notified only after the parent has finished unbinding.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }
}
