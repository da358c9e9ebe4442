/*
 * Resolves the manifest's launcher, builds it, and keeps building each started activity while the
 * current one is finishing. The walk stops at the first screen that either starts nothing or stays
 * open, so a screen that hands on and finishes is passed over. The final screen's visible texts
 * are printed depth-first.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's start, not a test: Robolectric creates the Application as Android does, then this
 * starts the manifest's launcher, follows the activity it hands on to, and prints the texts that
 * the screen it lands on shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // When the package declares no launcher this returns null, and the next line throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass(launcher.activityInfo.name), launch).setup().get();
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each hand-off is followed once;
        // an activity that starts another but stays open ends the walk.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && activity.isFinishing()) {
            activity = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
        }
        // Runs posted work, such as delayed view updates, before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden group is skipped as a whole, so its children are not printed even when they are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so that blank views print no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns a manifest name with no class behind it into an unchecked failure of this run.
            throw new IllegalStateException(e);
        }
    }
}
