package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView;

/**
 * View binding for R.layout.rib_payment_summary.
 */
public final class RibPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final PaymentSummaryView rootView;

  @NonNull
  public final RecyclerView fareInfoRecyclerView;

  @NonNull
  public final View paymentSplitDetailsLyt;

  @NonNull
  public final View paymentSummaryInclusionsLyt;

  @NonNull
  public final TextView paymentSplitHybridExplanationTxt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View onlinePaymentRefreshTab;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View paymentRefreshLoadingState;

  @NonNull
  public final RecyclerView chargesList;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView paymentSummaryActionBtn;

  @NonNull
  public final TextView statusBtnText;

  @NonNull
  public final PaymentSummaryBottomSectionBinding bottomSection;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final FrameLayout paymentSplitDetailsWithInstructionContainer;

  private RibPaymentSummaryBinding(@NonNull PaymentSummaryView rootView,
      @NonNull RecyclerView fareInfoRecyclerView, @NonNull View paymentSplitDetailsLyt,
      @NonNull View paymentSummaryInclusionsLyt, @NonNull TextView paymentSplitHybridExplanationTxt,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View onlinePaymentRefreshTab, @NonNull TextView labelText,
      @NonNull View paymentRefreshLoadingState, @NonNull RecyclerView chargesList,
      @NonNull TextView buttonText, @NonNull TextView paymentSummaryActionBtn,
      @NonNull TextView statusBtnText, @NonNull PaymentSummaryBottomSectionBinding bottomSection, @NonNull TextView noteText,
      @NonNull FrameLayout bannerContainer, @NonNull TextView bannerTitle,
      @NonNull TextView bannerMessage,
      @NonNull FrameLayout paymentSplitDetailsWithInstructionContainer) {
    this.rootView = rootView;
    this.fareInfoRecyclerView = fareInfoRecyclerView;
    this.paymentSplitDetailsLyt = paymentSplitDetailsLyt;
    this.paymentSummaryInclusionsLyt = paymentSummaryInclusionsLyt;
    this.paymentSplitHybridExplanationTxt = paymentSplitHybridExplanationTxt;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.onlinePaymentRefreshTab = onlinePaymentRefreshTab;
    this.labelText = labelText;
    this.paymentRefreshLoadingState = paymentRefreshLoadingState;
    this.chargesList = chargesList;
    this.buttonText = buttonText;
    this.paymentSummaryActionBtn = paymentSummaryActionBtn;
    this.statusBtnText = statusBtnText;
    this.bottomSection = bottomSection;
    this.noteText = noteText;
    this.bannerContainer = bannerContainer;
    this.bannerTitle = bannerTitle;
    this.bannerMessage = bannerMessage;
    this.paymentSplitDetailsWithInstructionContainer = paymentSplitDetailsWithInstructionContainer;
  }

  @Override
  @NonNull
  public PaymentSummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fareInfoRecyclerView;
      RecyclerView fareInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fareInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentSplitDetailsLyt;
      View paymentSplitDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSplitDetailsLyt == null) {
        break missingId;
      }

      id = R.id.paymentSummaryInclusionsLyt;
      View paymentSummaryInclusionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryInclusionsLyt == null) {
        break missingId;
      }

      id = R.id.paymentSplitHybridExplanationTxt;
      TextView paymentSplitHybridExplanationTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSplitHybridExplanationTxt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.onlinePaymentRefreshTab;
      View onlinePaymentRefreshTab = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentRefreshTab == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.paymentRefreshLoadingState;
      View paymentRefreshLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefreshLoadingState == null) {
        break missingId;
      }

      id = R.id.chargesList;
      RecyclerView chargesList = ViewBindings.findChildViewById(rootView, id);
      if (chargesList == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.paymentSummaryActionBtn;
      TextView paymentSummaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryActionBtn == null) {
        break missingId;
      }

      id = R.id.statusBtnText;
      TextView statusBtnText = ViewBindings.findChildViewById(rootView, id);
      if (statusBtnText == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      View bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }
      PaymentSummaryBottomSectionBinding binding_bottomSection = PaymentSummaryBottomSectionBinding.bind(bottomSection);

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.bannerMessage;
      TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = R.id.paymentSplitDetailsWithInstructionContainer;
      FrameLayout paymentSplitDetailsWithInstructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSplitDetailsWithInstructionContainer == null) {
        break missingId;
      }

      return new RibPaymentSummaryBinding((PaymentSummaryView) rootView, fareInfoRecyclerView,
          paymentSplitDetailsLyt, paymentSummaryInclusionsLyt, paymentSplitHybridExplanationTxt,
          titleText, subtitleText, onlinePaymentRefreshTab, labelText, paymentRefreshLoadingState,
          chargesList, buttonText, paymentSummaryActionBtn, statusBtnText, binding_bottomSection, noteText,
          bannerContainer, bannerTitle, bannerMessage, paymentSplitDetailsWithInstructionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
