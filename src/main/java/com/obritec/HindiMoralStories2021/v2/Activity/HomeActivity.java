/*
 * Main screen that swaps fragments into a container and keeps the bottom navigation's checked item
 * in step. It also starts the ad SDKs and asks for the notification permission on newer Android
 * versions. Pressing back opens an exit dialog with a banner ad instead of leaving, so the
 * dialog's confirm button is what finishes the activity. The permission launcher is registered in
 * the constructor, because registerForActivityResult must be called before the activity is
 * created. onCreate sets the binding before any other step calls getBinding.
 */
package com.obritec.HindiMoralStories2021.v2.Activity;

import app.binding.BottomNavigationBinding;

import app.home.HomeFragment;
import app.home.StoryListFragment;

import ads.AdManager;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obritec.HindiMoralStories2021.R;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActivity extends AppCompatActivity {
   /**
    * The grant result is delivered to onNotificationResult. It is requested both at startup and
    * again from the rationale dialog's OK button.
    */
   private final ActivityResultLauncher<String> permissionLauncher;
   /**
    * Index of the bottom menu item last marked as checked. It changes only for tabs 0 to 3.
    */
   private int selectedTab;
   public BottomNavigationBinding binding;

   public final BottomNavigationBinding getBinding() {
      BottomNavigationBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   /**
    * Replaces whatever fragment is in the container and records the change on the back stack, then
    * checks the matching menu item. For example, the home item passes 1, so the second menu item
    * is checked. A tab outside 0 to 3 swaps the fragment but leaves the menu selection unchanged.
    */
   public final void showFragment(Fragment fragment, int tab) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
      transaction.replace(R.id.container, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
      if (0 <= tab && tab < 4) {
         this.selectedTab = tab;
         Menu menu = this.getBinding().bottomNavigation.getMenu();
         Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
         menu.getItem(this.selectedTab).setChecked(true);
      }

   }

   public final void setBinding(BottomNavigationBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * Builds the dialog from the exit_dialog layout. The cancel button only dismisses it, while the
    * confirm button dismisses it and then finishes this activity.
    */
   public final void showExitDialog() {
      View dialogView = this.getLayoutInflater().inflate(R.layout.exit_dialog, null);
      Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
      AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
      Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
      View cancelButton = dialogView.findViewById(R.id.exit_cancel);
      View exitButton = dialogView.findViewById(R.id.exit_confirm);
      MaxAdView adView = dialogView.findViewById(R.id.exit_banner);
      dialog.show();
      // The banner inside the dialog starts loading only after the dialog is shown.
      adView.loadAd();
      cancelButton.setOnClickListener(view -> onExitDialogCancel(dialog, view));
      if (exitButton != null) {
         exitButton.setOnClickListener(view -> onExitDialogConfirm(dialog, this, view));
      }

   }

   @Override
   public void onBackPressed() {
      // The superclass is not called, so back never pops the fragment back stack here. Every press
      // opens the exit dialog instead.
      showExitDialog();
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setBinding(BottomNavigationBinding.inflate(this.getLayoutInflater()));
      this.setContentView(this.getBinding().getRoot());
      // The first screen is the story list on tab 0, even though the home menu item maps to tab 1.
      this.showHomeFragment();
      this.setupBottomNavigation();
      this.initAds();
      this.requestNotificationPermission();
   }

   protected void onResume() {
      super.onResume();
      // Runs on every resume, including the first one right after onCreate.
      AdManager.loadInterstitialDefault(AdManager.instance, this, null, this, null, 10, null);
   }

   /**
    * The consent and do-not-sell flags are set before any SDK starts. AppLovin is initialized only
    * inside the Mobile Ads completion callback. The resulting order is Audience Network, then
    * Mobile Ads, then AppLovin.
    */
   private final void initAds() {
      AppLovinPrivacySettings.setHasUserConsent(true, this);
      AppLovinPrivacySettings.setDoNotSell(true, this);
      AppLovinSdk.getInstance(this).setMediationProvider("max");
      AudienceNetworkAds.initialize(this);
      MobileAds.initialize(this, status -> onMobileAdsInitialized(this, status));
   }

   private static final void onMobileAdsInitialized(HomeActivity activity, InitializationStatus it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppLovinSdk.getInstance(activity).initializeSdk(configuration -> onAppLovinInitialized(configuration));
   }

   private static final void onAppLovinInitialized(AppLovinSdkConfiguration configuration) {
      // Nothing is done with the configuration beyond the null check.
      Intrinsics.checkNotNullParameter(configuration, "configuration");
   }

   /**
    * A denial shows the rationale dialog, and its OK button launches the request again. Every
    * denial can therefore lead to another prompt.
    */
   private static final void onNotificationResult(HomeActivity activity, boolean granted) {
      if (granted) {
         activity.onPermissionGranted();
      } else {
         activity.showPermissionRationale();
      }
   }

   private static final void onExitDialogCancel(AlertDialog dialog, View view) {
      dialog.dismiss();
   }

   private static final void onExitDialogConfirm(AlertDialog dialog, HomeActivity activity, View view) {
      dialog.dismiss();
      activity.finish();
   }

   private final void setupBottomNavigation() {
      this.getBinding().bottomNavigation.setOnItemSelectedListener(item -> onBottomNavItemSelected(this, item));
   }

   /**
    * Returns true for every item, so the tapped item is shown as selected even when its id matches
    * neither case.
    */
   private static final boolean onBottomNavItemSelected(HomeActivity activity, MenuItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      switch (it.getItemId()) {
         case R.id.nav_home:
            activity.showFragment(new HomeFragment(), 1);
            break;
         case R.id.nav_stories:
            activity.showFragment(new StoryListFragment(), 0);
            break;
         default:
            break;
      }

      return true;
   }

   private final void showHomeFragment() {
      this.showFragment(new StoryListFragment(), 0);
   }

   /**
    * Before API 33 (TIRAMISU), posting notifications needs no runtime grant, so that path goes
    * straight to the granted handler.
    */
   private final void requestNotificationPermission() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            this.onPermissionGranted();
         } else {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
         }
      } else {
         this.onPermissionGranted();
      }

   }

   private final void showPermissionRationale() {
      new AlertDialog.Builder(this).setTitle("Notification Permission Needed").setMessage("This app needs the Notification permission to show notifications.").setPositiveButton("OK", (dialog, which) -> {
         onRationaleConfirmed(this, dialog, which);
      }).setNegativeButton("Cancel", (dialog, which) -> {
         onRationaleDismissed(dialog, which);
      }).create().show();
   }

   private static final void onRationaleConfirmed(HomeActivity activity, DialogInterface dialog, int which) {
      activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
   }

   private static final void onRationaleDismissed(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   private final void onPermissionGranted() {
   }

   /**
    * Registering here, during construction, satisfies the rule that result launchers exist before
    * the activity reaches the created state.
    */
   public HomeActivity() {
      ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            granted -> onNotificationResult(this, granted));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.permissionLauncher = launcher;
   }
}
