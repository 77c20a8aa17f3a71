/*
 * Gson type token that captures the plain Object type for generic deserialization.
 */
package com.jalrizo.watermark_video_editor.common;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
