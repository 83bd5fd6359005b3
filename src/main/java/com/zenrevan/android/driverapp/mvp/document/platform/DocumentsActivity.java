/*
 * Screen that hosts the mandatory documents fragment. getLaunchingIntent builds the explicit
 * intent that opens it.
 */
package com.zenrevan.android.driverapp.mvp.document.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.MandatoryDocumentsFragment;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;

public class DocumentsActivity extends BaseActivity {

  public static Intent getLaunchingIntent(Context context) {
    return new Intent(context, DocumentsActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is added only on first creation. After recreation, Android restores the
    // existing fragment, and adding it again would duplicate it.
    if (savedInstanceState == null) {
      replaceFragment(MandatoryDocumentsFragment.getInstance());
    }
  }

}
