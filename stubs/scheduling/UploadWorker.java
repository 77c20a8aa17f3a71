// Stands in for transport-runtime's Uploader, whose stores are private.
package scheduling;

public class UploadWorker {
    public Object eventStore;
    public Object healthStore;
}
