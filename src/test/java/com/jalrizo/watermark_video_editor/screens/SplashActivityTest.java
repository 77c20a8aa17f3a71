/*
 * Robolectric tests of SplashActivity's start-up choice: it either starts HomeActivity and
 * finishes, or holds a non-cancelable update dialog when the config's version_no is above six.
 * Each test writes the config's JSON files into the app's files directory, then launch() builds
 * the activity and settle() alternately drains the config's executor and the main looper, so the
 * asynchronous config result and its UI callbacks have both run before any assertion. Intents are
 * read from the splash's shadow, and dialogs from ShadowDialog's latest dialog, so the order of
 * launches within a test decides which dialog a check sees.
 */
package com.jalrizo.watermark_video_editor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.screens.home.ChooseVideoFragment;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import appcore.AppInstance;
import remoteconfig.RemoteConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Creates or overwrites the named file under the application's files directory; the tests use
     * it to give the config stored, default or fetched values before a launch.
     */
    private static void write(String name, String text) throws IOException {
        try (FileWriter writer = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), name))) {
            writer.write(text);
        }
    }

    /** Lets the config work on its executor and the main-thread callbacks run until both are done. */
    private static void settle() throws InterruptedException {
        // Ten rounds because a main-thread callback may queue more executor work and executor work
        // may post back, so one pass could leave either side pending.
        for (int i = 0; i < 10; i++) {
            CountDownLatch drained = new CountDownLatch(1);
            ((RemoteConfigProvider) AppInstance.getInstance().components.get(RemoteConfigProvider.class))
                    .getDefault().executor.execute(drained::countDown);
            // Waits until the executor has run the marker countDown; a marker not run within 5 s
            // fails the test rather than hanging it.
            assertTrue(drained.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * setup() drives the activity through create, start and resume, and settle() then lets the
     * config answer arrive before the caller inspects the splash.
     */
    private static SplashActivity launch() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        return controller.get();
    }

    private static void assertMovedOnToHome(SplashActivity splash) {
        // getNextStartedActivity consumes the intent, so a later call sees only intents started
        // after it, or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The app's start (README): the launcher moves on to Home, which shows the video picker screen. */
    @Test
    public void withoutVersionNoSplashMovesOnToHome() throws Exception {
        SplashActivity splash = launch();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // Peeked rather than taken, so the Home intent is still available to build HomeActivity
        // below after assertMovedOnToHome has consumed it.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertMovedOnToHome(splash);
        // Running 6 s of main-looper time passes the splash's time-out, so a second, delayed start
        // would show up in the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull("moves on once only", shadowOf(splash).getNextStartedActivity());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the destination currently on screen.
        Fragment screen = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_home)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof ChooseVideoFragment);
        System.out.println("Reached: " + home.getClass().getSimpleName() + " showing " + screen.getClass().getSimpleName());
    }

    @Test
    public void activeVersionAboveSixShowsTheUpdateDialogUntilAButtonFinishes() throws Exception {
        // A fetched template of version 7; the first launch below fetches it, and its Home intent
        // is drained so later checks see only the second splash's intents.
        write("remote_config_template.json", "{\"version_no\":\"7\"}");
        SplashActivity first = launch();
        shadowOf(first).getNextStartedActivity();

        // Reinitializing AppInstance makes the next launch start with fresh app state, which must
        // now treat 7 as the active version.
        AppInstance.initializeApp(RuntimeEnvironment.getApplication());
        SplashActivity splash = launch();
        AlertDialog dialog = assertUpdateDialogStays(splash);
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Update Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Update Now is expected to open the store web link (google_play_link plus the package
        // name) and finish the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(splash.getString(R.string.google_play_link) + splash.getPackageName(),
                store.getData().toString());
        assertTrue(splash.isFinishing());

        // The dialog comes back on every launch; here the negative button finishes the splash
        // without starting anything.
        SplashActivity again = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());

        // With the store app but nothing to open the web link, Update Now falls back to the store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) above makes the shadow throw ActivityNotFoundException for any
        // intent nothing resolves, so the web link fails and only this market intent, registered
        // below for a made-up store app, can start.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + splash.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.app";
        storeApp.activityInfo.name = "store.app.Details";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, storeApp);
        SplashActivity storeOnly = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(market.getData(), shadowOf(storeOnly).getNextStartedActivity().getData());
        assertTrue(storeOnly.isFinishing());
    }

    /** The dialog is up and stays past the 5 s time-out; the splash neither moves on nor finishes. */
    private static AlertDialog assertUpdateDialogStays(SplashActivity splash) throws InterruptedException {
        // Taken before time passes, so the check is on the dialog this splash showed at launch.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Six seconds passes the 5 s time-out, and settle() flushes any config work posted
        // meanwhile before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        return dialog;
    }

    @Test
    public void defaultVersionAboveSixAlsoHoldsTheSplash() throws Exception {
        // The defaults file alone carries version 7, with no fetched template, and still holds the
        // splash.
        write("frc_firebase_defaults.json", "{\"configs\":{\"version_no\":\"7\"},\"fetch_time\":1}");
        assertUpdateDialogStays(launch());
    }

    @Test
    public void failedFetchMovesOnEvenWithAnUpdateActive() throws Exception {
        write("frc_firebase_activate.json", "{\"configs\":{\"version_no\":\"7\"},\"fetch_time\":1}");
        // An unparseable template makes the fetch fail; the test expects Home even though the
        // activated file holds version 7.
        write("remote_config_template.json", "not json");
        assertMovedOnToHome(launch());
    }
}
