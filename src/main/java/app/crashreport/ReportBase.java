/*
 * Empty abstract type; ReportEncoder casts its input to this type before narrowing it to
 * ExecutionInfo.
 */
package app.crashreport;

public abstract class ReportBase {}
