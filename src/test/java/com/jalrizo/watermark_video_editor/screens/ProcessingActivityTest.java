/*
 * Tests the export on the processing screen and the saving and sharing of its result.
 * registerVideo puts a fake six-frame raw video with an audio track into ShadowMediaExtractor,
 * along with codecs that copy bytes. startProcessing opens the screen with a UserInput JSON and
 * records every progress report as "operation:percent". Tests then poll the main looper until the
 * view model's done flag is set. TimedExtractor supplies sample times, and RecordingCanvas logs
 * every bitmap draw so the exact sequence of frame, overlay and watermark draws can be compared.
 */
package com.jalrizo.watermark_video_editor.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import app.data.ProgressInfo;
import app.crashreport.AppUtils;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;
import com.velnonor.permission_controller.PermissionCheckerActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The export job on the processing screen, and saving and sharing its result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ProcessingActivityTest.TimedExtractor.class, ProcessingActivityTest.RecordingCanvas.class})
public class ProcessingActivityTest {
    // Input frames are 16x12 and output frames 32x24. There are six frames, and the audio track
    // holds 100 bytes.
    static final int W = 16, H = 12, OUT_W = 32, OUT_H = 24, FRAMES = 6, AUDIO = 100;
    static final long FRAME_US = 100_000;
    // YUV 4:2:0 sizes: IN_SIZE = 16 × 12 × 3 / 2 = 288 and OUT_SIZE = 32 × 24 × 3 / 2 = 1152
    // bytes.
    static final int IN_SIZE = W * H * 3 / 2, OUT_SIZE = OUT_W * OUT_H * 3 / 2;

    /** Sample times the shadow extractor lacks: one frame period per sample read. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Counts advance() calls on this shadow instance, which belongs to one MediaExtractor, so
         * each extractor starts from zero.
         */
        private int advanced;

        @Implementation
        protected long getSampleTime() {
            // Sample time is the number of reads so far times the frame period, e.g. after three
            // advances 300 000 µs.
            return advanced * FRAME_US;
        }

