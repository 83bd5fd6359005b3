/*
 * Concrete Epoxy model for the loan card: it uses the loan_card layout, creates the Holder that
 * LoanCardEpoxyViewModel fills, and offers chainable vm and uiEventListener setters. Optional
 * bound, unbound and visibility listeners wrap the parent's lifecycle hooks. Equality compares vm
 * by value and compares the listeners only by presence. As a result, a card counts as changed when
 * its data changes but not when only a callback object is replaced.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;

import loanevents.LoanCardEventListener;

import loans.LoanCardVM;

import y8.i_2;
import y8.k_2;
import y8.t_2;
import y8.v_2;
import y8.w_2;
import y8.x_2;

public class LoanCardEpoxyViewModel_ extends LoanCardEpoxyViewModel implements k_2<LoanCardEpoxyViewModel.Holder> {
  public t_2<LoanCardEpoxyViewModel_, LoanCardEpoxyViewModel.Holder> boundListener;

  public v_2<LoanCardEpoxyViewModel_, LoanCardEpoxyViewModel.Holder> unbindListener;

  public x_2<LoanCardEpoxyViewModel_, LoanCardEpoxyViewModel.Holder> visibilityStateListener;

  public w_2<LoanCardEpoxyViewModel_, LoanCardEpoxyViewModel.Holder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the validate calls in the bind hooks detect edits made after the model was added to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.zenrevan.android.driverapp.R.layout.loan_card;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LoanCardEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoanCardEpoxyViewModel_ that = (LoanCardEpoxyViewModel_) o;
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
    // vm is compared with equals, so two cards with equal view states count as the same content;
    // null is equal only to null.
    if (vm != null ? !vm.equals(that.vm) : that.vm != null) {
      return false;
    }
    // Only presence matters here: replacing one non-null uiEventListener with another leaves the
    // two models equal.
    if ((uiEventListener == null) != (that.uiEventListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // vm contributes its own hash while uiEventListener contributes only 1 or 0, which keeps
    // hashCode consistent with equals.
    result = 31 * result + (vm != null ? vm.hashCode() : 0);
    result = 31 * result + (uiEventListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoanCardEpoxyViewModel_{"
        + "vm=" + vm
        + ", uiEventListener=" + uiEventListener
        + "}"
        + super.toString();
  }

  public LoanCardEpoxyViewModel_ uiEventListener(LoanCardEventListener uiEventListener) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that has already
    // been added to a controller.
    onMutation();
    this.uiEventListener = uiEventListener;
    return this;
  }

  public LoanCardEpoxyViewModel_ vm(LoanCardVM vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  @Override
  public LoanCardEpoxyViewModel.Holder createNewHolder(ViewParent parent) {
    return new LoanCardEpoxyViewModel.Holder();
  }

  @Override
  public void handlePostBind(LoanCardEpoxyViewModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(i_2 holder, LoanCardEpoxyViewModel.Holder object, int position) {
    // Fails if vm, uiEventListener or listener presence changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LoanCardEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoanCardEpoxyViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoanCardEpoxyViewModel.Holder object) {
    if (visibilityListener != null) {
      // The visibility listener is notified before the parent's own handling.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoanCardEpoxyViewModel.Holder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(LoanCardEpoxyViewModel.Holder object) {
    // unbindListener is told only after the parent's unbind completes.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }
}
