package functions;

public interface TwoArgFunction extends l4.Function2 {
}
