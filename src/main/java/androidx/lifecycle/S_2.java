package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** ViewModelProvider.Factory under its short name. */
public interface S_2 extends ViewModelProvider.Factory {
    /** The given factory as an S_2. */
    static S_2 of(ViewModelProvider.Factory factory) {
        return new S_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
