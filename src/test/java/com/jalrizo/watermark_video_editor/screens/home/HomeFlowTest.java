/*
 * Robolectric tests that drive HomeActivity through its navigation: the video card's picker leads
 * to ChooseWatermarkFragment, and from there the gallery image, the text dialog, the PNG logo
 * picker and the template grid each end by starting EditorActivity with a UserInput serialized as
 * JSON in its "user_input" extra. Picker results are fed back through the activity's shadow by
 * answerPicker, and editorInput drains the started intents to recover that UserInput. Templates
 * come from document files under the Firestore root and are served by a local HTTP server; the "my
 * creations" list reads from FakeMediaStore, a provider registered for the media authority.
 */
package com.jalrizo.watermark_video_editor.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;

import thumbnails.ThumbnailAdapter;
import thumbnails.WatermarkTemplateAdapter;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    /**
     * Only passed through as strings; the tests check they reach the editor unchanged.
     */
    static final String VIDEO = "content://media/external/video/media/7";
    static final String IMAGE = "content://media/external/images/media/9";
    /**
     * Rebuilt before every test, so each test starts on the Home screen with an empty intent
     * queue.
     */
    HomeActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_home);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Answers the picker the last click started with the given result. */
    void answerPicker(String mime, int resultCode, String uri) {
        // Takes the last activity started for a result; a picker can be wrapped in ACTION_CHOOSER,
        // in which case its MIME type sits on the EXTRA_INTENT inner intent.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        if (Intent.ACTION_CHOOSER.equals(picker.getAction())) {
            assertEquals(mime, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        } else {
            assertEquals(mime, picker.getType());
        }
        // A null uri sends no data intent at all, as a picker that returns nothing would.
        shadowOf(home).receiveResult(picker, resultCode, uri == null ? null : new Intent().setData(Uri.parse(uri)));
        idle();
    }

    void pickVideo() {
        home.findViewById(R.id.pickVideoCard).performClick();
        answerPicker("video/*", Activity.RESULT_OK, VIDEO);
    }

    /** The input of the editor started last, or null when none was started. */
    UserInput editorInput() {
        UserInput input = null;
        // Drains every started intent, keeping the last one aimed at EditorActivity; intents
        // without a component are skipped. Because the queue is consumed, a second call returns
        // null.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(EditorActivity.class.getName())) {
                input = new Gson().fromJson(started.getStringExtra("user_input"), UserInput.class);
            }
        }
        return input;
    }

    /** Lets background work post back to the main thread until the condition holds (10 s at most). */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s; the sleep gives background threads time to run
        // and idle() runs what they posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Ends with the condition still false only if the time ran out, which fails the test.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickingAVideoOpensTheWatermarkScreenShowingIt() {
        pickVideo();
        assertTrue(screen() instanceof ChooseWatermarkFragment);
        assertEquals(VIDEO, shadowOf((VideoView) home.findViewById(R.id.videoView)).getVideoURIString());
        assertEquals("Select Watermark", home.getSupportActionBar().getTitle());
    }

    @Test
    public void aGalleryImageOpensTheEditorWithBothUris() {
        pickVideo();
        home.findViewById(R.id.button3).performClick();
        answerPicker("image/*", Activity.RESULT_OK, IMAGE);
        UserInput input = editorInput();
        assertEquals(VIDEO, input.getVideoUri());
        assertEquals(IMAGE, input.getWmUri());
    }

    @Test
    public void aCancelledPickSaysDataNotFound() {
        pickVideo();
        home.findViewById(R.id.button3).performClick();
        answerPicker("image/*", Activity.RESULT_CANCELED, null);
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
        assertNull(editorInput());
    }

    @Test
    public void theTextDialogDrawsAPngWatermarkAndOpensTheEditor() {
        pickVideo();
        home.findViewById(R.id.button).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("My brand");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        UserInput input = editorInput();
        assertEquals(VIDEO, input.getVideoUri());
        File png = new File(Uri.parse(input.getWmUri()).getPath());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        // The text route is expected to draw the text into a non-empty PNG in the cache directory
        // and pass its file path as the watermark URI.
        assertEquals(home.getCacheDir(), png.getParentFile());
    }

    @Test
    public void theLogoDialogPicksAPngAndOpensTheEditor() {
        pickVideo();
        // button2 opens the logo route, whose picker asks for "image/png" only.
        home.findViewById(R.id.button2).performClick();
        idle();
        answerPicker("image/png", Activity.RESULT_OK, IMAGE);
        UserInput input = editorInput();
        assertEquals(VIDEO, input.getVideoUri());
        assertEquals(IMAGE, input.getWmUri());
    }

    @Test
    public void templateDocumentsShowInTheGridAndATappedOneOpensTheEditor() throws Exception {
        // Port 0 lets the OS pick a free port; every path answers with the same four bytes, so
        // each template URL downloads identical content.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            File collection = new File(FirebaseFirestore.getInstance().root, "watermark_collection");
            collection.mkdirs();
            // The data field is a JSON string that itself holds a JSON array of URLs, so its
            // quotes are escaped twice. collection_3 is written before collection_1, yet the
            // expected list below runs a, b, c, so the order must come from the documents, not
            // from the order they were written.
            Files.write(new File(collection, "collection_3.json").toPath(), ("{\"data\": \"[\\\"" + base + "c.png\\\"]\"}").getBytes());
            Files.write(new File(collection, "collection_1.json").toPath(), ("{\"data\": \"[\\\"" + base + "a.png\\\", \\\"" + base + "b.png\\\"]\"}").getBytes());
            pickVideo();
            RecyclerView grid = home.findViewById(R.id.recyclerView);
            WatermarkTemplateAdapter templates = (WatermarkTemplateAdapter) grid.getAdapter();
            idleUntil(() -> templates.getDiffer().getCurrentList().size() == 3);
            assertEquals(Arrays.asList(base + "a.png", base + "b.png", base + "c.png"), templates.getDiffer().getCurrentList());
            // The progress bar is expected to be hidden once the list has loaded.
            assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
            idleUntil(() -> grid.getChildCount() == 3);
            // The second cell is b.png; the tap should download it into the cache directory under
            // the same file name.
            grid.getChildAt(1).performClick();
            UserInput[] input = new UserInput[1];
            // A one-slot array because the lambda cannot assign a local; once the input is found
            // it stops draining intents.
            idleUntil(() -> input[0] != null || (input[0] = editorInput()) != null);
            assertEquals(VIDEO, input[0].getVideoUri());
            File template = new File(Uri.parse(input[0].getWmUri()).getPath());
            assertEquals(new File(home.getCacheDir(), "b.png"), template);
            assertTrue(Arrays.equals(png, Files.readAllBytes(template.toPath())));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    /** The media store: hands out the rows it holds and notes the query it was asked. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test reads the
         * last query's arguments through the class.
         */
        static String selection;
        static String[] selectionArgs;
        static String sortOrder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            FakeMediaStore.selection = selection;
            FakeMediaStore.selectionArgs = selectionArgs;
            FakeMediaStore.sortOrder = sortOrder;
            // MatrixCursor needs each row to match the projection's length, so the query is
            // expected to ask for exactly three columns; the selection is recorded but not
            // applied, so all three rows are returned.
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[] {3, "WM_1700000300.mp4", 9000});
            // Not a WM_ name; the test expects the app to drop this row itself, since the provider
            // returns it.
            rows.addRow(new Object[] {2, "holiday.mp4", 12000});
            rows.addRow(new Object[] {1, "WM_1700000100.mp4", 6000});
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void myCreationsListsOnlyTheWmVideosNewestFirst() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        home.findViewById(R.id.secondaryCard).performClick();
        idle();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        ThumbnailAdapter list = (ThumbnailAdapter) grid.getAdapter();
        // A count of two means holiday.mp4 was filtered out; the newest-first order is already the
        // provider's row order.
        idleUntil(() -> list.getItemCount() == 2);
        idle();
        assertEquals(2, grid.getChildCount());
        assertEquals("WM_1700000300.mp4", list.videos.get(0).getDisplayName());
        assertEquals("WM_1700000100.mp4", list.videos.get(1).getDisplayName());
        assertEquals("duration >= ?", FakeMediaStore.selection);
        // A 5000 ms minimum duration is expected to be passed as a selection argument rather than
        // written into the selection string.
        assertEquals(Arrays.asList("5000"), Arrays.asList(FakeMediaStore.selectionArgs));
        assertEquals("date_added DESC", FakeMediaStore.sortOrder);
    }
}
