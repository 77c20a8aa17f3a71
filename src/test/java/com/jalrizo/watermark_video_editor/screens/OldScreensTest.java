/*
 * Robolectric tests for the older screens: the picker selector, the old home screen, the old
 * editor with its animation panel and bottom-sheet export, and the test activity's knob. Each test
 * builds an activity through an ActivityController and drives it with clicks or raw touch events.
 * Pickers are answered through the shadow activity, and the main looper is idled so posted UI work
 * runs before assertions. Work on background threads is awaited by polling loops that sleep and
 * idle. The TimedExtractor shadow from ProcessingActivityTest is installed so that fake media
 * tracks report per-sample times during the export test.
 */
package com.jalrizo.watermark_video_editor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.crashreport.AppUtils;
import app.editor2.EditorViewModel2;
import app.editor3.QualityDialogFragment;
import app.editor3.VideoPreviewFragment;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.TestActivity;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivityOld;
import com.jalrizo.watermark_video_editor.views.CustomVolumeSeekbar;
import com.jalrizo.watermark_video_editor.views.EditAndPlayView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The old and side screens, each started as the manifest allows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessingActivityTest.TimedExtractor.class)
public class OldScreensTest {
    /**
     * Application of the current test; the watermark PNG is written into its files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This URI is never read from disk: the export test registers a fake track for it with
     * ShadowMediaExtractor, and the other tests only check that it is passed along.
     */
    private final Uri video = Uri.parse("file:///videos/clip.mp4");

    /**
     * Runs only the tasks already due on the paused main looper and does not move the clock, so
     * tests waiting on other threads call it repeatedly between sleeps.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a fully transparent 40x20 ARGB PNG, overwriting it on each call; the old editor test
     * relies on the width 40 reaching the preview's watermark bitmap.
     */
    private Uri watermarkFile() throws Exception {
        File png = new File(app.getFilesDir(), "wm.png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", png);
        return Uri.fromFile(png);
    }

