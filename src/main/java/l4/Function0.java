package l4;

/** kotlin.jvm.functions.Function0, non-generic so raw implementers next to a Lambda base compile. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
