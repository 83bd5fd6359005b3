/*
 * Epoxy model that shows one training item. On bind it writes the item's description into the
 * holder's description view and starts a Picasso load for its image URL.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import referral.model.TrainViewUIModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class VisualTrainViewModel extends EpoxyModelWithHolder<Holder> {

  /**
   * Must be set before bind runs; getTrainViewUIModel throws while it is still null.
   */
  public TrainViewUIModel trainViewUIModel;

  @NotNull
  public final TrainViewUIModel getTrainViewUIModel() {
    TrainViewUIModel model = this.trainViewUIModel;
    if (model != null) {
      return model;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("trainViewUIModel");
      throw null;
    }
  }

  @Override
  public void bind(@NotNull Holder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.bind(holder);
    holder.getBinding().description.setText(this.getTrainViewUIModel().getDescription());
    Picasso.with(holder.getBinding().description.getContext()).load(this.getTrainViewUIModel().getImageUrl());
  }
}
