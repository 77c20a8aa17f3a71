/*
 * Writes a report to an ObjectEncoderContext: execution, customAttributes, internalKeys and
 * background as objects, then uiOrientation as an int, under fixed field names. The input is cast
 * to ReportBase and then to ExecutionInfo, so any other type fails with ClassCastException.
 */
package app.crashreport;

import encoders.FieldDescriptor;

import java.io.IOException;

public final class ReportEncoder implements encoders.Encoder {
    public static final ReportEncoder INSTANCE = new ReportEncoder();
    public static final FieldDescriptor executionKey = FieldDescriptor.of("execution");
    public static final FieldDescriptor customAttributesKey = FieldDescriptor.of("customAttributes");
    public static final FieldDescriptor internalKeysKey = FieldDescriptor.of("internalKeys");
    public static final FieldDescriptor backgroundKey = FieldDescriptor.of("background");
    public static final FieldDescriptor uiOrientationKey = FieldDescriptor.of("uiOrientation");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExecutionInfo executionInfo = (ExecutionInfo) ((ReportBase) obj);
        ((encoders.ObjectEncoderContext) obj2).add(executionKey, executionInfo.execution);
        ((encoders.ObjectEncoderContext) obj2).add(customAttributesKey, executionInfo.customAttributes);
        ((encoders.ObjectEncoderContext) obj2).add(internalKeysKey, executionInfo.internalKeys);
        ((encoders.ObjectEncoderContext) obj2).add(backgroundKey, executionInfo.background);
        ((encoders.ObjectEncoderContext) obj2).addInt(uiOrientationKey, executionInfo.uiOrientation);
    }
}
