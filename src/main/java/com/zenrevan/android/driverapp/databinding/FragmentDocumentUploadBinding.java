package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

/**
 * View binding for R.layout.fragment_document_upload.
 */
public final class FragmentDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final View baseActivity;

  @NonNull
  public final PartialDocumentUploadBinding footer;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final View content;

  private FragmentDocumentUploadBinding(@NonNull FrameLayout rootView, @NonNull ToolBar toolbar,
      @NonNull FrameLayout layoutBottom, @NonNull View baseActivity, @NonNull PartialDocumentUploadBinding footer,
      @NonNull FrameLayout layout, @NonNull View content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.layoutBottom = layoutBottom;
    this.baseActivity = baseActivity;
    this.footer = footer;
    this.layout = layout;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.baseActivity;
      View baseActivity = ViewBindings.findChildViewById(rootView, id);
      if (baseActivity == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PartialDocumentUploadBinding binding_footer = PartialDocumentUploadBinding.bind(footer);

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentDocumentUploadBinding((FrameLayout) rootView, toolbar, layoutBottom,
          baseActivity, binding_footer, layout, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
