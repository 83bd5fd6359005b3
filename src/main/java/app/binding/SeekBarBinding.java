/*
 * Binds a layout whose root is itself a NonInteractiveSeekBar with no child lookups. inflate
 * creates it from R.layout.seek_bar and optionally attaches it to parent. bind checks the root for
 * null, casts it, and stores that one reference both as the root and as seekBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.NonInteractiveSeekBar;

public final class SeekBarBinding implements ViewBinding {
  @NonNull
  private final NonInteractiveSeekBar rootView;

  /**
   * This is the same object as rootView, because the layout's root is the seek bar itself.
   */
  @NonNull
  public final NonInteractiveSeekBar seekBar;

  private SeekBarBinding(@NonNull NonInteractiveSeekBar rootView,
      @NonNull NonInteractiveSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public NonInteractiveSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // Because there are no child lookups to fail, this null check is the only explicit error path.
    // Its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is built.
    NonInteractiveSeekBar seekBar = (NonInteractiveSeekBar) rootView;

    return new SeekBarBinding((NonInteractiveSeekBar) rootView, seekBar);
  }
}
