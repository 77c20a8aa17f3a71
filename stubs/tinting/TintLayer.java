// Stands in for one tint layer of a layered drawable (library-private).
package tinting;

public class TintLayer {
    public final TintState state = new TintState();
}
