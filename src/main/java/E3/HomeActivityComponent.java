package E3;

/** The activity component as the home screen's setup sees it. */
public interface HomeActivityComponent {
}
