/*
 * Builds a home screen of eleven horizontally scrolling category rows and three native ad slots.
 * After the view is inflated, onViewCreated loads the text story array. setupCategoryRows then
 * fills one text row from that array and ten video rows from ThumbnailUrlsViewModel, and three
 * AdMob native ads are requested. Each AdMob failure hides its template and, if the fragment is
 * still attached, loads an AppLovin MAX native ad into a matching frame. Row taps open the video
 * player, the main screen or the video category screen through ActivityLauncher.
 */
package app.home;

import app.R;
import app.utils.ActivityLauncher;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.binding.ListScreenBinding;
import app.binding.RecyclerStateBinding;
import app.thumbnails.ThumbnailUrlsViewModel;
import ads.LoadingHelper;
import ui.quotes.QuotesAdapter;
import ui.quotes.VideoAdapter;

import com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity;
import com.obritec.HindiMoralStories2021.Video.VideoSinglePlayActivity;
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Main story listing fragment showing category rows and native ads.
 */
public final class StoryListFragment extends Fragment {
   /**
    * Assigned in onCreateView; reading it through getBinding before then throws
    * UninitializedPropertyAccessException rather than returning null.
    */
   public ListScreenBinding binding;
   /**
    * Lazily created ThumbnailUrlsViewModel; the first getViewModel call creates or fetches it
    * through the three providers built in the constructor.
    */
   private final Lazy viewModel$delegate;
   /**
    * Story strings from the text_stories array resource, set in onViewCreated and shown by the
    * first row's QuotesAdapter.
    */
   public List textStoryList;
   /**
    * Holds the context from onAttach until onDetach clears it.
    */
   private Context context;
   /**
    * One built request reused by all three AdMob loads.
    */
   private AdRequest adRequest;
   /**
    * One snap helper per row, each attached in setupCategoryRows; a SnapHelper serves a single
    * RecyclerView at a time, so sharing one across rows would leave only the last attached row
    * snapping.
    */
   private SnapHelper snapHelper1;
   private SnapHelper snapHelper2;
   private SnapHelper snapHelper3;
   private SnapHelper snapHelper4;
   private SnapHelper snapHelper5;
   private SnapHelper snapHelper6;
   private SnapHelper snapHelper7;
   private SnapHelper snapHelper8;
   private SnapHelper snapHelper9;
   private SnapHelper snapHelper10;
   private SnapHelper snapHelper11;

   public StoryListFragment() {
      // The owner is this fragment itself, so the view model lives in the fragment's own store and
      // not in the activity's.
      Function0 ownerProducer = new FragmentOwnerProvider(this);
      // NONE mode skips synchronization; the owner is resolved once on first read and then shared
      // by the store, extras and factory providers below.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
      // createViewModelLazy only returns a Lazy, so nothing is created until getViewModel first
      // reads it in setupCategoryRows; the null extras producer makes CreationExtrasProvider fall
      // back to the fragment's default extras.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThumbnailUrlsViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
      AdRequest request = new AdRequest.Builder().build();
      Intrinsics.checkNotNullExpressionValue(request, "build(...)");
      this.adRequest = request;
      this.snapHelper1 = new LinearSnapHelper();
      this.snapHelper2 = new LinearSnapHelper();
      this.snapHelper3 = new LinearSnapHelper();
      this.snapHelper4 = new LinearSnapHelper();
      this.snapHelper5 = new LinearSnapHelper();
      this.snapHelper6 = new LinearSnapHelper();
      this.snapHelper7 = new LinearSnapHelper();
      this.snapHelper8 = new LinearSnapHelper();
      this.snapHelper9 = new LinearSnapHelper();
      this.snapHelper10 = new LinearSnapHelper();
      this.snapHelper11 = new LinearSnapHelper();
   }

