// Stands in for the unidentified library step a finished task yields.
package execution;

public interface ExecutionInfo extends ExecutionStep {
}
