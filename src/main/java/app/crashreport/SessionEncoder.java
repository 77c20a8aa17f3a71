/*
 * Writes one session record to an ObjectEncoderContext as eleven named fields in a fixed order,
 * each with the writer that fits its kind. startedAt is written as a long, crashed as a boolean,
 * generatorType as an int and the identifier as bytes. Everything else, including the nested app,
 * user, os, device and events, is written as an object. The shared INSTANCE keeps no state between
 * calls.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SessionEncoder implements encoders.Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor generatorKey = FieldDescriptor.of("generator");
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");
    public static final FieldDescriptor startedAtKey = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor endedAtKey = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor crashedKey = FieldDescriptor.of("crashed");
    public static final FieldDescriptor appKey = FieldDescriptor.of("app");
    public static final FieldDescriptor userKey = FieldDescriptor.of("user");
    public static final FieldDescriptor osKey = FieldDescriptor.of("os");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor eventsKey = FieldDescriptor.of("events");
    public static final FieldDescriptor generatorTypeKey = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a SessionData and obj2 an ObjectEncoderContext; otherwise a cast throws
        // ClassCastException.
        SessionData sessionData = (SessionData) ((SessionBase) obj);
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) obj2;
        objectEncoderContext.add(generatorKey, sessionData.generator);
        // The identifier is converted to bytes in CharsetHolder.charset, and a null identifier
        // throws NullPointerException here.
        Charset charset = CharsetHolder.charset;
        byte[] bytes = sessionData.identifier.getBytes(charset);
        objectEncoderContext.add(identifierKey, bytes);
        objectEncoderContext.addLong(startedAtKey, sessionData.startedAt);
        // endedAt goes through the object writer, while startedAt uses addLong.
        objectEncoderContext.add(endedAtKey, sessionData.endedAt);
        objectEncoderContext.addBoolean(crashedKey, sessionData.crashed);
        objectEncoderContext.add(appKey, sessionData.app);
        objectEncoderContext.add(userKey, sessionData.user);
        objectEncoderContext.add(osKey, sessionData.os);
        objectEncoderContext.add(deviceKey, sessionData.device);
        objectEncoderContext.add(eventsKey, sessionData.events);
        objectEncoderContext.addInt(generatorTypeKey, sessionData.generatorType);
    }
}
