package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native fallback: on an AdMob load failure the template is removed from layout (8 is View.GONE),
 * and a MAX native ad is loaded into the frame layout with the MAX ad unit.
 */
public final class NativeTemplateAdListener extends AdListener {
    final TemplateView val$templateView;
    final FrameLayout val$layout;
    final String val$adUnit;
    final Context val$context;

    NativeTemplateAdListener(TemplateView templateView, FrameLayout frameLayout, String str, Context context) {
        super();
        this.val$templateView = templateView;
        this.val$layout = frameLayout;
        this.val$adUnit = str;
        this.val$context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        val$templateView.setVisibility(8);
        Log.d("UtilsD", "onAdFailedToLoad: " + p0.getMessage());
        MaxAdUtils.instance.loadNativeAd(val$layout, val$adUnit, val$context);
    }
}
