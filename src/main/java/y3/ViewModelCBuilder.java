package y3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builders.StateComponent;

import com.jalrizo.watermark_video_editor.viewmodels.ProcessingActivityViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import functions.IndexedFunction;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component (its own builder): makes the view models that take app-wide
 * dependencies. target is the application component.
 */
public final class ViewModelCBuilder extends IndexedFunction implements StateComponent,
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public ViewModelCBuilder(SingletonComponentImpl singletonComponent) {
        super(0, singletonComponent);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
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
        SingletonComponentImpl singleton = (SingletonComponentImpl) target;
        return Collections.singletonMap(ProcessingActivityViewModel.class.getName(),
                () -> new ProcessingActivityViewModel(singleton.application, singleton.provideApplicationProvider.get()));
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
