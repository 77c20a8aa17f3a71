package builders;

/** w0.l_2, the view-model component builder, as the home screen names it. */
public interface StateComponent extends w0.l_2 {
}
