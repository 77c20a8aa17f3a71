/*
 * Lets an implementer act as a KeyEventDispatcher component by supplying only onKeyEvent, whose
 * answer becomes the dispatch result.
 */
package app.view;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

/**
 * core's KeyEventDispatcher.Component, answered by onKeyEvent.
 */
public interface KeyEventCallback extends KeyEventDispatcher.Component {
    boolean onKeyEvent(KeyEvent keyEvent);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return onKeyEvent(keyEvent);
    }
}
