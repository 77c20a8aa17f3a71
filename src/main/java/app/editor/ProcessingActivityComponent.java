package app.editor;

/** The activity component as the processing screen's setup sees it. */
public interface ProcessingActivityComponent {
}
