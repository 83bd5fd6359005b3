/*
 * Wraps a layout whose top element is itself an OtherMultipleFilesMessageView, so binding is a
 * single cast with no child lookups. bind stores that one view both as getRoot's value and as the
 * public field. inflate creates the view from the layout resource and, if asked, adds it to the
 * parent before binding.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;

public final class SbViewOtherMultipleFilesMessageBinding implements ViewBinding {
  private final OtherMultipleFilesMessageView rootView;

  public final OtherMultipleFilesMessageView otherMultipleFilesMessageView;

  private SbViewOtherMultipleFilesMessageBinding(
      OtherMultipleFilesMessageView rootView,
      OtherMultipleFilesMessageView otherMultipleFilesMessageView) {
    this.rootView = rootView;
    this.otherMultipleFilesMessageView = otherMultipleFilesMessageView;
  }

  @Override
  public OtherMultipleFilesMessageView getRoot() {
    return rootView;
  }

  public static SbViewOtherMultipleFilesMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.sb_view_other_multiple_files_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SbViewOtherMultipleFilesMessageBinding bind(View rootView) {
    // With no child lookups to report a missing view, this check is what makes a null input fail
    // with a named error. A non-null view of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OtherMultipleFilesMessageView otherMultipleFilesMessageView = (OtherMultipleFilesMessageView) rootView;

    // The same cast view is passed twice, so getRoot and otherMultipleFilesMessageView always
    // return one object.
    return new SbViewOtherMultipleFilesMessageBinding(
        (OtherMultipleFilesMessageView) rootView, otherMultipleFilesMessageView);
  }
}
