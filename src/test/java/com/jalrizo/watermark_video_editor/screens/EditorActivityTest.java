/*
 * Drives EditorActivity end to end under Robolectric with a fake media store, then checks what the
 * screen shows and what ends up in its UserInput. open prepares an empty clip file and a 200x100
 * PNG in the cache, registers MediaProvider as the MediaStore authority and makes Robolectric
 * report a 10 s duration for the clip. It then launches the editor with the two content URIs.
 * Tests touch views, advance the main looper and compare the overlay's pixel rectangle with the
 * input's bounds, which are kept in thousandths. They also check trim times in microseconds and
 * the intent sent to ProcessingActivity. stop resets playback and the data source after each test.
 */
package com.jalrizo.watermark_video_editor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    /**
     * The activity under test, kept so stop can end its playback.
     */
    EditorActivity editor;
    /**
     * The UserInput handed to the editor, kept to compare URIs and exported values.
     */
    UserInput sent;

    /** The media store as a gallery serves it: each item opened from a file through openFile. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Names of files currently open through openFile; each is removed when its descriptor
         * closes, so an empty list means every reader closed what it opened. It is static because
         * Robolectric creates the provider itself, and open clears it.
         */
        static final List<String> open = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Video URIs have a video path segment; every other URI is served the PNG.
            String name = uri.getPathSegments().contains("video") ? "clip.mp4" : "logo.png";
            open.add(name);
            // Wraps the real descriptor so each close is counted before the real close runs.
            return new ParcelFileDescriptor(ParcelFileDescriptor.open(new File(getContext().getCacheDir(), name), ParcelFileDescriptor.MODE_READ_ONLY)) {
                public void close() throws IOException {
                    open.remove(name);
                    super.close();
                }
            };
        }

        /**
         * Only openFile is used; the other operations return nothing.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the editor on a 10 s video and a 200x100 PNG watermark from the media store, as the home screen does. */
    void open(float speed) throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // An empty file is enough, since the duration comes from the metadata registered below,
        // not from the file's contents.
        new FileOutputStream(new File(cache, "clip.mp4")).close();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB), "png", new File(cache, "logo.png"));
        // Cleared per test because the list is static.
        MediaProvider.open.clear();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Every file descriptor Robolectric sees maps to the key clip, so the duration lookup
        // matches whichever descriptor the editor opens.
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip");
        // 10000 ms, which the editor keeps as an end time of 10_000_000 microseconds.
        ShadowMediaMetadataRetriever.addMetadata("clip", MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        // Image id 2 is the watermark and video id 1 the clip; MediaProvider tells them apart by
        // their paths.
        sent = new UserInput(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2).toString(),
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1).toString());
        sent.setSpeed(speed);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("user_input", new Gson().toJson(sent));
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Lets posted and delayed setup tasks due within 600 ms run before the test looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @After
    public void stop() {
        // Null when open failed before the activity existed.
        if (editor != null) {
            editor.resetPlayback();
        }
        // Removes the descriptor transform so it does not carry over into later tests.
        DataSource.reset();
    }

    /**
     * Polls up to 500 times, 20 ms apart, about 10 s in all, idling the main looper each time so
     * posted work runs; it fails if the condition never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the last argument is a meta state of 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
        // Runs whatever the listeners posted during the gesture.
        shadowOf(Looper.getMainLooper()).idle();
    }

    EditAndPlayView overlay() {
        return editor.findViewById(R.id.edit_play_view);
    }

    /** The overlay's watermark rectangle in thousandths of the view, as the editor keeps it. */
    Rect boundsOf(EditAndPlayView overlay) {
        // Scales pixels to thousandths of the view and truncates; for example, left 54 on a 1080
        // px wide view gives 54 / 1080 * 1000 = 50.
        Rect r = overlay.watermarkRect;
        float w = overlay.getWidth();
        float h = overlay.getHeight();
        return new Rect((int) (r.left / w * 1000), (int) (r.top / h * 1000), (int) (r.right / w * 1000), (int) (r.bottom / h * 1000));
    }

    Rect inputBounds() {
        // The UserInput's stored bounds, in the same thousandths as boundsOf.
        return new Rect(editor.userInput.getLeft(), editor.userInput.getTop(), editor.userInput.getRight(), editor.userInput.getBottom());
    }

    @Test
    public void showsTheVideoWithTheWatermarkAtTheDefaultPlace() throws Exception {
        open(1f);
        assertEquals("Editor", editor.getSupportActionBar().getTitle());
        assertEquals(sent.getVideoUri(), shadowOf((VideoView) editor.findViewById(R.id.video_view)).getVideoURIString());
        EditAndPlayView overlay = overlay();
        assertNotNull(overlay.watermark);
        assertNotNull(overlay.sizeIcon);
        // A quarter of the width near the top left, as high as the 2:1 image asks.
        Rect r = overlay.watermarkRect;
        // Left and top are 5% of the view and right is 30%, so on a 1080 px width that is 54 to
        // 324, a width of 270. The bottom is not fixed here and is checked through the ratio
        // below.
        assertEquals(new Rect(overlay.getWidth() / 20, overlay.getHeight() / 20, overlay.getWidth() * 3 / 10, r.bottom), r);
        // The height is half the width within 1.5 px, allowing for integer rounding of the 200x100
        // image's proportions.
        assertEquals(r.width() / 2f, r.height(), 1.5f);
        // The input's bounds must equal the on-screen rectangle converted to thousandths.
        assertEquals(boundsOf(overlay), inputBounds());
        // The 10000 ms duration, stored in microseconds.
        assertEquals(10_000_000L, editor.userInput.getEndTime());
    }

    @Test
    public void playRunsTheLiveOverlayAndTimeLabelAndStopsAtTheEnd() throws Exception {
        open(1f);
        VideoView video = editor.findViewById(R.id.video_view);
        TextView time = editor.findViewById(R.id.time_label);
        editor.findViewById(R.id.play_pause_button).performClick();
        assertTrue(editor.isPlaying);
        assertTrue(video.isPlaying());
        // A position of 65000 ms must read 1m:5s, so the label splits the position into minutes
        // and seconds.
        video.seekTo(65_000);
        idleUntil(() -> "1m:5s".contentEquals(time.getText()));
        video.seekTo(5_000);
        // Waits until the label shows the new position and the overlay holds a live frame.
        idleUntil(() -> "0m:5s".contentEquals(time.getText()) && overlay().liveFrame != null);
        assertTrue(overlay().live);
        // Calls the completion listener directly, as the player would at the end of the clip.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertFalse(editor.isPlaying);
        assertFalse(overlay().live);
        assertEquals("0m:0s", time.getText().toString());
        // The duration read, the watermark decode and the live overlay each closed what they opened.
        assertEquals(List.of(), MediaProvider.open);
    }

    @Test
    public void touchMovesAndResizesTheWatermarkAndKeepsItsBounds() throws Exception {
        open(1f);
        EditAndPlayView overlay = overlay();
        Rect before = new Rect(overlay.watermarkRect);
        // Dragging from the centre moves the whole rectangle by the finger's offset, here 30 and
        // 20 px.
        drag(overlay, before.exactCenterX(), before.exactCenterY(), before.exactCenterX() + 30, before.exactCenterY() + 20);
        Rect moved = new Rect(before);
        moved.offset(30, 20);
        assertEquals(moved, overlay.watermarkRect);
        assertEquals(boundsOf(overlay), inputBounds());
        // Starting the drag at the bottom-right corner resizes instead: left and top stay, while
        // right and bottom grow by 16 and 8.
        drag(overlay, moved.right, moved.bottom, moved.right + 16, moved.bottom + 8);
        assertEquals(new Rect(moved.left, moved.top, moved.right + 16, moved.bottom + 8), overlay.watermarkRect);
        assertEquals(boundsOf(overlay), inputBounds());
    }

    @Test
    public void theWatermarkKeepsItsFractionOfTheViewWhenResizedOrLaidOutLate() throws Exception {
        open(1f);
        EditAndPlayView overlay = overlay();
        Rect bounds = inputBounds();
        // Quadrupling the view's size must keep the watermark at the same fractions, within 3
        // thousandths on each edge.
        overlay.layout(0, 0, overlay.getWidth() * 4, overlay.getHeight() * 4);
        assertNear(bounds, inputBounds());
        assertNear(bounds, boundsOf(overlay));

        // A new overlay that has not been laid out, so it has no size when it is given the
        // watermark.
        EditAndPlayView late = new EditAndPlayView(editor, null);
        // The rectangle is given in thousandths; before layout it cannot become pixels, and the
        // editor's input keeps its old bounds for now.
        late.setWatermark(editor, overlay.watermark, new Rect(100, 200, 400, 600), overlay.sizeIcon);
        assertNear(bounds, inputBounds());
        // Layout at 1000x500 turns the thousandths into pixels: x values 100 and 400 stay, and y
        // values 200 and 600 halve to 100 and 300.
        late.layout(0, 0, 1000, 500);
        assertEquals(new Rect(100, 100, 400, 300), late.watermarkRect);
        // Once laid out, the late overlay writes its bounds back into the editor's input.
        assertNear(new Rect(100, 200, 400, 600), inputBounds());
    }

    static void assertNear(Rect expected, Rect actual) {
        // Allows 3 units per edge for rounding between pixels and thousandths.
        assertTrue(expected + " vs " + actual, Math.abs(expected.left - actual.left) <= 3 && Math.abs(expected.top - actual.top) <= 3
                && Math.abs(expected.right - actual.right) <= 3 && Math.abs(expected.bottom - actual.bottom) <= 3);
    }

    @Test
    public void theAnimationPanelSetsTheDirection() throws Exception {
        open(1f);
        ((BottomNavigationView) editor.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.animationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The panel opens on the input's direction, 0.
        assertEquals(editor.getColor(R.color.selected), ((CardView) editor.findViewById(R.id.tvAnimCenterLeft)).getCardBackgroundColor().getDefaultColor());
        CardView down = editor.findViewById(R.id.tvAnimBottomCenter);
        down.performClick();
        // The bottom-centre card sets the direction to 90 and turns animation on.
        assertEquals(90, editor.userInput.getAnim().getDirAngle());
        assertFalse(editor.userInput.getAnim().getNoAnimation());
        assertEquals(editor.getColor(R.color.selected), down.getCardBackgroundColor().getDefaultColor());
        // Records the reflex flag of each UserInput the view model delivers to this observer.
        List<Boolean> heard = new ArrayList<>();
        ((EditorViewModel) editor.viewModel.getValue()).userInputLiveData.observeForever(input -> heard.add(input.getAnim().getReflex()));
        editor.findViewById(R.id.switchCompat).performClick();
        // Two deliveries are expected by the time the switch click has been handled, true first
        // and then false.
        assertEquals(List.of(true, false), heard);
        editor.findViewById(R.id.tvAnimNone).performClick();
        assertTrue(editor.userInput.getAnim().getNoAnimation());
        // Back returns to the effects panel, and the bottom bar follows.
        editor.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.effectFragment, ((BottomNavigationView) editor.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void theEffectsPanelSetsOpacitySpeedAndTrim() throws Exception {
        open(1f);
        SeekBar alpha = editor.findViewById(R.id.alphaSeekBar);
        // The seek bars are dragged from x = 1 along their middle row; stopping half way must
        // leave opacity strictly inside 0 to 255.
        drag(alpha, 1, alpha.getHeight() / 2f, alpha.getWidth() / 2f, alpha.getHeight() / 2f);
        assertTrue(alpha.getProgress() > 0 && alpha.getProgress() < 255);
        assertEquals(alpha.getProgress(), editor.userInput.getAlpha());
        SeekBar speed = editor.findViewById(R.id.speedSeekBar);
        // Dragging the speed bar all the way to its right end gives the top speed of 5x.
        drag(speed, 1, speed.getHeight() / 2f, speed.getWidth(), speed.getHeight() / 2f);
        assertEquals(5f, editor.userInput.getSpeed(), 0f);
        RangeSlider trim = editor.findViewById(R.id.rangeSlider);
        // The trim slider's range is the clip's duration in microseconds.
        assertEquals(10_000_000f, trim.getValueTo(), 0f);
        // The thumbs only move within the track between the side paddings, so a fraction f of the
        // track lies at pad + track * f.
        float pad = trim.getTrackSidePadding();
        float track = trim.getWidth() - 2 * pad;
        float y = trim.getHeight() / 2f;
        // The right thumb goes from the end to 80% and then the left from the start to 20%, giving
        // 8 s and 2 s within 0.1 s.
        drag(trim, pad + track, y, pad + track * 0.8f, y);
        drag(trim, pad, y, pad + track * 0.2f, y);
        assertEquals(2_000_000f, editor.userInput.getStartTime(), 100_000f);
        assertEquals(8_000_000f, editor.userInput.getEndTime(), 100_000f);
        // The stored times equal the slider's own values, within 1 microsecond.
        assertEquals(trim.getValues().get(0), editor.userInput.getStartTime(), 1f);
        assertEquals(trim.getValues().get(1), editor.userInput.getEndTime(), 1f);
        assertEquals(sent.getVideoUri(), editor.userInput.getVideoUri());
    }

    @Test
    public void theEffectsPanelShowsTheInputsSpeedOnItsOwnStep() throws Exception {
        open(3f);
        // Progress 12 is the step the panel itself turns into 3x.
        assertEquals(12, ((SeekBar) editor.findViewById(R.id.speedSeekBar)).getProgress());
        assertEquals(155, ((SeekBar) editor.findViewById(R.id.alphaSeekBar)).getProgress());
    }

    @Test
    public void exportAsksForAQualityAndStartsProcessingWithTheInput() throws Exception {
        open(1f);
        SeekBar alpha = editor.findViewById(R.id.alphaSeekBar);
        // Opacity and direction are changed first, so the exported intent is checked for edits
        // rather than defaults.
        drag(alpha, 1, alpha.getHeight() / 2f, alpha.getWidth() / 2f, alpha.getHeight() / 2f);
        ((BottomNavigationView) editor.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.animationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The top-right card sets the direction to 270, checked in the intent below.
        editor.findViewById(R.id.tvAnimTopRight).performClick();
        shadowOf(editor).clickMenuItem(R.id.action_done);
        shadowOf(Looper.getMainLooper()).idle();
        // The quality choice is a bottom sheet that opens fully expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ((BottomSheetDialog) ShadowDialog.getLatestDialog()).getBehavior().getState());
        ShadowDialog.getLatestDialog().findViewById(R.id.button1080).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent instead of launching the activity.
        Intent processing = shadowOf(editor).getNextStartedActivity();
        assertEquals(ProcessingActivity.class.getName(), processing.getComponent().getClassName());
        // The input travels as Gson JSON under user_input, the same format open sends.
        UserInput input = new Gson().fromJson(processing.getStringExtra("user_input"), UserInput.class);
        assertEquals(1080, input.getRes());
        assertEquals(alpha.getProgress(), input.getAlpha());
        assertEquals(270, input.getAnim().getDirAngle());
        assertEquals(sent.getWmUri(), input.getWmUri());
        // Bounds and trim times come through unchanged from the editor's current input.
        assertEquals(editor.userInput.getRight(), input.getRight());
        assertEquals(10_000_000L, input.getEndTime());
    }
}
