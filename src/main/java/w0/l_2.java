package w0;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Hilt's view-model component builder under its short name. */
public interface l_2 extends ViewModelComponentBuilder {
}