        @Override
        @Implementation
        protected boolean advance() {
            // The counter grows before delegating, so it also counts the final advance that finds
            // no more samples.
            advanced++;
            return super.advance();
        }
    }

    /** Records the bitmap draws of the export: frames, overlays and the watermark's place. */
    @Implements(Canvas.class)
    public static class RecordingCanvas extends ShadowLegacyCanvas {
        /**
         * Static so the canvas shadows created during the export can all reach it. It is
         * synchronised because drawing happens off the test thread, and it is cleared before each
         * test.
         */
        static final List<String> draws = Collections.synchronizedList(new ArrayList<>());

        @Override
        @Implementation
        protected void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
            // The bitmap's bounds are mapped through the matrix to record where the frame lands; a
            // 16x12 frame scaled to the output logs [0.0,0.0][32.0,24.0].
            RectF place = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(place);
            draws.add("frame " + place.toShortString());
            super.drawBitmap(bitmap, matrix, paint);
        }

        @Override
        @Implementation
        protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            // Overlays are recorded by size only, since they are drawn at a fixed offset.
            draws.add("overlay " + bitmap.getWidth() + "x" + bitmap.getHeight());
            super.drawBitmap(bitmap, left, top, paint);
        }

        @Override
        @Implementation
        protected void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            // The watermark is recorded by its destination rectangle, which fixes its scaled
            // position.
            draws.add("watermark " + dst.toShortString());
            super.drawBitmap(bitmap, src, dst, paint);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Uri video = Uri.parse("file:///videos/clip.mp4");
    // Filled on the main thread by the observer added in startProcessing.
    private final List<String> progress = new ArrayList<>();
    private ActivityController<ProcessingActivity> controller;
    private ProcessingActivity activity;
    private ProcessingActivityViewModel viewModel;

    @Before
    public void setUp() {
        // The draw log is static, so it must be emptied or earlier tests' draws would leak into
        // the comparison.
        RecordingCanvas.draws.clear();
    }

    // A 6-frame raw video with audio; codecs that copy their bytes (the decoder waits delayMs a frame)
    private void registerVideo(long delayMs) {
        MediaFormat format = MediaFormat.createVideoFormat("video/x-test", W, H);
        format.setLong(MediaFormat.KEY_DURATION, FRAMES * FRAME_US);
        DataSource source = DataSource.toDataSource(app, video, null);
        ShadowMediaExtractor.addTrack(source, format, new byte[FRAMES * IN_SIZE]);
        // Mono audio at 44100 Hz; its 100 bytes are expected to be copied into the output
        // unchanged.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[AUDIO]);
        // Sleeping delayMs per frame keeps the export running long enough to test the blocked back
        // and home actions. An interrupt is rethrown unchecked because the callback cannot throw
        // checked exceptions.
        ShadowMediaCodec.addDecoder("video/x-test", new ShadowMediaCodec.CodecConfig(IN_SIZE, IN_SIZE, (in, out) -> {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            out.put(in);
        }));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(OUT_SIZE, OUT_SIZE, (in, out) -> out.put(in)));
    }

    // Opens the screen as the editor does: the input as JSON, watermark in the middle from 0.2 s to 0.4 s
    private void startProcessing() throws Exception {
        // An 8x8 transparent watermark image; its scaled size shows in the recorded destination
        // rectangle.
        File png = new File(app.getFilesDir(), "wm.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
        UserInput input = new UserInput();
        // Resolution is set to the output height, 24; the recorded frames show a 32x24 result.
        input.setRes(OUT_H);
        input.setVideoUri(video.toString());
        input.setWmUri(Uri.fromFile(png).toString());
        // On the 32x24 output the test expects this box at [8,6][24,18]: 250 and 750 become 8 and
        // 24 across and 6 and 18 down, which is a quarter and three quarters of each side.
        input.setLeft(250);
        input.setTop(250);
        input.setRight(750);
        input.setBottom(750);
        // The window runs from 200 000 to 400 000 µs; with sample times of n × 100 000 µs, frames
        // 2, 3 and 4 fall inside it, both ends included.
        input.setStartTime(2 * FRAME_US);
        input.setEndTime(4 * FRAME_US);
        // With animation off, the watermark is drawn once at a fixed place and only the overlay
        // repeats per frame.
        input.getAnim().setNoAnimation(true);
        Intent intent = new Intent(app, ProcessingActivity.class).putExtra("user_input", new Gson().toJson(input));
        controller = Robolectric.buildActivity(ProcessingActivity.class, intent).setup();
        activity = controller.get();
        viewModel = activity.getViewModel();
        viewModel.progress.observeForever(p -> progress.add(((ProgressInfo) p).operation + ":" + ((ProgressInfo) p).progress));
    }

    // Polls every 5 ms with a 30 s deadline. The final idle runs any tasks posted at the same
    // moment the condition became true.
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs a full export with no decoder delay and returns the expected output file.
    private File exportDone() throws Exception {
        registerVideo(0);
        startProcessing();
        idleUntil(() -> viewModel.done);
        return new File(AppUtils.getOutputPath(app));
    }

    @Test
    public void exportWritesTheWatermarkedVideoWithProgressThenPlaysIt() throws Exception {
        registerVideo(400);
        startProcessing();
        // Waiting for a second progress report ensures the export is underway before back and home
        // are tried.
        idleUntil(() -> progress.size() > 1);
        activity.onBackPressed();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_home));
        assertFalse("back and home are blocked while exporting", activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the clock 5 s lets the toast shown for the blocked actions be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Adding the watermark, please wait", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> viewModel.done);

        File output = new File(AppUtils.getOutputPath(app));
        // Output size is 6 × 1152 + 100 = 7012 bytes: every encoded frame plus the copied audio.
        assertEquals(FRAMES * OUT_SIZE + AUDIO, output.length());
        // The intermediate watermarked file is gone once the export is done.
        assertFalse(new File(AppUtils.getWatermarkedVideoPath(app)).exists());
        // Expected log: one watermark draw, then a frame draw for each of the six frames, with an
        // overlay after frames 2 to 4 only.
        List<String> expected = new ArrayList<>(Collections.singletonList("watermark [8,6][24,18]"));
        for (int frame = 0; frame < FRAMES; frame++) {
            expected.add("frame [0.0,0.0][" + OUT_W + ".0," + OUT_H + ".0]");
            if (frame >= 2 && frame <= 4) {
                expected.add("overlay " + OUT_W + "x" + OUT_H);
            }
        }
        assertEquals(expected, RecordingCanvas.draws);

        // Reports from other operations count as 0, so sorting and comparing also checks that they
        // come before any overlay progress and that overlay percentages never drop.
        List<Integer> overlay = new ArrayList<>();
        for (String report : progress.subList(0, progress.indexOf("Overlaying watermark:100") + 1)) {
            overlay.add(report.startsWith("Overlaying watermark:") ? Integer.parseInt(report.split(":")[1]) : 0);
        }
        List<Integer> rising = new ArrayList<>(overlay);
        Collections.sort(rising);
        assertEquals(progress.toString(), rising, overlay);
        assertTrue(progress.toString(), overlay.stream().anyMatch(p -> p > 0 && p < 100));
        // The last report is the finalizing step at 100, and the info text shows that step's name.
        assertEquals("Finalizing video:100", progress.get(progress.size() - 1));
        assertEquals("Finalizing video", activity.getBinding().infoText.getText().toString());

        ShadowVideoView player = shadowOf(activity.getBinding().videoView);
        // After the export, the screen plays the output file by path.
        assertEquals(output.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Once done, back finishes the screen and the home item starts HomeActivity.
        activity.onBackPressed();
        assertTrue("back works again once done", activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_home));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadableSourceEndsWithoutOutput() throws Exception {
        // No tracks are registered, so the source cannot be read. The only report then has an
        // empty operation and 0, processing ends false, no file is written and processingStarted
        // stays false.
        startProcessing();
        idleUntil(() -> viewModel.done);
        assertEquals(Collections.singletonList(":0"), progress);
        assertEquals(Boolean.FALSE, viewModel.processing.getValue());
        assertFalse(new File(AppUtils.getOutputPath(app)).exists());
        assertFalse(viewModel.processingStarted);
    }

    @Test
    public void saveCopiesTheExportIntoTheGalleryWhenPermitted() throws Exception {
        File output = exportDone();
        // With media read permissions granted, the save goes straight to MediaStore.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The insert is expected to return the first video row; registering a stream for that URI
        // captures the bytes the screen writes.
        resolver.registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), saved);

        // On this screen the play button acts as save.
        activity.getBinding().playButton.performClick();

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The inserted row is named WM_ plus digits with .mp4 under Movies, and its content must
        // equal the export byte for byte.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("WM_\\d+\\.mp4"));
        assertEquals("Movies", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(Files.readAllBytes(output.toPath()), saved.toByteArray());
        assertEquals("Video saved to the gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveDeniedShowsTheCheckersDialog() throws Exception {
        exportDone();
        // Without the permissions, saving hands off to PermissionCheckerActivity instead of
        // writing.
        activity.getBinding().playButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionCheckerActivity.class.getName(), started.getComponent().getClassName());

        // The checker is started from the very intent the screen sent and requests both media
        // permissions.
        PermissionCheckerActivity checker = Robolectric.buildActivity(PermissionCheckerActivity.class, started).setup().get();
        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        assertArrayEquals(asked, shadowOf(checker).getLastRequestedPermission().requestedPermissions);
        // Drains the activity the checker started during setup so the later lookup sees only the
        // settings intent.
        shadowOf(checker).getNextStartedActivity();
        // An interrupted request (empty results) saves nothing either.
        checker.onRequestPermissionsResult(1123, new String[0], new int[0]);
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // -1 is PackageManager.PERMISSION_DENIED for both permissions, which shows the dialog and
        // still inserts nothing.
        checker.onRequestPermissionsResult(1123, asked, new int[]{-1, -1});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // The positive button opens the app details settings and finishes the checker.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(checker).getNextStartedActivity().getAction());
        assertTrue(checker.isFinishing());
    }

    @Test
    public void shareSendsTheExportedFile() throws Exception {
        exportDone();
        // The view model outlives recreation, and processingStarted remaining false shows the new
        // activity does not start another export.
        activity = controller.recreate().get();
        assertFalse("no second export on recreation", viewModel.processingStarted);
        // The pause button shares: it starts a chooser wrapping ACTION_SEND whose stream is the
        // cached output.mp4 served by the app's ".provider" authority.
        activity.getBinding().pauseButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider/cache/output.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The replay button starts an intent whose data is the store listing URI asserted below.
        activity.getBinding().replayButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.katana"), store.getData());
    }
}
