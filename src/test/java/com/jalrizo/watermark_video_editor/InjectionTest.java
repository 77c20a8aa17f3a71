/*
 * Starts the real activities under Robolectric and checks that the fields and view models they
 * receive are the shared instances returned by SingletonComponentImpl's providers. Those providers
 * are scoped, so calling get again here returns the very objects the screens were injected with,
 * and assertSame compares identity. Screens that read user_input get a Gson-encoded UserInput
 * pointing at files that do not exist.
 */
package com.jalrizo.watermark_video_editor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.model.UserInput;
import com.jalrizo.watermark_video_editor.screens.AnimationFragment;
import com.jalrizo.watermark_video_editor.screens.EditorActivity;
import com.jalrizo.watermark_video_editor.screens.ProcessingActivity;
import com.jalrizo.watermark_video_editor.screens.home.ChooseWatermarkFragment;
import com.jalrizo.watermark_video_editor.screens.home.HomeActivity;
import com.jalrizo.watermark_video_editor.screens.home.HomeViewModel;
import com.jalrizo.watermark_video_editor.screens.home.MyCreationFragment;
import com.jalrizo.watermark_video_editor.viewmodels.EditorViewModel;
import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import y3.SingletonComponentImpl;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    /**
     * The application's component is cast to the concrete class so the test can read its public
     * provider fields.
     */
    private static SingletonComponentImpl app() {
        return (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Serializes a UserInput to JSON under the user_input extra, which both the processing and
     * editor screens are given.
     */
    private static Intent input(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c)
                .putExtra("user_input", new Gson().toJson(new UserInput("file:///none.png", "file:///none.mp4")));
    }

    @Test
    public void processingGetsToastHelperAndViewModel() {
        ActivityController<ProcessingActivity> c = Robolectric.buildActivity(ProcessingActivity.class, input(ProcessingActivity.class)).setup();
        ProcessingActivity a = c.get();
        ProcessingActivityViewModel vm = a.getViewModel();
        // The activity holds the app-wide ToastHelper, and the view model got the same instance
        // through ViewModelComponentImpl.
        assertSame(app().provideApplicationProvider.get(), a.toastHelper);
        assertSame(a.toastHelper, vm.toaster);
        assertSame(RuntimeEnvironment.getApplication(), vm.application);
        // recreate destroys and rebuilds the activity; the same view model must come back, and the
        // new activity still gets the shared ToastHelper.
        c.recreate();
        assertSame(vm, c.get().getViewModel());
        assertSame(a.toastHelper, c.get().toastHelper);
    }

    @Test
    public void homeFragmentsGetTheirFields() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-thread work so the navigation host is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_home);
        NavController nav = host.getNavController();
        nav.navigate(R.id.myCreationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // After navigating, the primary navigation fragment is the destination just shown.
        MyCreationFragment mc = (MyCreationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertSame(app().myCreationRepoProvider.get(), mc.myCreationRepo);
        HomeViewModel home = new ViewModelProvider(a).get(HomeViewModel.class);
        home.lastUri = "file:///none.mp4";
        nav.navigate(R.id.chooseWatermarkFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ChooseWatermarkFragment cw = (ChooseWatermarkFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertSame(app().gsonProvider.get(), cw.gson);
        assertSame(app().watermarkSampleRepoProvider.get(), cw.watermarkSampleRepo);
        // The adapter provider is unscoped, and the one this fragment holds refers back to this
        // fragment.
        assertSame(cw, cw.watermarkTemplateAdapter.fragment);
        // Checked only for presence, since the provider yields an empty anonymous AppUtils.
        assertNotNull(cw.sessionStore);
    }

    @Test
    public void editorViewModelSharedWithPanels() {
        EditorActivity a = Robolectric.buildActivity(EditorActivity.class, input(EditorActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Reading the lazy value and asking a ViewModelProvider for the activity must give one
        // instance.
        EditorViewModel vm = a.viewModel.getValue();
        assertSame(vm, new ViewModelProvider(a).get(EditorViewModel.class));
        NavController nav = ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
        nav.navigate(R.id.animationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        // The animation panel holds the same EditorViewModel as its activity.
        assertSame(vm, ((AnimationFragment) f).viewModel);
    }
}
