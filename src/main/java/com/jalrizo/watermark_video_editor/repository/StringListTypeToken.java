/*
 * Gson type token that captures ArrayList<String> so Gson can deserialize string lists.
 */
package com.jalrizo.watermark_video_editor.repository;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken
        extends TypeToken<ArrayList<String>> {
}
