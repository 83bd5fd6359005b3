/*
 * Carries a parent saved state plus a string-keyed map of Bundles through a Parcel. writeToParcel
 * writes the parent state, the entry count, the keys and then the values; the private Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
  /**
   * Starts empty for a new instance; callers fill it before the state is written.
   */
  public final SimpleArrayMap<String, Bundle> states;

  public String toString() {
    return "ExtendableSavedState{" +
        Integer.toHexString(System.identityHashCode(this)) +
        " states=" + states + "}";
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The count goes first so the reader can size its arrays; keys and values are copied in the
    // same index order, so keys[i] stays paired with values[i].
    int N = this.states.size();
    dest.writeInt(N);
    String[] keys = new String[N];
    Bundle[] values = new Bundle[N];
    for (int i = 0; i < N; ++i) {
      keys[i] = this.states.keyAt(i);
      values[i] = this.states.valueAt(i);
    }

    dest.writeStringArray(keys);
    dest.writeTypedArray(values, 0);
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new SimpleArrayMap<>();
  }

  private ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    int N = in.readInt();
    String[] keys = new String[N];
    // readStringArray fills the array passed in, which is why it is sized from the count read just
    // above.
    in.readStringArray(keys);
    Bundle[] values = new Bundle[N];
    in.readTypedArray(values, Bundle.CREATOR);
    this.states = new SimpleArrayMap<>(N);

    for (int i = 0; i < N; ++i) {
      this.states.put(keys[i], values[i]);
    }

  }

  /**
   * As a ClassLoaderCreator, the loader given by the platform reaches the superclass for reading
   * the parent state; the one-argument form passes null.
   */
  public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {

    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }

    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
    }

    public ExtendableSavedState createFromParcel(Parcel in) {
      return new ExtendableSavedState(in, (ClassLoader) null);
    }
  };
}
