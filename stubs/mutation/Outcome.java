// Stands in for Firestore's MutationResult (firebase-firestore, not served).
package mutation;

import java.util.ArrayList;
import java.util.List;

public class Outcome {
    public model.Version version;
    public List transformResults = new ArrayList();
}
