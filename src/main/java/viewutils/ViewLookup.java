/*
 * Looks up the content group from the window root first, so it is found even when the view sits
 * outside it.
 */
package viewutils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Material's ViewUtils.getContentView: the nearest android.R.id.content group around the view.
 */
public final class ViewLookup {
    public static ViewGroup findContentView(View view) {
        View root = view.getRootView();
        ViewGroup content = root.findViewById(android.R.id.content);
        if (content != null) {
            return content;
        }
        for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            // The first parent other than the root ends the walk. The direct parent is returned
            // when it is a group other than the root; otherwise the result is the root, or null.
            if (parent != root) {
                return (ViewGroup) parent;
            }
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }
}
