package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under its short name. */
public interface S_2 extends ViewModelProvider.Factory {
    /** The given factory as an S_2; a requery factory keeps its requery. */
    static S_2 of(ViewModelProvider.Factory factory) {
        return new Forwarding(factory);
    }

    final class Forwarding extends ViewModelProvider.OnRequeryFactory implements S_2 {
        private final ViewModelProvider.Factory factory;

        Forwarding(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }

        @Override
        public void onRequery(ViewModel viewModel) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        }
    }
}
