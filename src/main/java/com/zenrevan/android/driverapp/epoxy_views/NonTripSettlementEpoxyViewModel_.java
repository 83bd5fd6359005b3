/*
 * Concrete Epoxy model for a non-trip settlement row: it uses the non_trip_settlement_item_view
 * layout, creates the parent's Holder, and stores the NonTripSettlementVM through a chainable
 * setter. Optional bound, unbound and visibility listeners wrap the parent's bind, unbind and
 * visibility handling. Equality and hashing compare the settlement state by value and the
 * listeners only by presence. Because of this, Epoxy's diff redraws a row when its settlement data
 * changes but not when only a listener object is swapped.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import settlement.NonTripSettlementVM;

import y8.i_2;
import y8.k_2;
import y8.t_2;
import y8.v_2;
import y8.w_2;
import y8.x_2;

public class NonTripSettlementEpoxyViewModel_ extends NonTripSettlementEpoxyViewModel implements k_2<NonTripSettlementEpoxyViewModel.Holder> {
  public t_2<NonTripSettlementEpoxyViewModel_, NonTripSettlementEpoxyViewModel.Holder> boundListener;

  public v_2<NonTripSettlementEpoxyViewModel_, NonTripSettlementEpoxyViewModel.Holder> unbindListener;

  public x_2<NonTripSettlementEpoxyViewModel_, NonTripSettlementEpoxyViewModel.Holder> visibilityStateListener;

  public w_2<NonTripSettlementEpoxyViewModel_, NonTripSettlementEpoxyViewModel.Holder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation, which the validate calls in handlePreBind and
    // handlePostBind check against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.non_trip_settlement_item_view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NonTripSettlementEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NonTripSettlementEpoxyViewModel_ that = (NonTripSettlementEpoxyViewModel_) o;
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
    // Compared with equals, so a new but equal settlement state counts as unchanged; null is equal
    // only to null.
    if (nonTripSettlementVM != null ? !nonTripSettlementVM.equals(that.nonTripSettlementVM) : that.nonTripSettlementVM != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0; with a super hash h, no listeners and a null state, every step
    // multiplies by 31 and adds 0, giving h times 31 to the fifth power.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (nonTripSettlementVM != null ? nonTripSettlementVM.hashCode() : 0);
    return result;
  }

  public NonTripSettlementEpoxyViewModel_ nonTripSettlementVM(NonTripSettlementVM nonTripSettlementVM) {
    // onMutation comes before the write, so Epoxy can reject edits to a model that is already
    // added.
    onMutation();
    this.nonTripSettlementVM = nonTripSettlementVM;
    return this;
  }

  @Override
  public String toString() {
    return "NonTripSettlementEpoxyViewModel_{"
        + "nonTripSettlementVM=" + nonTripSettlementVM
        + "}"
        + super.toString();
  }

  @Override
  public NonTripSettlementEpoxyViewModel.Holder createNewHolder(ViewParent parent) {
    return new NonTripSettlementEpoxyViewModel.Holder();
  }

  @Override
  public void handlePostBind(NonTripSettlementEpoxyViewModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so edits that listener makes to the model are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(i_2 holder, NonTripSettlementEpoxyViewModel.Holder object, int position) {
    // Throws with this message if the model's hash changed after addTo; that hash covers the
    // settlement state and listener presence.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NonTripSettlementEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NonTripSettlementEpoxyViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NonTripSettlementEpoxyViewModel.Holder object) {
    // The visibility listener is notified before the parent's own visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NonTripSettlementEpoxyViewModel.Holder object) {
    if (visibilityStateListener != null) {
      // The state listener runs first, then the parent receives the same state.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(NonTripSettlementEpoxyViewModel.Holder object) {
    // The parent's unbind runs before unbindListener is notified.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }
}
