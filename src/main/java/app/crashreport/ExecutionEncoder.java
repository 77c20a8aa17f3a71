/*
 * Writes one execution record's threads, exception, appExitInfo, signal and binaries to an
 * ObjectEncoderContext as nested objects under fixed field names. The shared INSTANCE keeps no
 * state between calls.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class ExecutionEncoder implements encoders.Encoder {
    public static final ExecutionEncoder INSTANCE = new ExecutionEncoder();
    public static final FieldDescriptor threadsKey = FieldDescriptor.of("threads");
    public static final FieldDescriptor exceptionKey = FieldDescriptor.of("exception");
    public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor signalKey = FieldDescriptor.of("signal");
    public static final FieldDescriptor binariesKey = FieldDescriptor.of("binaries");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be an ExecutionData and obj2 an ObjectEncoderContext; otherwise a cast throws
        // ClassCastException.
        ExecutionData executionData = (ExecutionData) ((ExecutionBase) obj);
        ((encoders.ObjectEncoderContext) obj2).add(threadsKey, executionData.threads);
        ((encoders.ObjectEncoderContext) obj2).add(exceptionKey, executionData.exception);
        ((encoders.ObjectEncoderContext) obj2).add(appExitInfoKey, executionData.appExitInfo);
        ((encoders.ObjectEncoderContext) obj2).add(signalKey, executionData.signal);
        ((encoders.ObjectEncoderContext) obj2).add(binariesKey, executionData.binaries);
    }
}
