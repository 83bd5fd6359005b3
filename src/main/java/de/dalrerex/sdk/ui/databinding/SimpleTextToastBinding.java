/*
 * Wraps a layout whose root is a single text view, exposing it both as the root and as textView1.
 * inflate loads it detached, and bind casts the root directly with no id lookup.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dalrerex.sdk.ui.R;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView1;

  private SimpleTextToastBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_text_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextToastBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root that is not a TextView fails this cast.
    TextView textView1 = (TextView) rootView;

    return new SimpleTextToastBinding((TextView) rootView, textView1);
  }
}
