/*
 * Concrete model that Epoxy builds for one earning row. It supplies the layout id, the holder,
 * builder setters for earningVM and onClick, and hooks that pass bind, unbind and visibility
 * events to optional listeners. equals and hashCode cover earningVM, but onClick and the listeners
 * only by whether they are set. Epoxy relies on these methods both to diff rows between builds and
 * to throw when a model changes after it is added, so setters belong before addTo.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenrevan.android.driverapp.R;

import app.earnings.dailyview.EarningVM;

public class EarningUnitEpoxyViewModel_ extends EarningUnitEpoxyViewModel implements GeneratedModel<EarningUnitEpoxyViewModel.Holder> {
  /**
   * Called after bind with the holder and position; null means no callback.
   */
  public OnModelBoundListener<EarningUnitEpoxyViewModel_, EarningUnitEpoxyViewModel.Holder> modelBoundListener;
  public OnModelUnboundListener<EarningUnitEpoxyViewModel_, EarningUnitEpoxyViewModel.Holder> modelUnboundListener;
  public OnModelVisibilityStateChangedListener<EarningUnitEpoxyViewModel_, EarningUnitEpoxyViewModel.Holder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<EarningUnitEpoxyViewModel_, EarningUnitEpoxyViewModel.Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, when the controller has debug validation on, for the
    // checks before and after bind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EarningUnitEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    EarningUnitEpoxyViewModel_ that = (EarningUnitEpoxyViewModel_) o;
    // Listeners are compared only by whether they are set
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
    // earningVM is compared by its own equals, so a row with equal content counts as unchanged.
    if (earningVM != null ? !earningVM.equals(that.earningVM) : that.earningVM != null) {
      return false;
    }
    // Only presence is compared. Swapping one click listener for another does not make the models
    // differ, so Epoxy may keep the row bound with the earlier listener.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals: a set listener or onClick adds 1 at its position, and earningVM adds its
    // hash or 0 when null.
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (earningVM != null ? earningVM.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints earningVM and onClick, then the base model's text.
    return "EarningUnitEpoxyViewModel_{" +
        "earningVM=" + earningVM +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  public EarningUnitEpoxyViewModel.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; bindView fills it from the inflated layout before bind uses it.
    return new EarningUnitEpoxyViewModel.Holder();
  }

  @Override
  public int getDefaultLayout() {
    // This layout must contain the four earning text ids, or Holder.bindView throws.
    return R.layout.earning_view;
  }

  public EarningUnitEpoxyViewModel_ earningVM(EarningVM earningVM) {
    // onMutation throws if the model is already in a controller, so earningVM must be set while
    // the model is built.
    onMutation();
    this.earningVM = earningVM;
    return this;
  }

  public EarningUnitEpoxyViewModel_ onClick(View.OnClickListener onClick) {
    // Same rule as earningVM; binding a row with onClick left null makes getOnClick throw.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EarningUnitEpoxyViewModel.Holder object,
      final int position) {
    // Throws with this message and the position if the state differs from what was recorded at
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EarningUnitEpoxyViewModel.Holder object, int position) {
    if (modelBoundListener != null) {
      // The listener runs after bind; if it changes this model, the check below throws.
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EarningUnitEpoxyViewModel_ id(long id) {
    // Returns this type so builder chains can continue with earningVM and onClick.
    super.id(id);
    return this;
  }

  public EarningUnitEpoxyViewModel_ idString(CharSequence idString) {
    // A string id goes through the base CharSequence overload, which turns it into the model's id.
    super.id(idString);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EarningUnitEpoxyViewModel.Holder object) {
    if (visibilityChangedListener != null) {
      // The listener sees the values first, then the base model handles them.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EarningUnitEpoxyViewModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      // The listener runs before the base model.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(EarningUnitEpoxyViewModel.Holder object) {
    // The listener is notified after the base unbind.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }
}
