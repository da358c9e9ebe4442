/*
 * Layout resource ids for the ad view, ad layout and native template views.
 */
package viewids;

public abstract class ViewIds {
    public static final int adViewResId = R.id.adView;
    public static final int adLayoutResId = R.id.adLayout;
    public static final int nativeViewResId = R.id.my_template;
}
