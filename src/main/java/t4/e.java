package t4;

/** kotlin.sequences.Sequence under its obfuscated name. */
public interface e extends kotlin.sequences.Sequence<Object> {
}
