package sequences;

public interface ViewSequence extends t4.e {
}
