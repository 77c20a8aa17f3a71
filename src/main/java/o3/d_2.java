package o3;

import com.google.gson.Gson;
import com.jalrizo.watermark_video_editor.model.UserInput;

/** Gson as the app uses it: f writes JSON, b reads a UserInput back. */
public class d_2 {
    public final Gson gson = new Gson();

    public String f(Object value) {
        return gson.toJson(value);
    }

    public UserInput b(String json) {
        return gson.fromJson(json, UserInput.class);
    }
}
