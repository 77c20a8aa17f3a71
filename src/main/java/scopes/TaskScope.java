package scopes;

public interface TaskScope extends v4.r_2 {
}