   /**
    * Returns the binding or throws UninitializedPropertyAccessException naming binding; the return
    * null after the throw is never reached.
    */
   public final ListScreenBinding getBinding() {
      ListScreenBinding value = this.binding;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   /**
    * The parameter check rejects null, so once set the field holds a real binding.
    */
   public final void setBinding(ListScreenBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * The first call triggers view-model creation; later calls get the same instance back from the
    * Lazy.
    */
   private final ThumbnailUrlsViewModel getViewModel() {
      return (ThumbnailUrlsViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Uses the same throwing pattern as getBinding; onViewCreated sets the list before
    * setupCategoryRows reads it, and swapping those two calls would throw.
    */
   public final List getTextStoryList() {
      List value = this.textStoryList;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("textStoryList");
         return null;
      }
   }

   public final void setTextStoryList(List textStoryList) {
      Intrinsics.checkNotNullParameter(textStoryList, "<set-?>");
      this.textStoryList = textStoryList;
   }

   // returns true only when the fragment is still bound to an activity
   private final boolean isActivityAttached() {
      // Checked in each AdMob failure callback before the MAX fallback, whose loader calls
      // requireContext, which throws IllegalStateException once the fragment is detached.
      return this.isAdded() && this.getActivity() != null;
   }

   /**
    * Opens VideoSinglePlayActivity with the given id in its extras; does nothing when the fragment
    * has no activity, as after detach.
    */
   private final void openVideoPlayer(String videoId) {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // The lambda casts its argument to Bundle and hands it to putVideoIdExtra.
         ActivityLauncher.openActivity(activity, VideoSinglePlayActivity.class, extras -> putVideoIdExtra(videoId, (Bundle) extras));
      }

   }

   /**
    * Body of the extras block: stores the string under the key videoId and returns Unit to satisfy
    * the Kotlin function type; a null Bundle fails the parameter check.
    */
   private static final Unit putVideoIdExtra(String videoId, Bundle extras) {
      Intrinsics.checkNotNullParameter(extras, "$this$openActivity");
      extras.putString("videoId", videoId);
      return Unit.INSTANCE;
   }

   /**
    * Launches MainActivity from the text row's header tap and from QuotesAdapter's view-all
    * callback; skipped without an activity.
    */
   private final void openMainActivity() {
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         ActivityLauncher.openActivity(activity, MainActivity.class);
      }

   }

   /**
    * Used by all ten video-row header taps; unlike the other launchers it calls requireContext,
    * which throws if the fragment is not attached.
    */
   private final void openVideoCategory() {
      Context requiredContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
      ActivityLauncher.openActivity(requiredContext, VideoCategoryActivity.class);
   }

   /**
    * Requests the first AdMob native ad into settingGoogleNativeAd, with a MAX ad in leftFrame as
    * the fallback on failure; the loader is local, so each call starts an independent request.
    */
   private final void loadGoogleNativeAdOne() {
      AdLoader adLoader = (new AdLoader.Builder(this.requireContext(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID_1")).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            LoadingHelper loadingHelper = LoadingHelper.INSTANCE;
            TemplateView adView = StoryListFragment.this.getBinding().settingGoogleNativeAd;
            Intrinsics.checkNotNullExpressionValue(adView, "settingGoogleNativeAd");
            loadingHelper.showView(adView);
            StoryListFragment.this.getBinding().settingGoogleNativeAd.setNativeAd(nativeAd);
         }
      }).withAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Log.d("TAG", "Native code error: ");
            if (StoryListFragment.this.isActivityAttached()) {
               // The empty AdMob slot takes no layout space while the fallback loads.
               StoryListFragment.this.getBinding().settingGoogleNativeAd.setVisibility(View.GONE);
               // fall back to the AppLovin MAX native ad
               StoryListFragment.requestMaxAdOne(StoryListFragment.this);
            }

         }
      }).build();
      Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
      // Starts the asynchronous load; the listeners above fire later on success or failure.
      adLoader.loadAd(this.adRequest);
   }

   /**
    * Second slot: fills settingGoogleNativeAd1, with centerFrame as the MAX fallback.
    */
   private final void loadGoogleNativeAdTwo() {
      AdLoader adLoader = (new AdLoader.Builder(this.requireContext(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID_2")).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            LoadingHelper loadingHelper = LoadingHelper.INSTANCE;
            TemplateView adView = StoryListFragment.this.getBinding().settingGoogleNativeAd1;
            Intrinsics.checkNotNullExpressionValue(adView, "settingGoogleNativeAd1");
            loadingHelper.showView(adView);
            StoryListFragment.this.getBinding().settingGoogleNativeAd1.setNativeAd(nativeAd);
         }
      }).withAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Log.d("TAG", "Native code error: ");
            if (StoryListFragment.this.isActivityAttached()) {
               StoryListFragment.this.getBinding().settingGoogleNativeAd1.setVisibility(View.GONE);
               // fall back to the AppLovin MAX native ad
               StoryListFragment.requestMaxAdTwo(StoryListFragment.this);
            }

         }
      }).build();
      Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
      adLoader.loadAd(this.adRequest);
   }

   /**
    * Third slot: fills settingGoogleNativeAd2, with rightFrame as the MAX fallback.
    */
   private final void loadGoogleNativeAdThree() {
      AdLoader adLoader = (new AdLoader.Builder(this.requireContext(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID_3")).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            LoadingHelper loadingHelper = LoadingHelper.INSTANCE;
            TemplateView adView = StoryListFragment.this.getBinding().settingGoogleNativeAd2;
            Intrinsics.checkNotNullExpressionValue(adView, "settingGoogleNativeAd2");
            loadingHelper.showView(adView);
            StoryListFragment.this.getBinding().settingGoogleNativeAd2.setNativeAd(nativeAd);
         }
      }).withAdListener(new AdListener() {
         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Log.d("TAG", "Native code error: ");
            if (StoryListFragment.this.isActivityAttached()) {
               StoryListFragment.this.getBinding().settingGoogleNativeAd2.setVisibility(View.GONE);
               // fall back to the AppLovin MAX native ad
               StoryListFragment.requestMaxAdThree(StoryListFragment.this);
            }

         }
      }).build();
      Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
      adLoader.loadAd(this.adRequest);
   }

   /**
    * Loads a MAX native ad into leftFrame; reached through requestMaxAdOne from the first AdMob
    * failure callback.
    */
   private final void loadMaxNativeAdOne() {
      MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_1", this.requireContext());
      // Mutable box captured by the listener that holds the last ad this loader displayed; it
      // starts empty, so the first load destroys nothing.
      Ref.ObjectRef currentNativeAd = new Ref.ObjectRef();
      nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
         @Override
         public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // release the previously shown ad before showing the new one
            if (currentNativeAd.element != null) {
               nativeAdLoader.destroy((MaxAd)currentNativeAd.element);
            }

            // Remembered so that the next load on this same loader can free it.
            currentNativeAd.element = ad;
            // Clearing the frame first keeps exactly one ad view in it; otherwise a second load
            // would stack a second view.
            StoryListFragment.this.getBinding().leftFrame.removeAllViews();
            StoryListFragment.this.getBinding().leftFrame.addView(nativeAdView);
         }

         // The failure and click callbacks only check their arguments, so a failed MAX load leaves
         // leftFrame unchanged and the AdMob slot stays hidden.
         @Override
         public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
         }

         @Override
         public void onNativeAdClicked(MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
         }
      });
      // Starts the request; results arrive through the listener set above.
      nativeAdLoader.loadAd();
   }

   /**
    * Same flow as loadMaxNativeAdOne, but it places the ad in centerFrame.
    */
   private final void loadMaxNativeAdTwo() {
      MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_2", this.requireContext());
      Ref.ObjectRef currentNativeAd = new Ref.ObjectRef();
      nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
         @Override
         public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // release the previously shown ad before showing the new one
            if (currentNativeAd.element != null) {
               nativeAdLoader.destroy((MaxAd)currentNativeAd.element);
            }

            currentNativeAd.element = ad;
            StoryListFragment.this.getBinding().centerFrame.removeAllViews();
            StoryListFragment.this.getBinding().centerFrame.addView(nativeAdView);
         }

         @Override
         public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
         }

         @Override
         public void onNativeAdClicked(MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
         }
      });
      nativeAdLoader.loadAd();
   }

   /**
    * Same flow as loadMaxNativeAdOne, but it places the ad in rightFrame.
    */
   private final void loadMaxNativeAdThree() {
      MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID_3", this.requireContext());
      Ref.ObjectRef currentNativeAd = new Ref.ObjectRef();
      nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
         @Override
         public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // release the previously shown ad before showing the new one
            if (currentNativeAd.element != null) {
               nativeAdLoader.destroy((MaxAd)currentNativeAd.element);
            }

            currentNativeAd.element = ad;
            StoryListFragment.this.getBinding().rightFrame.removeAllViews();
            StoryListFragment.this.getBinding().rightFrame.addView(nativeAdView);
         }

         @Override
         public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
         }

         @Override
         public void onNativeAdClicked(MaxAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
         }
      });
      nativeAdLoader.loadAd();
   }

   /**
    * Header click handlers: onMainClick serves the text row, and every onCategoryClick handler
    * opens the same category screen with no extras, so which row was tapped is not passed on.
    */
   private static void onMainClick(StoryListFragment fragment, View view) {
      fragment.openMainActivity();
   }

   private static void onCategoryClick1(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick2(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick3(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick4(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick5(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick6(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick7(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick8(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick9(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   private static void onCategoryClick10(StoryListFragment fragment, View view) {
      fragment.openVideoCategory();
   }

   /**
    * Static forwarders that let the anonymous AdMob listeners start the private MAX loaders.
    */
   public static final void requestMaxAdOne(StoryListFragment fragment) {
      fragment.loadMaxNativeAdOne();
   }

   public static final void requestMaxAdTwo(StoryListFragment fragment) {
      fragment.loadMaxNativeAdTwo();
   }

   public static final void requestMaxAdThree(StoryListFragment fragment) {
      fragment.loadMaxNativeAdThree();
   }

   /**
    * Configures all eleven rows the same way: header tap, title, hidden progress bar, visible
    * list, its own snap helper, a horizontal layout and an adapter. It needs binding and
    * textStoryList set, and it creates the view model on first use.
    */
   public final void setupCategoryRows() {
      RecyclerStateBinding textStoriesRow = this.getBinding().textStoriesRow;
      textStoriesRow.moreText.setOnClickListener(view -> onMainClick(this, view));
      // Only the text row gets its see-more label set here; the other rows set just a title.
      textStoriesRow.moreText.setText("\u091c\u094d\u092f\u093e\u0926\u093e \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947 ");
      textStoriesRow.titleText.setText("\u0939\u093f\u0928\u094d\u0926\u0940 \u0932\u093f\u0916\u093f\u0924 \u0915\u0939\u0928\u0939\u093f\u092f\u093e\u0901");
      LoadingHelper loadingHelper = LoadingHelper.INSTANCE;
      ProgressBar textStoriesProgress = textStoriesRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(textStoriesProgress, "progressBar");
      loadingHelper.hideView(textStoriesProgress);
      RecyclerView textStoriesList = textStoriesRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(textStoriesList, "recyclerView");
      loadingHelper.showView(textStoriesList);
      // Each row attaches its own helper, so after a fling the items settle on the centre item.
      this.snapHelper1.attachToRecyclerView(textStoriesList);
      // false keeps items in start-to-end order.
      textStoriesList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      // Only this row uses QuotesAdapter with the story strings; its view-all callback opens
      // MainActivity, as the header tap does.
      textStoriesList.setAdapter(new QuotesAdapter(this.getTextStoryList(), new OpenMainListener()));

      // The video rows from here on share one pattern and differ only in header handler, title,
      // snap helper and view-model list.
      RecyclerStateBinding premchandRow = this.getBinding().premchandRow;
      premchandRow.moreText.setOnClickListener(view -> onCategoryClick9(this, view));
      premchandRow.titleText.setText("\u092e\u0941\u0902\u0936\u0940 \u092a\u094d\u0930\u0947\u092e\u091a\u0902\u0926\u094d\u0930 \u0915\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar premchandProgress = premchandRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(premchandProgress, "progressBar");
      loadingHelper.hideView(premchandProgress);
      RecyclerView premchandList = premchandRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(premchandList, "recyclerView");
      loadingHelper.showView(premchandList);
      this.snapHelper2.attachToRecyclerView(premchandList);
      premchandList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      // Each video row gets a new VideoClickListener, so a tapped item's string goes to
      // openVideoPlayer.
      premchandList.setAdapter(new VideoAdapter(this.getViewModel().getPremchandVideos(), new VideoClickListener()));

      RecyclerStateBinding panchatantraRow = this.getBinding().panchatantraRow;
      panchatantraRow.moreText.setOnClickListener(view -> onCategoryClick10(this, view));
      panchatantraRow.titleText.setText("\u092a\u0902\u091a\u0924\u0902\u0924\u094d\u0930 \u0915\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar panchatantraProgress = panchatantraRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(panchatantraProgress, "progressBar");
      loadingHelper.hideView(panchatantraProgress);
      RecyclerView panchatantraList = panchatantraRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(panchatantraList, "recyclerView");
      loadingHelper.showView(panchatantraList);
      this.snapHelper3.attachToRecyclerView(panchatantraList);
      panchatantraList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      panchatantraList.setAdapter(new VideoAdapter(this.getViewModel().getPanchatantraVideos(), new VideoClickListener()));

      RecyclerStateBinding akbarBirbalRow = this.getBinding().akbarBirbalRow;
      akbarBirbalRow.moreText.setOnClickListener(view -> onCategoryClick1(this, view));
      akbarBirbalRow.titleText.setText("\u0905\u0915\u092c\u0930 \u092c\u0940\u0930\u092c\u0932 \u0915\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar akbarBirbalProgress = akbarBirbalRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(akbarBirbalProgress, "progressBar");
      loadingHelper.hideView(akbarBirbalProgress);
      RecyclerView akbarBirbalList = akbarBirbalRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(akbarBirbalList, "recyclerView");
      loadingHelper.showView(akbarBirbalList);
      this.snapHelper4.attachToRecyclerView(akbarBirbalList);
      akbarBirbalList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      // Only this list goes through toList, so its adapter receives a List built from whatever
      // collection getAkbarBirbalVideos returns.
      akbarBirbalList.setAdapter(new VideoAdapter(CollectionsKt.toList(this.getViewModel().getAkbarBirbalVideos()), new VideoClickListener()));

      RecyclerStateBinding kidsRhymesRow = this.getBinding().kidsRhymesRow;
      kidsRhymesRow.moreText.setOnClickListener(view -> onCategoryClick2(this, view));
      kidsRhymesRow.titleText.setText("Kids Rhyms");
      ProgressBar kidsRhymesProgress = kidsRhymesRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(kidsRhymesProgress, "progressBar");
      loadingHelper.hideView(kidsRhymesProgress);
      RecyclerView kidsRhymesList = kidsRhymesRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(kidsRhymesList, "recyclerView");
      loadingHelper.showView(kidsRhymesList);
      this.snapHelper5.attachToRecyclerView(kidsRhymesList);
      kidsRhymesList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      kidsRhymesList.setAdapter(new VideoAdapter(this.getViewModel().getKidsRhymesVideos(), new VideoClickListener()));

      RecyclerStateBinding sinhasanBattisiRow = this.getBinding().sinhasanBattisiRow;
      sinhasanBattisiRow.moreText.setOnClickListener(view -> onCategoryClick3(this, view));
      sinhasanBattisiRow.titleText.setText("\u0938\u093f\u0902\u0939\u093e\u0938\u0928 \u092c\u0924\u094d\u0924\u0940\u0938\u0940 \u0915\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar sinhasanBattisiProgress = sinhasanBattisiRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(sinhasanBattisiProgress, "progressBar");
      loadingHelper.hideView(sinhasanBattisiProgress);
      RecyclerView sinhasanBattisiList = sinhasanBattisiRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(sinhasanBattisiList, "recyclerView");
      loadingHelper.showView(sinhasanBattisiList);
      this.snapHelper6.attachToRecyclerView(sinhasanBattisiList);
      sinhasanBattisiList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      sinhasanBattisiList.setAdapter(new VideoAdapter(this.getViewModel().getSinhasanBattisiVideos(), new VideoClickListener()));

      RecyclerStateBinding vikramBetalRow = this.getBinding().vikramBetalRow;
      vikramBetalRow.moreText.setOnClickListener(view -> onCategoryClick4(this, view));
      vikramBetalRow.titleText.setText("\u0935\u093f\u0915\u094d\u0930\u092e \u092c\u0947\u0924\u093e\u0932 \u0915\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar vikramBetalProgress = vikramBetalRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(vikramBetalProgress, "progressBar");
      loadingHelper.hideView(vikramBetalProgress);
      RecyclerView vikramBetalList = vikramBetalRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(vikramBetalList, "recyclerView");
      loadingHelper.showView(vikramBetalList);
      this.snapHelper7.attachToRecyclerView(vikramBetalList);
      vikramBetalList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      vikramBetalList.setAdapter(new VideoAdapter(this.getViewModel().getVikramBetalVideos(), new VideoClickListener()));

      RecyclerStateBinding horrorRow = this.getBinding().horrorRow;
      horrorRow.moreText.setOnClickListener(view -> onCategoryClick5(this, view));
      horrorRow.titleText.setText("\u092d\u0942\u0924\u094b\u0902 \u0915\u0940 \u0921\u0930\u093e\u0935\u0928\u0940 \u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0901");
      ProgressBar horrorProgress = horrorRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(horrorProgress, "progressBar");
      loadingHelper.hideView(horrorProgress);
      RecyclerView horrorList = horrorRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(horrorList, "recyclerView");
      loadingHelper.showView(horrorList);
      this.snapHelper8.attachToRecyclerView(horrorList);
      horrorList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      horrorList.setAdapter(new VideoAdapter(this.getViewModel().getHorrorVideos(), new VideoClickListener()));

      RecyclerStateBinding shaktimaanRow = this.getBinding().shaktimaanRow;
      shaktimaanRow.moreText.setOnClickListener(view -> onCategoryClick6(this, view));
      shaktimaanRow.titleText.setText("\u0936\u0915\u094d\u0924\u093f\u092e\u093e\u0928 \u0939\u092e\u093e\u0930\u093e \u0939\u0940\u0930\u094b");
      ProgressBar shaktimaanProgress = shaktimaanRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(shaktimaanProgress, "progressBar");
      loadingHelper.hideView(shaktimaanProgress);
      RecyclerView shaktimaanList = shaktimaanRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(shaktimaanList, "recyclerView");
      loadingHelper.showView(shaktimaanList);
      this.snapHelper9.attachToRecyclerView(shaktimaanList);
      shaktimaanList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      shaktimaanList.setAdapter(new VideoAdapter(this.getViewModel().getShaktimaanVideos(), new VideoClickListener()));

      RecyclerStateBinding babaluDabluRow = this.getBinding().babaluDabluRow;
      babaluDabluRow.moreText.setOnClickListener(view -> onCategoryClick7(this, view));
      babaluDabluRow.titleText.setText("Babalu Dablu Cartoons");
      ProgressBar babaluDabluProgress = babaluDabluRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(babaluDabluProgress, "progressBar");
      loadingHelper.hideView(babaluDabluProgress);
      RecyclerView babaluDabluList = babaluDabluRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(babaluDabluList, "recyclerView");
      loadingHelper.showView(babaluDabluList);
      this.snapHelper10.attachToRecyclerView(babaluDabluList);
      babaluDabluList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      babaluDabluList.setAdapter(new VideoAdapter(this.getViewModel().getBabaluDabluVideos(), new VideoClickListener()));

      RecyclerStateBinding cartoonMoviesRow = this.getBinding().cartoonMoviesRow;
      cartoonMoviesRow.moreText.setOnClickListener(view -> onCategoryClick8(this, view));
      cartoonMoviesRow.titleText.setText("Cartoon Movies in \u0939\u093f\u0928\u094d\u0926\u0940 ");
      ProgressBar cartoonMoviesProgress = cartoonMoviesRow.progressBar;
      Intrinsics.checkNotNullExpressionValue(cartoonMoviesProgress, "progressBar");
      loadingHelper.hideView(cartoonMoviesProgress);
      RecyclerView cartoonMoviesList = cartoonMoviesRow.recyclerView;
      Intrinsics.checkNotNullExpressionValue(cartoonMoviesList, "recyclerView");
      loadingHelper.showView(cartoonMoviesList);
      this.snapHelper11.attachToRecyclerView(cartoonMoviesList);
      cartoonMoviesList.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
      cartoonMoviesList.setAdapter(new VideoAdapter(this.getViewModel().getCartoonMovieVideos(), new VideoClickListener()));
   }

   /**
    * Calls super first, as Fragment requires, then keeps the context for the attachment period.
    */
   @Override
   public void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.context = context;
   }

   /**
    * Inflates through getLayoutInflater and stores the binding before returning its
    * NestedScrollView root, which onViewCreated and the ad callbacks then read.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.setBinding(ListScreenBinding.inflate(this.getLayoutInflater()));
      NestedScrollView root = this.getBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   /**
    * Drops the stored context so it is not held after detach.
    */
   @Override
   public void onDetach() {
      super.onDetach();
      this.context = null;
   }

   /**
    * Runs after onCreateView has set the binding, so getBinding is safe to call from here on.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // An empty resource array gives an empty list and an empty first row, not an error.
      String[] stringArray = this.getResources().getStringArray(R.array.text_stories);
      Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
      this.setTextStoryList(ArraysKt.toList(stringArray));
      // Must come after setTextStoryList, because the first row reads the list through the
      // throwing getter.
      this.setupCategoryRows();
      // The three ad requests run independently and start only after the rows are set up; each
      // success shows its template, and each failure hides it and tries MAX.
      this.loadGoogleNativeAdOne();
      this.loadGoogleNativeAdTwo();
      this.loadGoogleNativeAdThree();
   }

   /**
    * Adapter callback for the video rows; the string the adapter reports becomes the videoId extra
    * of the player screen.
    */
   public final class VideoClickListener implements VideoAdapter.ItemClickListener {
      public VideoClickListener() {
      }

      @Override
      public void onVideoClick(String videoUrl) {
         Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
         // A null string fails the parameter check above before it reaches openVideoPlayer.
         StoryListFragment.this.openVideoPlayer(videoUrl);
      }

      /**
       * The reset signal from the adapter is ignored.
       */
      @Override
      public void onReset() {
      }
   }

   /**
    * View-all callback for the text row; it opens MainActivity when an activity is present.
    */
   public final class OpenMainListener implements QuotesAdapter.ViewAllClickListener {
      public OpenMainListener() {
      }

      @Override
      public void onViewAllClick() {
         StoryListFragment.this.openMainActivity();
      }
   }
}
