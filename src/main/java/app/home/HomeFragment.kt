/*
 * A fragment screen with two layouts that open other activities, a third whose tap does nothing,
 * and a native ad slot. After the view is created it wires the clicks and requests an AdMob native
 * ad. If that request fails, it hides the AdMob view and loads an AppLovin MAX native ad into
 * adContainer instead. Every resume asks AdManager to load an interstitial.
 */
package app.home

import ads.AdManager
import ads.LoadingHelper
import androidx.fragment.app.Fragment
import app.binding.NativeAdLayoutBinding
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obritec.HindiMoralStories2021.Video.VideoFavoriteActivity
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import app.utils.openActivity

class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any use before that point throws.
     */
    lateinit var binding: NativeAdLayoutBinding
    /**
     * Built once per fragment instance and reused for the AdMob native request.
     */
    private val adRequest: AdRequest = AdRequest.Builder().build()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NativeAdLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this fragment issues another interstitial load
        // through AdManager.
        AdManager.loadInterstitialDefault(AdManager.instance, requireContext(), null, activity as Activity, null, 10, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        loadAdmobNative()
    }
    private fun bindClicks() {
        binding.middleLayout.setOnClickListener(onShayariClicked())
        // The listener's body is empty, so taps on the top layout are consumed with no action.
        binding.topLayout.setOnClickListener(onEmptyButtonClicked())
        binding.bottomLayout.setOnClickListener(onVideoClicked())
    }
    private fun onShayariClicked() = View.OnClickListener { openShayariList() }

    private fun onEmptyButtonClicked() = View.OnClickListener {
        doNothing()
    }

    private fun onVideoClicked() = View.OnClickListener { openVideoFavorites() }

    private fun doNothing() {
    }
    private fun openShayariList() {
        // When the fragment is detached, activity is null and the navigation is skipped.
        activity?.let { act ->
            act.openActivity(ShayariListActivity::class.java) {
                // Passes 0 under "_id", the same string as LoadingHelper.idKey.
                putInt("_id", 0)
            }
        }
    }

    private fun openVideoFavorites() {
        activity?.let { act ->
            act.openActivity(VideoFavoriteActivity::class.java)
        }
    }

    private fun loadAdmobNative() {
        val adLoad = AdLoader
            .Builder(requireContext(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
            .forNativeAd { nativeAd ->
                with(LoadingHelper) { binding.settingGoogleNativeAd.showView() }
                binding.settingGoogleNativeAd.setNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(err: LoadAdError) {
                    Log.d("TAG", "Native code error: ")
                    // Hides the empty AdMob view before the MAX fallback fills adContainer.
                    binding.settingGoogleNativeAd.visibility = View.GONE
                    // Fall back to an AppLovin MAX native ad.
                    loadMaxNative()
                }
            })
            .build()
        adLoad.loadAd(adRequest)
    }

    private fun loadMaxNative() {
        // Captured by the listener so that a later load on this same loader can destroy the ad it
        // replaces. Each loadMaxNative call starts again with null and a new loader.
        var nativeAd: MaxAd? = null
        val nativeAdLoader =
            MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", requireContext())
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                nativeAd?.let { nativeAdLoader.destroy(it) }

                // Save ad for cleanup.
                nativeAd = ad
                // Clears the previous view so the container holds one ad at a time.
                binding.adContainer.removeAllViews()

                // Add ad view to view.
                binding.adContainer.addView(nativeAdView)
            }

            // Failures and clicks are ignored, and on failure adContainer keeps whatever it
            // already showed.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onNativeAdClicked(ad: MaxAd) {}
        })
        nativeAdLoader.loadAd()
    }
}
