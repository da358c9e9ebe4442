package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native fallback: on an AdMob load failure the template is removed from layout, and a MAX native
 * ad is loaded into the frame layout with the MAX ad unit.
 */
public final class NativeTemplateAdListener extends AdListener {
    final TemplateView templateView;
    final FrameLayout layout;
    final String adUnit;
    final Context context;

    NativeTemplateAdListener(TemplateView templateView, FrameLayout frameLayout, String adUnit, Context context) {
        super();
        this.templateView = templateView;
        this.layout = frameLayout;
        this.adUnit = adUnit;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        templateView.setVisibility(View.GONE);
        Log.d("UtilsD", "onAdFailedToLoad: " + error.getMessage());
        MaxAdUtils.instance.loadNativeAd(layout, adUnit, context);
    }
}
