/*
 * Callback that receives the output height chosen in the quality dialog.
 */
package app.editor3;

public interface QualityListener {
    void onQualitySelected(int height);
}
