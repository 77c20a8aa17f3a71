/*
 * Lazily yields a view itself, then, for a ViewGroup, every descendant via the androidx extension.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants as viewGroupDescendants

internal val View.descendants: Sequence<View>
  get() = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) {
      yieldAll(this@descendants.viewGroupDescendants)
    }
  }
