package J1;

/** ChooserDialog under its short name. */
public class n_2 extends ChooserDialog {
}