    // Answers the picker the click opened, after checking it asked for the right media and request
    private static void pick(Activity activity, int viewId, Uri kind, int request, Uri picked) {
        // The click must start an activity for result. getNextStartedActivityForResult consumes
        // that entry from the shadow's queue, so consecutive picks each see their own request.
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        assertEquals(kind, asked.intent.getData());
        assertEquals(request, asked.requestCode);
        // receiveResult routes RESULT_OK with the picked URI as data into the activity's
        // onActivityResult. The idle afterwards lets any UI updates it posts take effect before
        // the caller asserts.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    /**
     * Sends a single ACTION_DOWN with no UP at view-local coordinates; the knob is expected to
     * update its angle on the down event alone.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void selectorKeepsPickedUrisAcrossRecreation() {
        // setup() runs create, start, postCreate, resume and visible, so the buttons are laid out
        // and clickable.
        ActivityController<SelectorActivity> controller = Robolectric.buildActivity(SelectorActivity.class).setup();
        SelectorActivity activity = controller.get();
        // Request codes are fixed per media kind: 11 for video, 12 for image and 13 for audio. The
        // home screen test uses the same codes.
        pick(activity, R.id.selectVideoButton, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 11, video);
        pick(activity, R.id.selectWmButton, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 12, Uri.parse("file:///wm.png"));
        pick(activity, R.id.selectBgmButton, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 13, Uri.parse("file:///song.mp3"));

        // recreate() destroys the activity and builds a new one from the saved instance state, so
        // the picked URIs must survive that round trip; the music pick is made but not asserted.
        UserInput restored = controller.recreate().get().getUserInput();
        assertEquals(video.toString(), restored.getVideoUri());
        assertEquals("file:///wm.png", restored.getWmUri());
    }

    @Test
    public void oldHomeValidatesPreviewsAndOpensTheEditor() throws Exception {
        HomeActivityOld activity = Robolectric.buildActivity(HomeActivityOld.class).setup().get();
        View next = activity.findViewById(R.id.btnSubmit);
        // Validation runs in a fixed order: with nothing picked the toast names the video; once a
        // video is chosen it names the watermark.
        next.performClick();
        assertEquals("Please select video", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.ivSelectVideo, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 11, video);
        ShadowVideoView player = shadowOf(activity.binding.videoView);
        assertEquals(video.toString(), player.getVideoURIString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clVideoContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivSelectVideo).getVisibility());
        View play = activity.findViewById(R.id.ivPlayVideo);
        play.performClick();
        assertTrue(activity.binding.videoView.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        // The shadow VideoView never finishes on its own, so the completion callback is invoked by
        // hand to check that the play button comes back.
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, play.getVisibility());

        next.performClick();
        assertEquals("Please select watermark", ShadowToast.getTextOfLatestToast());
        Uri watermark = watermarkFile();
        pick(activity, R.id.ivPlayWatermark, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 12, watermark);
        ImageView preview = activity.findViewById(R.id.ivWatermarkPreview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The watermark preview is filled off the main thread, so this polls for up to 300 × 10 ms
        // = 3 s, idling each time so the posted drawable can be set.
        for (int i = 0; i < 300 && preview.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(preview.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.ivPlayWatermark).getVisibility());

        next.performClick();
        // With both picks made, the editor is started with the UserInput serialised by Gson under
        // the "user_input" extra.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        UserInput sent = new Gson().fromJson(editor.getStringExtra("user_input"), UserInput.class);
        assertEquals(video.toString(), sent.getVideoUri());
        assertEquals(watermark.toString(), sent.getWmUri());

        // The delete buttons bring the pickers back and clear the selection, so the next submit
        // again fails on the missing video.
        activity.findViewById(R.id.ivDeleteWatermark).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPlayWatermark).getVisibility());
        activity.findViewById(R.id.ivDeleteVideo).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSelectVideo).getVisibility());
        next.performClick();
        assertEquals("Please select video", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the intent the way the home screen does. idleFor then moves the looper clock 500 ms,
     * so delayed work such as preview setup runs before the test inspects views.
     */
    private EditorActivityOld openOldEditor() throws Exception {
        UserInput input = new UserInput();
        input.setVideoUri(video.toString());
        input.setWmUri(watermarkFile().toString());
        Intent intent = new Intent(app, EditorActivityOld.class).putExtra("user_input", new Gson().toJson(input));
        EditorActivityOld activity = Robolectric.buildActivity(EditorActivityOld.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void oldEditorPreviewsPlaysTurnsTheKnobAndExports() throws Exception {
        EditorActivityOld activity = openOldEditor();
        assertEquals(video.toString(), shadowOf(activity.binding.videoView).getVideoURIString());
        EditAndPlayView preview = activity.findViewById(R.id.qouteBox);
        // 40 is the width of the PNG from watermarkFile, showing that the preview decoded the
        // chosen file.
        assertEquals(40, preview.watermark.getWidth());
        assertTrue(preview.getHeight() > 0);

        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.replayPlayer);
        AnimationFragmentOld animation = (AnimationFragmentOld) panel;
        CustomVolumeSeekbar knob = panel.requireView().findViewById(R.id.volume);
        // A touch at the horizontal centre of the bottom edge gives 90 degrees: angles are
        // measured from the knob's centre with screen y pointing down, so straight below is 90.
        touch(knob, knob.getWidth() / 2f, knob.getHeight());
        assertEquals(90, animation.anim.getDirAngle());
        SwitchCompat reflex = panel.requireView().findViewById(R.id.sw_reflex);
        SwitchCompat still = panel.requireView().findViewById(R.id.sw_noAnimation);
        // Turning on no-animation disables the reflex switch and the knob; turning it off again
        // re-enables the knob.
        still.performClick();
        assertTrue(animation.anim.getNoAnimation());
        assertFalse(reflex.isEnabled());
        assertFalse(knob.isEnabled());
        still.performClick();
        reflex.performClick();
        // Compared with the switch's own checked state, so the test does not depend on reflex's
        // initial value.
        assertEquals(reflex.isChecked(), animation.anim.getReflex());
        assertTrue(knob.isEnabled());

        View play = activity.findViewById(R.id.topLine);
        TextView time = activity.findViewById(R.id.vx);
        play.performClick();
        assertTrue(activity.binding.videoView.isPlaying());
        // Seeks to 65 000 ms. The elapsed label is formatted as minutes and seconds, so 65 s reads
        // "1m:5s". The loop waits up to 500 × 20 ms = 10 s for the periodic update.
        activity.binding.videoView.seekTo(65_000);
        for (int i = 0; i < 500 && !"1m:5s".contentEquals(time.getText()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("1m:5s", time.getText().toString());
        // A second click stops playback and resets the label to "0m:0s".
        play.performClick();
        assertFalse(activity.isPlaying);
        assertEquals("0m:0s", time.getText().toString());

        activity.findViewById(R.id.nextButton).performClick();
        idle();
        QualityDialogFragment quality = null;
        // The quality dialog is found by type among all fragments; if several match, the last one
        // is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QualityDialogFragment) {
                quality = (QualityDialogFragment) f;
            }
        }
        assertNotNull(quality);
        // Confirming without changing the selection sends resolution 720. The animation sent
        // carries the 90-degree knob angle and the reflex state set above.
        quality.getDialog().findViewById(R.id.ivConfirm).performClick();
        Intent processing = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessingActivity.class.getName(), processing.getComponent().getClassName());
        UserInput sent = new Gson().fromJson(processing.getStringExtra("user_input"), UserInput.class);
        assertEquals(720, sent.getRes());
        assertEquals(90, sent.getAnim().getDirAngle());
        assertEquals(reflex.isChecked(), sent.getAnim().getReflex());
        assertEquals(video.toString(), sent.getVideoUri());

        // The export button finishes the editor.
        activity.findViewById(R.id.exportButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomSheetExportShowsRisingPercentThenPlaysTheResult() throws Exception {
        // A 16x12 YUV 4:2:0 frame is 16 × 12 × 3 / 2 = 288 bytes; six frames of 100 000 µs give a
        // 600 000 µs duration.
        int w = 16, h = 12, size = w * h * 3 / 2, frames = 6;
        MediaFormat format = MediaFormat.createVideoFormat("video/x-test", w, h);
        format.setLong(MediaFormat.KEY_DURATION, frames * 100_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, video, null), format, new byte[frames * size]);
        // The decoder copies each frame after parking 300 ms, so the six frames take at least
        // about 1.8 s and several progress updates can be seen.
        ShadowMediaCodec.addDecoder("video/x-test", new ShadowMediaCodec.CodecConfig(size, size, (in, out) -> {
            LockSupport.parkNanos(300_000_000L);
            out.put(in);
        }));
        // Encoder buffers are sized for a 960x720 frame: 960 × 720 × 3 / 2 = 1 036 800 bytes.
        int outSize = 960 * 720 * 3 / 2;
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(outSize, outSize, (in, out) -> out.put(in)));
        EditorActivityOld activity = openOldEditor();
        // The editor's lazily created view model is cast to EditorViewModel2 so the quality choice
        // can be fed to it directly, skipping the dialog.
        EditorViewModel2 viewModel = (EditorViewModel2) activity.viewModelLazy.getValue();

        // Selecting quality 240 publishes a VideoPreviewFragment through bottomSheetState; the
        // idle lets it show.
        viewModel.onQualitySelected(240);
        idle();
        VideoPreviewFragment sheet = (VideoPreviewFragment) viewModel.bottomSheetState.getValue();
        assertTrue(sheet.getDialog().isShowing());
        List<Integer> percents = new ArrayList<>();
        // Each status change is recorded as an integer with "%" removed; any non-numeric text
        // would make parseInt throw and fail the test.
        sheet.statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                percents.add(Integer.parseInt(s.toString().replace("%", "")));
            }
        });
        // Polls until the progress bar is hidden, with a 30 s deadline, idling so the posted
        // status updates reach the watcher.
        long end = System.currentTimeMillis() + 30_000;
        while (sheet.progressBar.getVisibility() == View.VISIBLE) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(5);
        }
        // The first 100 marks the end of the overlay phase; if it never appears, indexOf gives -1
        // and subList throws, failing the test.
        int overlayEnd = percents.indexOf(100);
        assertTrue(percents.toString(), percents.subList(0, overlayEnd).stream().anyMatch(p -> p > 0));
        // The values up to and including that first 100 must never decrease, and at least one
        // before it must be above zero.
        for (int i = 1; i <= overlayEnd; i++) {
            assertTrue(percents.toString(), percents.get(i) >= percents.get(i - 1));
        }
        assertEquals(View.GONE, sheet.statusText.getVisibility());
        ShadowVideoView result = shadowOf(sheet.videoView);
        // the application the view model holds (androidx keeps its factory's first one across tests)
        String output = AppUtils.getFinalVideoPath(viewModel.getApplication());
        // The finished sheet plays the export file. Six frames of 320 × 240 × 3 / 2 = 115 200
        // bytes make the expected 691 200 bytes.
        assertEquals(output, result.getVideoURIString());
        // Each frame written is the encoder's 320x240 YUV 4:2:0 sample
        assertEquals(frames * 320 * 240 * 3 / 2, new File(output).length());

        // Play starts the result and hides the button; the hand-invoked completion shows it again.
        sheet.playButton.performClick();
        assertEquals(ShadowVideoView.START, result.getCurrentVideoState());
        assertEquals(View.GONE, sheet.playButton.getVisibility());
        result.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, sheet.playButton.getVisibility());
    }

    @Test
    public void testActivityTurnsTheKnobByTouch() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        CustomVolumeSeekbar knob = activity.findViewById(R.id.progress);
        assertTrue(knob.getWidth() > 0);
        // Top centre lies straight above the knob's centre and gives 270; the left middle point
        // lies to its left and gives 180.
        touch(knob, knob.getWidth() / 2f, 0);
        assertEquals(270, knob.angle);
        touch(knob, 0, knob.getHeight() / 2f);
        assertEquals(180, knob.angle);
    }
}
