package app.editor;

/** The activity component as the editor's setup sees it. */
public interface EditorActivityComponent {
}
