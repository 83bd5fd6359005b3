package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView;

/**
 * View binding for R.layout.rib_go_online.
 */
public final class RibGoOnlineBinding implements ViewBinding {
  @NonNull
  private final EldeLixView rootView;

  @NonNull
  public final ComposeView goOnlineBtnCompose;

  @NonNull
  public final TextView goOnlineBtn;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View goOnlineButtonHintview;

  @NonNull
  public final ComposeView goOnlineCompose;

  @NonNull
  public final TextView goOnlineMsg;

  private RibGoOnlineBinding(@NonNull EldeLixView rootView, @NonNull ComposeView goOnlineBtnCompose,
      @NonNull TextView goOnlineBtn, @NonNull TextView messageLabel,
      @NonNull ComposeView composeView, @NonNull View goOnlineButtonHintview,
      @NonNull ComposeView goOnlineCompose, @NonNull TextView goOnlineMsg) {
    this.rootView = rootView;
    this.goOnlineBtnCompose = goOnlineBtnCompose;
    this.goOnlineBtn = goOnlineBtn;
    this.messageLabel = messageLabel;
    this.composeView = composeView;
    this.goOnlineButtonHintview = goOnlineButtonHintview;
    this.goOnlineCompose = goOnlineCompose;
    this.goOnlineMsg = goOnlineMsg;
  }

  @Override
  @NonNull
  public EldeLixView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibGoOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibGoOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_go_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibGoOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goOnlineBtnCompose;
      ComposeView goOnlineBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineBtnCompose == null) {
        break missingId;
      }

      id = R.id.goOnlineBtn;
      TextView goOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineBtn == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.goOnlineButtonHintview;
      View goOnlineButtonHintview = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineButtonHintview == null) {
        break missingId;
      }

      id = R.id.goOnlineCompose;
      ComposeView goOnlineCompose = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineCompose == null) {
        break missingId;
      }

      id = R.id.goOnlineMsg;
      TextView goOnlineMsg = ViewBindings.findChildViewById(rootView, id);
      if (goOnlineMsg == null) {
        break missingId;
      }

      return new RibGoOnlineBinding((EldeLixView) rootView, goOnlineBtnCompose, goOnlineBtn,
          messageLabel, composeView, goOnlineButtonHintview, goOnlineCompose, goOnlineMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
