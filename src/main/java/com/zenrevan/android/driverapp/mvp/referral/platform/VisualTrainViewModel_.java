/*
 * Epoxy subclass of VisualTrainViewModel that adds chainable setters, optional bound, unbound and
 * visibility listeners, and the equality Epoxy uses to diff models. Setters call onMutation first,
 * so a change made after the model is added to a controller is caught. handlePreBind and
 * handlePostBind check again that state did not change before or during bind. Equality and hash
 * compare the training item by value but each listener only by whether it is set.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.zenrevan.android.driverapp.R;

import referral.model.TrainViewUIModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A subclass of {@link VisualTrainViewModel} to use with Epoxy.
 */
public class VisualTrainViewModel_ extends VisualTrainViewModel implements GeneratedModel<Holder> {
  /**
   * Each listener is optional; null means no callback is made.
   */
  public OnModelBoundListener<VisualTrainViewModel_, Holder> modelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<VisualTrainViewModel_, Holder> modelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<VisualTrainViewModel_, Holder> visibilityStateListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<VisualTrainViewModel_, Holder> visibilityListener_epoxyGeneratedModel;

  public VisualTrainViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation, which gives the later change checks their
    // baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // Gives a fresh holder per view; Epoxy then calls its bindView with the inflated item view.
    return new Holder();
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy inflates this layout for the model, and it must match the VisualTrainViewBinding the
    // holder binds to.
    return R.layout.visual_training_view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails if a setter ran between addTo and this bind, because the model would no longer match
    // what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // The bound listener runs after bind, and the check that follows also catches a listener that
    // edits the model.
    if (modelBoundListener_epoxyGeneratedModel != null) {
      modelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (modelUnboundListener_epoxyGeneratedModel != null) {
      modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VisualTrainViewModel_)) {
      return false;
    }
    // super.equals compares the base Epoxy model state before the generated fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    VisualTrainViewModel_ that = (VisualTrainViewModel_) o;
    // Listeners compare by presence only, so two models holding different non-null listeners of
    // the same kind still count as equal.
    if ((modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The training item uses its own equals, and null matches only null.
    if (this.trainViewUIModel != null ? !this.trainViewUIModel.equals(that.trainViewUIModel) : that.trainViewUIModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each presence flag adds 1 or 0 after a multiply by 31, mirroring equals. For example, with
    // base hash h, only the bound listener set and a null item, the result is 28629151h + 923521
    // in wrapping int arithmetic.
    _result = 31 * _result + (modelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (modelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (trainViewUIModel != null ? trainViewUIModel.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace.
    return "VisualTrainViewModel_{" +
        "trainViewUIModel=" + trainViewUIModel +
        "}" + super.toString();
  }

  @Override
  public VisualTrainViewModel_ id(long id) {
    // Returns this subtype so chained setters keep the generated type.
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines the numbers into one id.
   */
  public VisualTrainViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public VisualTrainViewModel_ trainViewUIModel(TrainViewUIModel trainViewUIModel) {
    // onMutation runs before the assignment, so a rejected change leaves the field as it was.
    onMutation();
    this.trainViewUIModel = trainViewUIModel;
    return this;
  }

  /**
   * Plain read with no mutation check.
   */
  public TrainViewUIModel trainViewUIModel() {
    return trainViewUIModel;
  }

  public VisualTrainViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VisualTrainViewModel_, Holder> visibilityStateListener) {
    // Setting a listener counts as a mutation because its presence takes part in equals.
    onMutation();
    this.visibilityStateListener_epoxyGeneratedModel = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final Holder object) {
    // The listener is notified first, then the base model handles the state change.
    if (visibilityStateListener_epoxyGeneratedModel != null) {
      visibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final Holder object) {
    if (visibilityListener_epoxyGeneratedModel != null) {
      visibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
