// Stands in for the crash-report model's Session value (Crashlytics, not served).
package app.crashreport;

public class SessionData extends SessionBase {
    public String generator;
    public String identifier;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public Object app;
    public Object user;
    public Object os;
    public Object device;
    public Object events;
    public int generatorType;
}
