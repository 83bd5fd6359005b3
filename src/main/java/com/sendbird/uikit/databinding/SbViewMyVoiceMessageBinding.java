/*
 * Wraps a layout whose top element is itself a MyVoiceMessageView, so binding needs no child
 * lookups. bind casts the root and stores it both as getRoot's value and as the public field, and
 * inflate creates the view and optionally attaches it before binding.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyVoiceMessageView;

public final class SbViewMyVoiceMessageBinding implements ViewBinding {
  private final MyVoiceMessageView rootView;

  public final MyVoiceMessageView myVoiceMessageView;

  private SbViewMyVoiceMessageBinding(MyVoiceMessageView rootView,
      MyVoiceMessageView myVoiceMessageView) {
    this.rootView = rootView;
    this.myVoiceMessageView = myVoiceMessageView;
  }

  @Override
  public MyVoiceMessageView getRoot() {
    return rootView;
  }

  public static SbViewMyVoiceMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.sb_view_my_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SbViewMyVoiceMessageBinding bind(View rootView) {
    // There are no child lookups to fail here, so this explicit check gives the only clear error
    // for a missing view. A non-null view of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyVoiceMessageView myVoiceMessageView = (MyVoiceMessageView) rootView;

    return new SbViewMyVoiceMessageBinding((MyVoiceMessageView) rootView, myVoiceMessageView);
  }
}
