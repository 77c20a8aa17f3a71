/*
 * Acts as its own builder: the saved-state handle and lifecycle passed in are dropped, and build
 * returns this. Its only view model, ProcessingActivityViewModel, is constructed from the
 * application and the shared ToastHelper held by SingletonComponentImpl.
 */
package y3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component (its own builder): makes the view models that take app-wide
 * dependencies.
 */
public final class ViewModelComponentImpl implements ViewModelComponentBuilder,
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonComponentImpl singletonComponent;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is not kept, so the view model made below never receives it.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keyed by the class name, which matches the key set ProcessingComponentImpl hands out.
        // Each provider call constructs a new view model, while the ToastHelper passed in stays
        // the single shared one.
        return Collections.singletonMap(ProcessingActivityViewModel.class.getName(),
                () -> new ProcessingActivityViewModel(singletonComponent.application,
                        singletonComponent.provideApplicationProvider.get()));
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // No assisted view models are provided, so this map is empty.
        return Collections.emptyMap();
    }
}
