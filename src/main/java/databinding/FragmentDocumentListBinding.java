package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.databinding.LorviNorNetworkUnavailableBinding;
import com.zenrevan.android.driverapp.ui.widget.toolbar.ToolBar;

/**
 * View binding for R.layout.fragment_document_list.
 */
public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final LorviNorNetworkUnavailableBinding headerBinding;

  @NonNull
  public final ToolBar toolBar;

  private FragmentDocumentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDocumentList, @NonNull View toolbar,
      @NonNull RecyclerView documentsList, @NonNull LorviNorNetworkUnavailableBinding headerBinding, @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.rvDocumentList = rvDocumentList;
    this.toolbar = toolbar;
    this.documentsList = documentsList;
    this.headerBinding = headerBinding;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDocumentList;
      RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.documentsList;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      LorviNorNetworkUnavailableBinding binding_headerBinding = LorviNorNetworkUnavailableBinding.bind(headerBinding);

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentDocumentListBinding((FrameLayout) rootView, rvDocumentList, toolbar,
          documentsList, binding_headerBinding, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
