package injection;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component holder, as the home screen and its fragments name it. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
