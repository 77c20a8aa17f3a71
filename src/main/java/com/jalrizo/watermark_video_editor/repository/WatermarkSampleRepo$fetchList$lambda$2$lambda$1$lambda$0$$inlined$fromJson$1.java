package com.jalrizo.watermark_video_editor.repository;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> visible at runtime, so Gson can read a JSON string array.
 */
public final class WatermarkSampleRepo$fetchList$lambda$2$lambda$1$lambda$0$$inlined$fromJson$1
        extends TypeToken<ArrayList<String>> {
}
