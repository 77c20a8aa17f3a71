package d;

/** The type the app's activities are handed on under (implemented by appcompat.AppCompatActivity). */
public interface h_2 {
}
