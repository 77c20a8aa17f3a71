package h2;

import java.util.Collection;
import java.util.HashSet;

/** The class names of the view models Hilt makes. */
public class f_2 extends HashSet<String> {
    public f_2(Collection<String> keys) {
        super(keys);
    }
}
