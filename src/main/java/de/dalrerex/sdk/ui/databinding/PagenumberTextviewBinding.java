/*
 * Wraps a layout whose root is itself the page-number text view, so both exposed references point
 * at one TextView. The inflate overloads load the layout and pass its root to bind, which needs no
 * id lookup.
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

public final class PagenumberTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pageNumberTextView;

  private PagenumberTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView pageNumberTextView) {
    this.rootView = rootView;
    this.pageNumberTextView = pageNumberTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagenumberTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagenumberTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so inflate returns the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.pagenumber_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagenumberTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search because the root is the text view; a root that is not a TextView
    // fails this cast.
    TextView pageNumberTextView = (TextView) rootView;

    return new PagenumberTextviewBinding((TextView) rootView, pageNumberTextView);
  }
}
