package app.editorui;

/** The editor binding under the name its input callback reads. */
public class EditorViewBinding extends D2.ActivityEditorSaveBinding {
}
