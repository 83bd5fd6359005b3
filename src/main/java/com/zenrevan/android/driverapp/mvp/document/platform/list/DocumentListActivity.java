/*
 * Hosts the document list screen and the upload screen as fragments in one activity, switching
 * between them through showList and showUploadScreen. onCreate builds the component from the
 * application's app component, with this activity as the view, so fragments can reach it once
 * creation has run.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import documentlist.DocumentListComponent;
import documentlist.DocumentListViewModule;

import documentui.DocumentListView;

public class DocumentListActivity extends BaseActivity implements DocumentListView {

    public DocumentListComponent component;

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, DocumentListActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Pressing back on the upload screen returns to the list instead of leaving the activity.
        if (getInflatedFragmentOpt().get() instanceof DocumentUploadFragment) {
            showList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component = DaggerDocumentListComponent.builder()
                .appComponent(((MainApplication) getApplication()).getAppComponent())
                .documentListViewModule(new DocumentListViewModule(this))
                .build();

        // Runs only on a fresh start. After recreation the restored fragment is kept rather than
        // replaced.
        if (savedInstanceState == null) {
            showList();
        }
    }

    public DocumentListComponent getComponent() {
        return component;
    }


    @Override
    public void showList() {
        replaceFragment(DocumentListFragment.Companion.newInstance());
    }

    @Override
    public void showUploadScreen() {
        replaceFragment(DocumentUploadFragment.Companion.newInstance());
    }
}
