/*
 * Drives the app's screens under Robolectric: the splash screen's timed hand-off, the main
 * screen's clean button, the cleaner's scan of external storage, its back handling and the items
 * of its popup menu. Each test reaches the cleaner through helpers that tap the real clean button,
 * so the cleaner gets the very intent the main screen fires. The cleaning task works off the main
 * thread, so tests that check files wait with real sleeps and then idle the main looper until
 * results reach the views. Tests of the screen alone swap the task executor for one that drops the
 * work.
 */
package torvero.vdemptyfold.folderclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FolderCleanTest {

    /**
     * Checks both sides of the delay: before the clock moves nothing is started and the splash is
     * alive, and after 5000 ms the main screen is started and the splash is finishing.
     */
    @Test
    public void splashOpensMainScreenAfterFiveSeconds() {
        Screen_SplashActivity splash = Robolectric.buildActivity(Screen_SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // idleFor moves the looper's clock forward and runs each message due by then, so a delayed
        // hand-off posted at startup fires here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(Screen_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeFiveSecondsOpensNothing() {
        ActivityController<Screen_SplashActivity> controller = Robolectric.buildActivity(Screen_SplashActivity.class).setup();
        // Back and the full teardown both happen before the 5 s pass, so any start still queued
        // would show up after idleFor.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void mainButtonOpensCleaner() {
        assertEquals(Screen_CleanFolderActivity.class.getName(), tapCleanButton().getComponent().getClassName());
    }

    @Test
    public void cleaningDeletesEmptyFoldersAndKeepsFilledOnes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The tree holds a loose file at the root, a chain A/B/C of empty folders, an empty E and
        // a D that holds a file; the expected 4 deletions are C, B, A and E, since B only counts
        // as empty once C is gone, and A once B is gone.
        assertTrue(new File(root, "note.txt").createNewFile());
        File chain = new File(root, "A/B/C");
        File empty = new File(root, "E");
        File filled = new File(root, "D");
        assertTrue(chain.mkdirs() && empty.mkdir() && filled.mkdir());
        assertTrue(new File(filled, "keep.txt").createNewFile());

        Screen_CleanFolderActivity cleaner = openCleaner();
        // The scan runs off the main thread: folders go while the main looper stands still.
        for (int i = 0; i < 50 && empty.exists(); i++) {
            Thread.sleep(100);
        }
        // Checking E right after the wait fails fast if the scan never ran within the 5 s loop.
        assertFalse(empty.exists());
        // The files are already gone; this lets the main looper deliver the task's result to the
        // views.
        waitForLog(cleaner);

        assertFalse(new File(root, "A").exists() || empty.exists());
        assertTrue(new File(filled, "keep.txt").exists());
        assertEquals("4 folders deleted.", text(cleaner, R.id.welcomeText));
        String log = text(cleaner, R.id.deletion);
        // The log is passed as the assertion message, so a missing path shows the whole log text.
        for (File deleted : new File[] {chain, chain.getParentFile(), new File(root, "A"), empty}) {
            assertTrue(log, log.contains(deleted.getAbsolutePath() + " deleted."));
        }
        assertTrue(log.endsWith("Finished."));
        assertEquals("Total empty folders deleted 4", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStorageFolderDeletesNothing() throws Exception {
        // Points external storage at a cache subfolder this test never creates, so the scan has no
        // root and the count stays at zero.
        ShadowEnvironment.setExternalStorageDirectory(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing").toPath());

        assertEquals("0 folders deleted.", text(waitForLog(openCleaner()), R.id.welcomeText));
    }

    @Test
    public void backClosesCleaner() {
        // The task is held back so only the activity's own back handling is checked.
        holdBackCleaning();
        Screen_CleanFolderActivity cleaner = openCleaner();

        cleaner.onBackPressed();

        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void popupItemsStartTheirIntentsAndClose() {
        holdBackCleaning();
        Screen_CleanFolderActivity cleaner = openCleaner();
        // The rate item opens this same link, and the share text must contain it.
        String store = "http://play.google.com/store/apps/details?id=torvero.vdemptyfold.folderclean";

        // Share wraps an ACTION_SEND intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = tapPopupItem(cleaner, R.id.shareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Folder Clean") && text.contains(store));

        assertView(store, tapPopupItem(cleaner, R.id.rateapp));
        assertView("https://privacy-policy.example", tapPopupItem(cleaner, R.id.privacy));
        assertView("https://play.google.com/store/apps/developer?id=Sample Studio", tapPopupItem(cleaner, R.id.moreapp));
    }

    /**
     * Builds a fresh main screen on each call and returns the intent its clean button fired;
     * getNextStartedActivity takes that intent off the shadow's queue.
     */
    private static Intent tapCleanButton() {
        Screen_MainActivity main = Robolectric.buildActivity(Screen_MainActivity.class).setup().get();
        main.findViewById(R.id.clean).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Screen_CleanFolderActivity openCleaner() {
        // Passing the tapped intent to buildActivity gives the cleaner what a real tap would
        // deliver.
        return Robolectric.buildActivity(Screen_CleanFolderActivity.class, tapCleanButton()).setup().get();
    }

    /** Runs the main looper until the cleaner's task has shown the log, 30 s at most. */
    private static Screen_CleanFolderActivity waitForLog(Screen_CleanFolderActivity cleaner) throws InterruptedException {
        View log = cleaner.findViewById(R.id.deletion);
        // Each round sleeps 100 ms for the background work and then idles the main looper, since
        // the task's result reaches the views through main-looper messages; 300 rounds make the 30
        // s bound.
        for (int i = 0; i < 300 && log.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A log still hidden after 300 rounds fails here instead of as a text mismatch later.
        assertEquals(View.VISIBLE, log.getVisibility());
        return cleaner;
    }

    /** Keeps the cleaner's task from running, for tests of the screen around it. */
    private static void holdBackCleaning() {
        // The executor discards every runnable, so a task's background work never starts and
        // nothing it would post reaches the views.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
    }

    private static Intent tapPopupItem(Screen_CleanFolderActivity cleaner, int item) {
        cleaner.findViewById(R.id.more).performClick();
        // This is the last popup shown anywhere in the app, so it is taken to be the one the more
        // button just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        // Each item must dismiss the popup as well as start its intent.
        assertFalse(popup.isShowing());
        return shadowOf(cleaner).getNextStartedActivity();
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The whole data string is compared, so a change to any part of a link fails.
        assertEquals(url, intent.getDataString());
    }

    private static String text(Screen_CleanFolderActivity cleaner, int id) {
        // The cast needs the id to name a TextView or a subclass, or a ClassCastException follows.
        return ((TextView) cleaner.findViewById(id)).getText().toString();
    }
}
