/*
 * Adds the list bookkeeping the wallet balance model needs: chainable setters for the view model
 * and the UI event listener, optional bound, unbound and visibility callbacks, equality, and the
 * rib_wallet_balance layout. Each setter calls onMutation before it assigns. The bind hooks check
 * that the model still matches the state recorded by addTo, so the model must be fully set up
 * before it is added. equals and hashCode treat fields the same way: vm by value, and every
 * listener only by whether it is null.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import wallet.WalletBalanceVM;
import wallet.WalletUiEventListener;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WalletBalanceEpoxyViewModel_ extends WalletBalanceEpoxyViewModel implements GeneratedModel<WalletBalanceEpoxyViewModel.Holder>{

  /**
   * Optional callbacks, each invoked only when non-null; they count towards equality only by being
   * set or not.
   */
  public OnModelBoundListener<WalletBalanceEpoxyViewModel_, WalletBalanceEpoxyViewModel.Holder> modelBoundListener;
  public OnModelUnboundListener<WalletBalanceEpoxyViewModel_, WalletBalanceEpoxyViewModel.Holder> modelUnboundListener;
  public OnModelVisibilityStateChangedListener<WalletBalanceEpoxyViewModel_, WalletBalanceEpoxyViewModel.Holder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<WalletBalanceEpoxyViewModel_, WalletBalanceEpoxyViewModel.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state kept for the later bind checks is the state at the
    // moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletBalanceEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    WalletBalanceEpoxyViewModel_ that = (WalletBalanceEpoxyViewModel_) o;
    // Only presence counts, so two models holding different non-null listener objects are still
    // equal, and swapping one listener for another is not seen as a change.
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
    // vm is the only field compared by value; both being null counts as equal.
    if (vm != null ? !vm.equals(that.vm) : that.vm != null) {
      return false;
    }
    if ((uiEventListener == null) != (that.uiEventListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models always hash alike: each step is 31 times the running
    // value plus 1 or 0 for a listener, or the vm hash.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (vm != null ? vm.hashCode() : 0);
    result = 31 * result + (uiEventListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletBalanceEpoxyViewModel_{" +
        "vm=" + vm +
        ", uiEventListener=" + uiEventListener +
        "}" + super.toString();
  }

  public WalletBalanceEpoxyViewModel_ uiEventListener(WalletUiEventListener uiEventListener) {
    // onMutation must come before the assignment so that a change made after the model was added
    // can be caught.
    onMutation();
    this.uiEventListener = uiEventListener;
    return this;
  }

  public WalletBalanceEpoxyViewModel_ vm(WalletBalanceVM vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  @Override
  public WalletBalanceEpoxyViewModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new WalletBalanceEpoxyViewModel.Holder();
  }

  @Override
  public void handlePostBind(WalletBalanceEpoxyViewModel.Holder object, int position) {
    // The listener runs before the check, so a change it makes to the model is reported as a
    // change during bind.
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WalletBalanceEpoxyViewModel.Holder object, final int position) {
    // Fails if the model changed after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WalletBalanceEpoxyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletBalanceEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WalletBalanceEpoxyViewModel.Holder object) {
    // The registered listener is told first, and then the inherited handling runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WalletBalanceEpoxyViewModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(WalletBalanceEpoxyViewModel.Holder holder) {
    // The listener sees the holder only after the inherited unbind has finished.
    super.unbind(holder);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.rib_wallet_balance;
  }
}
