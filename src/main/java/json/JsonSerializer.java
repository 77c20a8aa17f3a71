package json;

/** o3.d_2 under the name the old home screen uses. */
public class JsonSerializer extends o3.d_2 {
    public String toJson(Object value) {
        return f(value);
    }
}
