/*
 * Each fetched document replaces its own entry in a sorted map. The map is then flattened into one
 * new list, which is published.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.repository.StringListTypeToken;

import java.util.ArrayList;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Watermark samples from the "watermark_collection" documents, each holding a JSON string array of
 * image URIs in its "data" field. Every fetched document, found or not, emits the samples kept so
 * far, in document order whatever the arrival order.
 */
@Singleton
public class WatermarkSampleRepo {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final Source source = Source.DEFAULT;
    public final MutableLiveData<ArrayList<String>> savedOrDefaultWatermarkSamples = new MutableLiveData<>();
    /**
     * Ids are ordered by length first, then alphabetically, so "2" comes before "10", where plain
     * string order would put "10" first.
     */
    private final TreeMap<String, ArrayList<String>> samples =
            new TreeMap<>((a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
    private final Gson gson;

    @Inject
    public WatermarkSampleRepo(Gson gson) {
        this.gson = gson;
    }

    public void onWatermarkSampleFetched(DocumentSnapshot document) {
        String data = document.getString("data");
        // A document without a data string adds nothing but still republishes the current list.
        // Fetching the same id again replaces its list rather than appending to it.
        if (data != null) {
            samples.put(document.getId(), gson.fromJson(data,
                    new StringListTypeToken().getType()));
        }
        // A fresh list is built every time, so a list already published is not changed by later
        // fetches.
        ArrayList<String> all = new ArrayList<>();
        for (ArrayList<String> list : samples.values()) {
            all.addAll(list);
        }
        savedOrDefaultWatermarkSamples.setValue(all);
    }
}
