/*
 * Lets the user pick a video and a watermark image from media storage and passes both on to
 * EditorActivity. Picks go out through startActivityForResult with request code 11 for video and
 * 12 for image. onActivityResult writes the returned URIs into HomeOldViewModel, whose state
 * LiveData is observed from onCreate. The string "null" means nothing was chosen, and onNextClick
 * checks both URIs against it before serializing userInput with Gson into the user_input extra.
 * Both URIs go into the instance state bundle under video_uri and wm_uri and are read back on
 * restore.
 */
package com.jalrizo.watermark_video_editor.screens.home;

import app.crashreport.AppUtils;

import B3.HomeActivityOldBinding;

import editor2.HomeOldViewModel;

import app.home.HomeClickListener;
import callbacks.ViewModelValueSupplier;

import app.editor.InputCallback;
import app.editor.ObserverAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.R;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeActivityOld extends AppCompatActivity {

    /**
     * Starts with every field at its default. onNextClick and onSaveInstanceState read the video
     * and watermark URIs from this object.
     */
    public UserInput userInput;
    /**
     * Resolved on the first getViewModel() call. The three ViewModelValueSupplier objects, told
     * apart by index 0 to 2, give ViewModelLazy what it needs to find or build the view model.
     */
    public final ViewModelLazy<HomeOldViewModel> viewModel;
    /**
     * Keeps the last toast shown so showToast can cancel it before showing the next one.
     */
    public Toast toast;

    public HomeActivityOld() {
        super();

        this.userInput = new UserInput(0, null, 0.0F, 0, 0, 0, 0, 0, null, null, 0L, 0L, 0L, 8191, null);
        ViewModelValueSupplier storeProducer = new ViewModelValueSupplier(this, 0);

        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(HomeOldViewModel.class),
                new ViewModelValueSupplier(this, 1),
                storeProducer,
                new ViewModelValueSupplier(this, 2)
        );
    }

    public HomeActivityOldBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_home_old, null, false);
        // i always holds the ID of the view being looked up, so when a lookup fails, the throw
        // after the nesting names that exact view.
        int i = R.id.btnSubmit;
        Button button = (Button) AppUtils.findViewInChildren(view, i);

        ConstraintLayout rootView;
        // Each required view must be found before the next is looked up. Any null skips the rest
        // of the nesting and reaches the throw at the end of the method.
        if (button != null) {
            i = R.id.clParent;
            ConstraintLayout clParent = (ConstraintLayout) AppUtils.findViewInChildren(view, i);

            if (clParent != null) {
                i = R.id.clVideoContainer;
                ConstraintLayout clVideoContainer = (ConstraintLayout) AppUtils.findViewInChildren(view, i);

                if (clVideoContainer != null) {
                    i = R.id.cvVideo;
                    CardView cvVideo = (CardView) AppUtils.findViewInChildren(view, i);

                    if (cvVideo != null) {
                        i = R.id.cvWatermark;
                        CardView cvWatermark = (CardView) AppUtils.findViewInChildren(view, i);

                        if (cvWatermark != null) {
                            i = R.id.guideLine;
                            Guideline guideLine = (Guideline) AppUtils.findViewInChildren(view, i);

                            if (guideLine != null) {
                                i = R.id.ivDeleteVideo;
                                ImageButton ivDeleteVideo = (ImageButton) AppUtils.findViewInChildren(view, i);

                                if (ivDeleteVideo != null) {
                                    i = R.id.ivDeleteWatermark;
                                    ImageButton ivDeleteWatermark = (ImageButton) AppUtils.findViewInChildren(view, i);

                                    if (ivDeleteWatermark != null) {
                                        i = R.id.ivPlayVideo;
                                        ImageButton ivPlayVideo = (ImageButton) AppUtils.findViewInChildren(view, i);

                                        if (ivPlayVideo != null) {
                                            i = R.id.ivPlayWatermark;
                                            ImageButton ivPlayWatermark = (ImageButton) AppUtils.findViewInChildren(view, i);

                                            if (ivPlayWatermark != null) {
                                                i = R.id.ivSelectVideo;
                                                ImageButton ivSelectVideo = (ImageButton) AppUtils.findViewInChildren(view, i);

                                                if (ivSelectVideo != null) {
                                                    i = R.id.ivSelectWatermark;
                                                    ImageView ivSelectWatermark = (ImageView) AppUtils.findViewInChildren(view, i);

                                                    if (ivSelectWatermark != null) {
                                                        i = R.id.ivVideo;
                                                        ImageView ivVideo = (ImageView) AppUtils.findViewInChildren(view, i);

                                                        if (ivVideo != null) {
                                                            i = R.id.ivWatermark;
                                                            ImageView ivWatermark = (ImageView) AppUtils.findViewInChildren(view, i);

                                                            if (ivWatermark != null) {
                                                                i = 2131296572;
                                                                ImageView ivPreview = (ImageView) AppUtils.findViewInChildren(view, i);

                                                                if (ivPreview != null) {
                                                                    i = R.id.videoView;
                                                                    VideoView videoView = (VideoView) AppUtils.findViewInChildren(view, i);

                                                                    if (videoView != null) {
                                                                        i = R.id.watermark;
                                                                        TextView watermark = (TextView) AppUtils.findViewInChildren(view, i);

                                                                        if (watermark != null) {
                                                                            i = R.id.watermark1;
                                                                            TextView watermark1 = (TextView) AppUtils.findViewInChildren(view, i);

                                                                            if (watermark1 != null) {
                                                                                // The binding takes eleven arguments drawn from the
                                                                                // views checked above. The other views only have to
                                                                                // exist for construction to get this far.
                                                                                binding = new HomeActivityOldBinding((ConstraintLayout) view, button, clParent, clVideoContainer, ivDeleteVideo, ivDeleteWatermark, ivPlayVideo, ivPlayWatermark, ivSelectVideo, ivPreview, videoView);
                                                                                rootView = (ConstraintLayout) view;
                                                                                setContentView(rootView);

                                                                                // The two delete buttons share one listener class,
                                                                                // told apart by index 0 and 1.
                                                                                binding.deleteVideoButton.setOnClickListener(new HomeClickListener(this, 0));
                                                                                binding.deleteWatermarkButton.setOnClickListener(new HomeClickListener(this, 1));

                                                                                // Using this activity as the owner ties the
                                                                                // subscription to its lifecycle. InputCallback
                                                                                // receives state only while the activity is started,
                                                                                // and the observer is removed on destroy.
                                                                                getViewModel().state.observe(this, new ObserverAdapter(new InputCallback(5, this), 5));

                                                                                // On recreation the saved video URI is pushed back
                                                                                // into the view model. A missing key yields the
                                                                                // string "null", the same value that means no video
                                                                                // was chosen.
                                                                                if (savedInstanceState != null) {
                                                                                    try {
                                                                                        String uri = savedInstanceState.getString("video_uri", "null");
                                                                                        Intrinsics.checkNotNull(uri);
                                                                                        getViewModel().setVideoUri(uri);
                                                                                    } catch (Exception e) {
                                                                                        // A failure here is only printed, so the screen
                                                                                        // still opens without the restored video.
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                }

                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns the failing ID
        // held in i into its resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Unlike onCreate, this also restores the watermark URI. The video URI goes through
        // setVideoUri, while the watermark URI is written into the current UserInput and set again
        // so observers of userInput are notified.
        if (savedInstanceState != null) {
            String uri = savedInstanceState.getString("video_uri", "null");
            Intrinsics.checkNotNullExpressionValue(uri, "getString(...)");
            getViewModel().setVideoUri(uri);

            String wmUri = savedInstanceState.getString("wm_uri", "null");
            Intrinsics.checkNotNullExpressionValue(wmUri, "getString(...)");
            MutableLiveData liveData = getViewModel().userInput;
            UserInput input = (UserInput) liveData.getValue();
            // If userInput has no value yet, the restored watermark URI is dropped.
            if (input != null) {
                input.setWmUri(wmUri);
                liveData.setValue(input);
            }
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        // Saves from the userInput field, not from the view model, so the bundle holds whatever
        // that field last held. A URI that is null there is stored as null, and getString later
        // returns the "null" default for it.
        outState.putString("video_uri", userInput.getVideoUri());
        outState.putString("wm_uri", userInput.getWmUri());
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
        if (resultCode == -1) {
            // Request code 11 is the video pick from onSearchVideoClicked and 12 is the image pick
            // from onSearchWaterMarkClicked; any other code is ignored.
            if (requestCode != 11) {
                if (requestCode == 12 && data != null) {
                    Uri uri = data.getData();
                    // Throws if a successful result carries no data URI.
                    Intrinsics.checkNotNull(uri);
                    String wmUri = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(wmUri, "toString(...)");
                    MutableLiveData liveData = getViewModel().userInput;

                    UserInput input = (UserInput) liveData.getValue();
                    // As in onRestoreInstanceState, the watermark URI is written into the existing
                    // UserInput and re-set to notify observers. With no current value, the pick is
                    // dropped.
                    if (input != null) {
                        input.setWmUri(wmUri);
                        liveData.setValue(input);
                    }
                }
            } else if (data != null) {
                Uri uri = data.getData();
                Intrinsics.checkNotNull(uri);
                String videoUri = uri.toString();
                Intrinsics.checkNotNullExpressionValue(videoUri, "toString(...)");
                // The video URI goes through the view model's setter rather than being written
                // into userInput here.
                getViewModel().setVideoUri(videoUri);
            }
        }
    }

    public void onNextClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The video is checked first, so when both are missing only the video prompt shows. For
        // example, video "null" with a watermark set gives "Please select video", and a video set
        // with watermark "null" gives "Please select watermark".
        if (Intrinsics.areEqual(userInput.getVideoUri(), "null")) {
            showToast("Please select video");
        } else if (Intrinsics.areEqual(userInput.getWmUri(), "null")) {
            showToast("Please select watermark");
        } else {
            Intent intent = new Intent(this, EditorActivity.class);
            // The whole UserInput travels to the editor as one JSON string under the user_input
            // key.
            intent.putExtra("user_input", new Gson().toJson(userInput));
            startActivity(intent);
        }
    }

    public void onSearchVideoClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ACTION_PICK on the external video collection; the result comes back to onActivityResult
        // with request code 11.
        startActivityForResult((new Intent("android.intent.action.PICK")).setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 11);
    }

    public void onSearchWaterMarkClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the video is playing when the image picker opens, the play button is made visible (0
        // is View.VISIBLE) first.
        if (binding.videoView.isPlaying()) {
            binding.playVideoButton.setVisibility(0);
        }
        startActivityForResult((new Intent("android.intent.action.PICK")).setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 12);
    }

    public void showToast(String message) {
        // Cancelling the previous toast keeps quick repeated validation messages from queueing
        // behind each other.
        if (toast != null) {
            toast.cancel();
        }
        Toast makeText = Toast.makeText(this, message, Toast.LENGTH_LONG);
        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(...)");
        toast = makeText;
        makeText.show();
    }

    public HomeOldViewModel getViewModel() {
        return (HomeOldViewModel) viewModel.getValue();
    }

    public static final int DEFAULT_VALUE = 0;

}
