/*
 * Lets Robolectric tests wait for app work that runs on worker threads but ends on the main
 * looper. The waiting helpers idle the looper and sleep in real time, by turns, until a condition
 * holds or a deadline passes. Blocking calls run on a worker thread and suspending calls through
 * runBlocking, so tests reach the DAO the way the app does. Every failure becomes an
 * AssertionError, so the test fails at the call.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import com.obritec.HindiMoralStories2021.R;
import com.obritec.HindiMoralStories2021.v2.Activity.HomeActivity;
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.binding.NativeAdLayoutBinding;
import app.home.HomeFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Waits for the app's background work, which ends on the main looper, and runs suspending calls. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time because the awaited work runs on real threads. The
        // condition is tested after each idle, so a condition that already holds returns after one
        // pass.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The short sleep gives worker threads time to post their results before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for half a second, so that background work ending there has ended. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        // The condition is only the clock, so this idles the looper again and again for about 500
        // ms. It never throws, since 500 ms is within the five-second limit.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Creates the manifest's content providers, which Android creates at start and Robolectric
     * only when first asked for.
     */
    public static void startProviders(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                // Acquiring a client makes Robolectric create the provider; only that creation
                // matters, so the client is closed at once.
                context.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the Firestore stand-in at a data file holding this JSON. */
    public static void useFirestoreData(String json) {
        try {
            File file = File.createTempFile("firestore", ".json");
            file.deleteOnExit();
            // Single quotes become double quotes, so tests can write JSON in Java strings without
            // escapes: {'a':1} is written as {"a":1}.
            Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
            System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Empties the saved stories and videos. */
    public static void clearStore() {
        // Runs on a worker thread and blocks until both tables are empty; the builder in
        // FavoriteDatabase does not allow main-thread queries.
        background(() -> {
            FavoriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
    }

    /** Taps one of the shortcuts on Home's home tab and returns the screen that it starts. */
    public static Intent startedFromHome(Function<NativeAdLayoutBinding, View> shortcut) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing earlier starts means the returned intent is the one the tap started, or null if
        // the tap started none.
        shadowOf(home).clearNextStartedActivities();
        shortcut.apply(((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).binding).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Runs blocking work off the main thread, as the app does, and returns its result. */
    public static <T> T background(Callable<T> work) {
        try {
            // Each call makes a new single-thread executor and waits on get(); an exception thrown
            // by the work arrives wrapped in ExecutionException and fails the test.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a suspending function and waits for its result. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // Called from Java, a suspending function takes its continuation as the last argument,
            // so callers write c -> dao.getFavorites(c). runBlocking drives the call to its end
            // and returns its result, cast to T without a check.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
