// Stands in for an unidentified library type an execution step takes.
package execution;

public interface ExecutionRequest {
}
