/*
 * Builds a binding for an inflated CydeNixView. Each included section is bound by its own binding
 * class, and a plain divider is found between them. bind looks up each child by id in order and
 * binds each include as soon as it is found, before the next lookup. A failure inside an inner
 * bind therefore surfaces ahead of any later missing child. The first missing direct child ends
 * the search with a NullPointerException named after that child's resource id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView;

/**
 * Binds a CydeNixView root made of four included layouts, each wrapped in its own binding,
 * plus a plain divider view.
 */
public final class CydeNixBinding implements ViewBinding {
  @NonNull
  private final CydeNixView rootView;

  /**
   * Holds the nested binding built from the include under R.id.bodyContainer; the raw View found
   * there is not kept.
   */
  @NonNull
  public final IncludeBinding bodyContainer;

  /**
   * Only the divider's presence is required; it is kept as a bare View, with no cast to a subtype.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DortaVexViewBinding dortaVexLayout;

  @NonNull
  public final WeekdaysViewBinding weekdaysLayout;

  @NonNull
  public final WeeklySummaryBinding summaryLayout;

  private CydeNixBinding(@NonNull CydeNixView rootView,
      @NonNull IncludeBinding bodyContainer, @NonNull View divider,
      @NonNull DortaVexViewBinding dortaVexLayout,
      @NonNull WeekdaysViewBinding weekdaysLayout, @NonNull WeeklySummaryBinding summaryLayout) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.divider = divider;
    this.dortaVexLayout = dortaVexLayout;
    this.weekdaysLayout = weekdaysLayout;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public CydeNixView getRoot() {
    return rootView;
  }

  @NonNull
  public static CydeNixBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.bodyContainer;
      View bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }
      // Runs before the divider lookup. Anything IncludeBinding.bind throws is not caught here, so
      // it leaves bind without the missing-id message.
      IncludeBinding bodyContainer1 = IncludeBinding.bind(bodyContainer);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dortaVexLayout;
      View dortaVexLayout = ViewBindings.findChildViewById(rootView, id);
      if (dortaVexLayout == null) {
        break missingId;
      }
      // Bound before weekdaysLayout is looked up, so a failure inside this section is raised ahead
      // of a missing weekdays or summary include.
      DortaVexViewBinding dortaVexLayout1 = DortaVexViewBinding.bind(dortaVexLayout);

      id = R.id.weekdaysLayout;
      View weekdaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysLayout == null) {
        break missingId;
      }
      WeekdaysViewBinding weekdaysLayout1 = WeekdaysViewBinding.bind(weekdaysLayout);

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      // WeeklySummaryBinding.bind itself requires a carousel child inside this include and throws
      // its own missing-id error when it is absent.
      WeeklySummaryBinding summaryLayout1 = WeeklySummaryBinding.bind(summaryLayout);

      // The CydeNixView cast comes last, after all four nested bindings are built.
      return new CydeNixBinding((CydeNixView) rootView, bodyContainer1, divider,
          dortaVexLayout1, weekdaysLayout1, summaryLayout1);
    }
    // Only direct lookups reach this point. For example, if weekdaysLayout is absent, id still
    // holds R.id.weekdaysLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
