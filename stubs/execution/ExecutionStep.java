// Stands in for an unidentified library step applied to a request with its settings.
package execution;

public interface ExecutionStep {
    Object apply(ExecutionRequest request, ExecutionSettings settings);
}
