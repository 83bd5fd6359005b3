package com.zenrevan.android.driverapp.ui.trip_settings.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TalveVanView_ViewBinding implements Unbinder {
  private TalveVanView target;

  public TalveVanView_ViewBinding(TalveVanView target, View source) {
    this.target = target;

    // Fails fast if the inflated layout lacks either view or it has the wrong type, so
    // TalveVanView never sees a null newLabel or settingsListView after binding.
    target.newLabel = Utils.findRequiredViewAsType(source, R.id.layout_trip_settings_new_label,
        "field 'newLabel'", RegularTextView.class);
    target.settingsListView = Utils.findRequiredViewAsType(source, R.id.layout_trip_settings_recyclerview, "field 'settingsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalveVanView target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the check above.
    this.target = null;

    target.newLabel = null;
    target.settingsListView = null;
  }
}
