/*
 * One-line helpers; valueTypeName gives the enum constant's declared name.
 */
package util;

/**
 * Outlined string helpers: concatenation, and the name of a value's type case.
 */
public final class StringUtils {
    public static String concat(String first, String second) {
        // A null argument becomes the text null.
        return first + second;
    }

    public static String valueTypeName(proto.DataValue.TypeCase typeCase) {
        return typeCase.name();
    }
}
