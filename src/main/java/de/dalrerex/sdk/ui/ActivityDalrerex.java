/*
 * Screen that hosts the document scanner. onCreate reads a DocumentScannerConfiguration from the
 * launching Intent into a static field, applies its theme and layout, and makes the toolbar the
 * action bar with up navigation. It then tints the toolbar and status bar from the configured
 * colors. On a fresh start only, it calls initScanStapel on the native helper and adds
 * FragmentScan. The configuration and dark-mode flag are static and shared by every instance, and
 * the Companion accessors read and write them; reading the configuration before it is set throws.
 */
package de.dalrerex.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDalrerex extends AppCompatActivity {
   /**
    * onCreate overwrites this shared value from each launch intent; the Companion getter throws if
    * it is read while still null.
    */
   public static DocumentScannerConfiguration documentScannerConfiguration;
   /**
    * Assigned in onCreate right after setContentView; the null checks around it throw Kotlin's
    * uninitialized-property exception if it is used before then.
    */
   private MaterialToolbar toolbar;
   /**
    * Static flag read and written only through Companion.isDarkMode and setDarkMode.
    */
   private static boolean isDarkMode;
   @NotNull
   public static final ActivityDalrerex.Companion Companion = new ActivityDalrerex.Companion((DefaultConstructorMarker)null);

   /**
    * Applies the two optional top-bar colors. The foreground tints the title text and navigation
    * icon. The background tints the toolbar and sets the status bar to the same color. A null
    * color leaves that part as the theme made it. It needs toolbar to be assigned first.
    */
   private final void loadColorsOnDemand() {
      DalrerexColor config = ActivityDalrerex.Companion.getDocumentScannerConfiguration().getColorConfig().getColorTopBarForeground();
      MaterialToolbar emptyToolbar = null;
      if (config != null) {
         int color = Extensions.INSTANCE.getDalrerexColor((Context)this, config);
         MaterialToolbar toolbar = this.toolbar;
         if (toolbar == null) {
            // This call throws, so the null assignment after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
         }

         toolbar.setTitleTextColor(ColorStateList.valueOf(color));
         toolbar = this.toolbar;
         if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
         }

         toolbar.setNavigationIconTint(color);
      }

      config = ActivityDalrerex.Companion.getDocumentScannerConfiguration().getColorConfig().getColorTopBarBackground();
      if (config != null) {
         int color = Extensions.INSTANCE.getDalrerexColor((Context)this, config);
         MaterialToolbar backgroundToolbar = this.toolbar;
         if (backgroundToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            backgroundToolbar = emptyToolbar;
         }

         backgroundToolbar.setBackgroundTintList(ColorStateList.valueOf(color));
         this.getWindow().setStatusBarColor(color);
      }

   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Companion companion = Companion;
      Extensions extensions = Extensions.INSTANCE;
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      // Must come before setTheme, because the theme id comes from this configuration; the extra
      // is looked up under the string form of the Kotlin class for DocumentScannerConfiguration.
      companion.setDocumentScannerConfiguration(extensions.getSerializable(intent, Reflection.getOrCreateKotlinClass(DocumentScannerConfiguration.class).toString(), DocumentScannerConfiguration.class));
      // The theme is set before setContentView so the inflated layout uses it.
      this.setTheme(ActivityDalrerex.Companion.getDocumentScannerConfiguration().getTheme());
      this.setContentView(R.layout.activity_dalrerex);
      View view = this.findViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById<MaterialToolbar>(R.id.toolbar)");
      this.toolbar = (MaterialToolbar)view;
      MaterialToolbar toolbar = this.toolbar;
      if (toolbar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
         toolbar = null;
      }

      // Once the toolbar is the support action bar, getSupportActionBar returns it, which the
      // checkNotNull calls below rely on.
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayShowHomeEnabled(true);
      // Runs after toolbar is assigned; earlier it would throw on the uninitialized toolbar.
      this.loadColorsOnDemand();
      // Skipped on recreation, because the FragmentManager restores FragmentScan itself and adding
      // it again would stack a second copy; initScanStapel likewise runs only on a fresh start.
      if (savedInstanceState == null) {
         LibHelper.INSTANCE.initScanStapel();
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
         FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
         Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction()");
         // Lets the FragmentManager reorder and merge the operations within this transaction.
         fragmentTransaction.setReorderingAllowed(true);
         // Adds FragmentScan by class into the container, with null arguments and no tag.
         Intrinsics.checkNotNullExpressionValue(fragmentTransaction.add(R.id.fragment_container_view, FragmentScan.class, (Bundle)null, (String)null), "add(containerViewId, F::class.java, args, tag)");
         fragmentTransaction.commit();
      }

   }

   /**
    * Static forwarders let Java callers reach the Companion methods without naming Companion.
    */
   @NotNull
   public static final DocumentScannerConfiguration getDocumentScannerConfiguration() {
      return Companion.getDocumentScannerConfiguration();
   }

   @NotNull
   public static final Intent newScanIntent(@NotNull Context context) {
      return Companion.newScanIntent(context);
   }

   public static final void setDocumentScannerConfiguration(@NotNull DocumentScannerConfiguration configuration) {
      Companion.setDocumentScannerConfiguration(configuration);
   }

   /**
    * Its only instance is the Companion field; it wraps the class's static state and builds the
    * launch intent.
    */
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final DocumentScannerConfiguration getDocumentScannerConfiguration() {
         // Throws if no configuration has been stored yet, so the null assignment and return after
         // the throw never run.
         DocumentScannerConfiguration configuration = ActivityDalrerex.documentScannerConfiguration;
         if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentScannerConfiguration");
            configuration = null;
         }

         return configuration;
      }

      public final void setDocumentScannerConfiguration(@NotNull DocumentScannerConfiguration documentScannerConfiguration) {
         Intrinsics.checkNotNullParameter(documentScannerConfiguration, "<set-?>");
         ActivityDalrerex.documentScannerConfiguration = documentScannerConfiguration;
      }

      public final boolean isDarkMode() {
         return ActivityDalrerex.isDarkMode;
      }

      public final void setDarkMode(boolean darkMode) {
         ActivityDalrerex.isDarkMode = darkMode;
      }

      @NotNull
      public final Intent newScanIntent(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Explicit intent to this activity with no extras; onCreate reads the configuration from
         // this intent's extras, so the caller supplies it there.
         return new Intent(context, ActivityDalrerex.class);
      }

      /**
       * Takes Kotlin's DefaultConstructorMarker, which is passed as null here, and delegates to
       * the private constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
