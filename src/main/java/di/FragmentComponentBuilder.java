/*
 * Acts as its own builder: fragment and build both return this same object, so every fragment
 * shares one instance and its providers. Its dependencies come from the singleton component.
 * injectChooseWatermarkFragment fills four fields of the fragment by calling each provider's get
 * in turn.
 */
package di;

import androidx.fragment.app.Fragment;

import com.jalrizo.watermark_video_editor.screens.home.ChooseWatermarkFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

import homescreen.FragmentEntryPoint;

import javax.inject.Provider;

import media.MyCreationRepo;

import y3.SingletonComponentImpl;

/** The fragment component (its own builder): gives fragments the app-wide dependencies. */
public final class FragmentComponentBuilder implements FragmentComponent, GeneratedComponent,
        FragmentEntryPoint, dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final Provider<MyCreationRepo> myCreationRepoProvider;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Read once, at construction.
        this.myCreationRepoProvider = singletonComponent.myCreationRepoProvider;
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    public void injectChooseWatermarkFragment(ChooseWatermarkFragment fragment) {
        fragment.sessionStore = singletonComponent.sessionStoreProvider.get();
        fragment.gson = singletonComponent.gsonProvider.get();
        fragment.watermarkTemplateAdapter = singletonComponent.watermarkTemplateAdapterProvider.get();
        fragment.watermarkSampleRepo = singletonComponent.watermarkSampleRepoProvider.get();
    }
}
