/*
 * Static helpers with no shared purpose beyond this class: Kotlin and reflection interop (boxing a
 * KClass, invoking methods, clearing a hidden resource cache), view and navigation lookup,
 * drawable loading with fallbacks, video helpers (cache paths, duration, sharing, file names), a
 * reader for a binary table directory, and handling of map values that carry server-timestamp
 * markers, including their index encoding. The only mutable state these methods use is the
 * useAppCompatVectors switch and the reflection lookups cached by clearThemedResourceCache. Each
 * of those lookups is attempted once, and its result is remembered even when it fails.
 */
package app.crashreport;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.protobuf.Timestamp;

import metadata.MetadataList;
import androidx.navigation.NavController;
import navigation.NavigationIds;
import proto.DataList;
import proto.DataMap;
import proto.DataValue;
import res.ResourceValues;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AppUtils {
    public static Thread mainThread;
    /**
     * Hidden ThemedResourceCache class, looked up by name on the first clearThemedResourceCache
     * call; the flag below is set after that attempt whether or not the class was found.
     */
    public static Class themedResourceCacheClass;
    public static boolean themedResourceCacheClassLoaded;
    /**
     * The mUnthemedEntries field, made accessible once; like the class, a failed lookup leaves it
     * null and is not retried.
     */
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesFieldLoaded;
    public static Field cacheField;
    public static boolean cacheFieldChecked;
    public static Field sharedField;
    public static boolean sharedFieldChecked;
    /**
     * Volatile switch read by loadDrawableCompat; it starts true and is set false for good the
     * first time AppCompat vector loading throws NoClassDefFoundError, so later calls go straight
     * to ResourcesCompat.
     */
    public static volatile boolean useAppCompatVectors = true;

    /**
     * Returns the Java class behind a Kotlin class reference, swapping primitives for their
     * wrappers: int gives Integer.class and void gives Void.class, while a reference type such as
     * String comes back unchanged. The argument must be a ClassReference, or the cast throws
     * ClassCastException.
     */
    public static final Class toBoxedClass(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class javaClass = ((ClassReference) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        switch (name) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return javaClass;
        }
    }

    /**
     * Null-safe equality: two nulls are equal through the identity check, a null first with a
     * non-null second is unequal, and otherwise first.equals(second) decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    // The name the view-binding code uses for findViewInChildren.
    public static View findChildViewById(View view, int id) {
        return findViewInChildren(view, id);
    }

    // Searches the direct children of a view group (and their subtrees) for the given id.
    public static View findViewInChildren(View view, int id) {
        // The view itself is never matched: a plain View returns null, and for a group only the
        // children's subtrees are searched, in child order, so the first child whose subtree holds
        // the id wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View found = group.getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a lazy sequence that starts at the view and gets each next element from
     * NavigationIds.parentLookup, maps every element through controllerLookup, drops nulls and
     * takes the first controller left, so the walk stops as soon as one is found. If none turns
     * up, it throws IllegalStateException.
     */
    public static final NavController findNavController(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Sequence viewSequence = SequencesKt.generateSequence(view, NavigationIds.parentLookup);
        Sequence controllers = SequencesKt.filterNotNull(SequencesKt.map(viewSequence, NavigationIds.controllerLookup));
        Iterator viewIterator = controllers.iterator();
        NavController navController = (NavController) (!viewIterator.hasNext() ? null : viewIterator.next());
        if (navController == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return navController;
    }

    /**
     * Loads a drawable from context2, preferring AppCompat vector loading while
     * useAppCompatVectors is true and otherwise using ResourcesCompat. The first context is used
     * only when AppCompat throws IllegalStateException: if its package differs from context2's,
     * ContextCompat.getDrawable is used, and if the packages match, the exception is rethrown.
     */
    public static Drawable loadDrawableCompat(Context context, Context context2, int i, Resources.Theme theme) {
        Context context3 = context2;
        try {
            if (useAppCompatVectors) {
                return loadVectorDrawable(context3, i, theme);
            }
        } catch (NoClassDefFoundError unused) {
            // A missing AppCompat class turns that path off for every later call; this call then
            // falls through to ResourcesCompat.
            useAppCompatVectors = false;
        } catch (IllegalStateException e) {
            if (!context.getPackageName().equals(context3.getPackageName())) {
                return ContextCompat.getDrawable(context3, i);
            }
            throw e;
        } catch (Resources.NotFoundException unused2) {
        }
        // Reached when the switch is off, after NoClassDefFoundError, or after NotFoundException,
        // which gets a second try here; a null theme is replaced by context2's own theme.
        if (theme == null) {
            theme = context3.getTheme();
        }
        ThreadLocal threadLocal = ResourceValues.threadLocal;
        return ResourcesCompat.getDrawable(context3.getResources(), i, theme);
    }

    /**
     * With a theme, the context is wrapped in a ContextThemeWrapper carrying that theme and its
     * resources' configuration, so theme attributes in the drawable resolve against it; with null,
     * the context is used as given.
     */
    public static Drawable loadVectorDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper themedContextWrapper = new ContextThemeWrapper(context, theme);
            themedContextWrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = themedContextWrapper;
        }
        return AppCompatResources.getDrawable(context, i);
    }

    /**
     * Reads the __previous_value__ field of the map value and recurses while that field is itself
     * a server timestamp: a server timestamp whose previous value is another server timestamp
     * holding a string yields the string. The chain ends at the first value isServerTimestamp
     * rejects, which can be null.
     */
    public static DataValue resolvePreviousValue(DataValue dataValue) {
        DataMap dataMap = dataValue.getMapValue();
        DataValue previousValue = dataMap.getField("__previous_value__");
        return isServerTimestamp(previousValue) ? resolvePreviousValue(previousValue) : previousValue;
    }

    /**
     * True only when the value is non-null and its map has a __type__ field whose string is
     * server_timestamp; any non-null argument is read as a map value.
     */
    public static boolean isServerTimestamp(DataValue dataValue) {
        DataValue typeValue = (dataValue == null ? null : dataValue.getMapValue().getField("__type__"));
        return typeValue != null && "server_timestamp".equals(typeValue.getStringValue());
    }

    /**
     * Builds a registry entry for ComponentInterface with type 1 and a factory wrapping a fixed
     * ComponentInterface made from the given name and json.
     */
    public static components.ComponentRegistry buildComponent(String name, String json) {
        components.ComponentBuilder componentBuilder = components.ComponentRegistry.builder(platforminfo.ComponentInterface.class);
        componentBuilder.type = 1;
        componentBuilder.factory = new app.media.ComponentFactory(18,
                new platforminfo.ComponentInterface(name, json));
        return componentBuilder.build();
    }

    /**
     * Returns v1_2 and u1 instances unchanged, wraps any other Serializable value in a u1, and
     * otherwise stores the value in the i field of a new v1_2. The checks run in this order, so a
     * v1_2 or u1 that is also Serializable is returned as is and not wrapped again.
     */
    public static t1_2 toSerializableWrapper(t1_2 protoBase) {
        if (protoBase instanceof v1_2) {
            return protoBase;
        }
        if (protoBase instanceof u1) {
            return protoBase;
        }
        if (protoBase instanceof Serializable) {
            return new u1(protoBase);
        }
        v1_2 floatTypeWrapper = new v1_2();
        floatTypeWrapper.i = protoBase;
        return floatTypeWrapper;
    }

    /**
     * Reads the timestamp stored under the __local_write_time__ field of the value's map, through
     * getFieldOrThrow.
     */
    public static Timestamp getLocalWriteTime(DataValue dataValue) {
        DataValue localWriteTimeValue = dataValue.getMapValue().getFieldOrThrow("__local_write_time__");
        return localWriteTimeValue.getTimestampValue();
    }

    /**
     * Appends a fixed file name to the cache directory's absolute path, so repeated calls for one
     * context give the same file; the two path methods below work the same way with their own
     * names.
     */
    public static final String getFinalVideoPath(Context context) {
        return StringUtils.concat(context.getCacheDir().getAbsolutePath(), "/final.mp4");
    }

    public static final String getWatermarkedVideoPath(Context context) {
        return StringUtils.concat(context.getCacheDir().getAbsolutePath(), "/watermarked_video.mp4");
    }

    // Where the processing screen's export ends up (it is first written to getWatermarkedVideoPath).
    public static final String getOutputPath(Context context) {
        return StringUtils.concat(context.getCacheDir().getAbsolutePath(), "/output.mp4");
    }

    /**
     * Clears the unthemed entries of a ThemedResourceCache instance through reflection. Lookup
     * failures are logged and remembered, and every later call then returns without doing
     * anything. obj must be an instance of that class, or Field.get throws
     * IllegalArgumentException, which is not caught here.
     */
    public static void clearThemedResourceCache(Object obj) {
        LongSparseArray longSparseArray;
        if (!themedResourceCacheClassLoaded) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            // Set even when the lookup failed, so a missing class is not searched for again.
            themedResourceCacheClassLoaded = true;
        }
        Class cls = themedResourceCacheClass;
        if (cls != null) {
            if (!unthemedEntriesFieldLoaded) {
                try {
                    Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }
                unthemedEntriesFieldLoaded = true;
            }
            Field field = unthemedEntriesField;
            if (field != null) {
                try {
                    longSparseArray = (LongSparseArray) field.get(obj);
                } catch (IllegalAccessException e2) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e2);
                    longSparseArray = null;
                }
                // A null array, from a failed read or an unset field, is skipped.
                if (longSparseArray != null) {
                    longSparseArray.clear();
                }
            }
        }
    }

    /**
     * Builds a registry entry for ComponentInterface that declares a Context dependency and whose
     * factory is a TaskDispatcher built from the name, the constant 7 and the given context, with
     * type 1.
     */
    public static components.ComponentRegistry buildComponentWithContext(String name, platform.ComponentContext context) {
        components.ComponentBuilder componentBuilder = components.ComponentRegistry.builder(platforminfo.ComponentInterface.class);
        componentBuilder.add(new components.ComponentDependency(1, 0, Context.class));
        componentBuilder.factory = new app.editor.TaskDispatcher(name, 7, context);
        componentBuilder.type = 1;
        return componentBuilder.build();
    }

    /**
     * Opens the content URI read-only through the resolver, reads one metadata value with
     * MediaMetadataRetriever, parses it as a long and multiplies it by 1000, so a stored "2500"
     * returns 2500000. Any failure prints the stack trace and returns 0, such as a missing value
     * caught by checkNotNull or text that Long.parseLong rejects.
     */
    public static final long getVideoDuration(String uri, ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Both the retriever and the descriptor are closed when the try ends.
        try (MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
             ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(Uri.parse(uri), "r")) {
            // A null descriptor from the resolver is passed on as null and not rejected here.
            mediaMetadataRetriever.setDataSource(openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            Intrinsics.checkNotNull(extractMetadata);
            return Long.parseLong(extractMetadata) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Calls the method and drops its return value. Access failures and exceptions thrown by the
     * method are rethrown unchecked with the original kept as the cause; for a throwing method,
     * its exception sits inside the InvocationTargetException.
     */
    public static void invokeMethod(Object obj, Method method, Object... objArr) {
        try {
            method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * True only for content URIs whose authority is exactly media; a null URI gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Finds the 'meta' table (tag 1835365473) in the table directory, then reads the data
    // entry tagged 'Emji' (1164798569) or 'emji' (1701669481) as a little-endian flat buffer table.
    public static MetadataList readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its own position and byte order; the
        // directory is read big-endian.
        ByteBuffer data = buffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) data).position(data.position() + 4);
        // After skipping 4 header bytes, the table count is read as an unsigned 16-bit value, and
        // more than 100 tables is rejected as invalid.
        int tableCount = data.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) data).position(data.position() + 6);
        // The position now sits past the remaining 6 header bytes, at the first 16-byte table
        // record.
        int entryIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        // Each record is read as tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
        // skipped bytes. The loop stops at the matching tag, or sets metaOffset to -1 once all
        // tableCount records are read.
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = data.getInt();
            ((Buffer) data).position(data.position() + 4);
            metaOffset = data.getInt() & 0xffffffffL;
            ((Buffer) data).position(data.position() + 4);
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // metaOffset is absolute, so the jump is made as a skip from the current position: at
            // position 60 with metaOffset 300, it moves by 240 to 300.
            int skip = (int) (metaOffset - data.position());
            ((Buffer) data).position(data.position() + skip);
            ((Buffer) data).position(data.position() + 12);
            // Past 12 bytes of the table's header, the entry count is read as unsigned. Each entry
            // is 12 bytes: a tag, an offset from the start of this table, and a length that is
            // read and ignored.
            long entryCount = data.getInt() & 0xffffffffL;
            while (entryIndex < entryCount) {
                int entryTag = data.getInt();
                long entryOffset = data.getInt() & 0xffffffffL;
                data.getInt();
                // A non-matching entry only advances the index; the first matching one ends the
                // search.
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++;
                    continue;
                }
                ((Buffer) data).position((int) (entryOffset + metaOffset));
                // Entry offsets are relative to the table, so the data sits at metaOffset plus
                // entryOffset; offset 40 in a table at 300 gives position 340.
                MetadataList metadataList = new MetadataList();
                // From here the data is read little-endian as a flat buffer. The root offset at
                // the current position leads to the table, and subtracting the signed offset
                // stored there gives the vtable, whose first short is its size. The returned list
                // shares this duplicated buffer.
                data.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = data.getInt(data.position());
                int tablePosition = data.position() + rootOffset;
                metadataList.buffer = data;
                metadataList.position = tablePosition;
                int vtableStart = metadataList.vtableStart = tablePosition - data.getInt(tablePosition);
                metadataList.vtableSize = ((ByteBuffer) metadataList.buffer).getShort(vtableStart);
                return metadataList;
            }
        }
        // Reached when no table record matched, or when no entry in the table carried either tag.
        throw new IOException("Cannot read metadata.");
    }

    public static final void shareVideo(Context context, String mediaPath, String packageName) {
        Intrinsics.checkNotNullParameter(mediaPath, "mediaPath");
        if (packageName != null) {
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
                Toast.makeText(context, "Please install the app first", 0).show();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                return;
            }
        }
        Uri uriForFile = FileProvider.getUriForFile(context, StringUtils.concat(context.getPackageName(), ".provider"), new File(mediaPath));
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // A null package leaves the intent open to any app that handles it.
            intent.setPackage(packageName);
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            context.startActivity(Intent.createChooser(intent, "Share Video to"));
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the atan2 angle of point→point3 minus that of point→point2, in degrees, with
     * negatives shifted into [0, 360). For example, point (0,0), point2 (1,0) and point3 (0,1)
     * give 90, and swapping point2 and point3 gives -90, which becomes 270.
     */
    public static final double angleBetween(Point point, Point point2, Point point3) {
        double degrees = (Math.atan2(point3.y - point.y, point3.x - point.x) - Math.atan2(point2.y - point.y, point2.x - point.x)) * 180.0f / 3.141592653589793;
        return degrees < 0.0d ? degrees + 360.0f : degrees;
    }

    /**
     * Returns the last path segment of a URI string. If parsing fails, for example on a space or
     * on a URI without a path, the fallback takes the text after the last '/' up to a later '?'.
     * So "a b/c.mp4?x=1" gives "c.mp4", and in "x?y/z" the '?' comes before the slash, so "z" is
     * returned.
     */
    public static final String getFileName(String str) {
        try {
            String name = new File(new URI(str).getPath()).getName();
            Intrinsics.checkNotNull(name);
            return name;
        } catch (Exception e) {
            e.printStackTrace();
            int start = str.lastIndexOf('/') + 1;
            String substring = str.substring(start, str.lastIndexOf('?') < start ? str.length() : str.lastIndexOf('?'));
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring;
        }
    }

    // Writes a value in its index encoding: a type label followed by the value's contents.
    public static void writeValue(DataValue dataValue, encoding.ValueWriter valueWriter) {
        // Each case writes a type label first; strings, bytes, arrays and maps also end with the
        // value 2 after their contents.
        switch (types.ValueTypeIndex.ordinal(dataValue.getValueTypeCase())) {
            case 0:
                valueWriter.writeLong(5);
                return;
            case 1:
                valueWriter.writeLong(10);
                valueWriter.writeLong(dataValue.getBooleanValue() ? 1L : 0L);
                return;
            // Integers are written as doubles under label 15, the same label doubles use, so 3 and
            // 3.0 produce identical output.
            case 2:
                valueWriter.writeLong(15);
                valueWriter.writeDouble(dataValue.getIntegerValue());
                return;
            case 3:
                double doubleValue = dataValue.getDoubleValue();
                // NaN gets its own label 13 and no payload.
                if (Double.isNaN(doubleValue)) {
                    valueWriter.writeLong(13);
                    return;
                }
                valueWriter.writeLong(15);
                // -0.0 is written as 0.0, so both zeros encode the same.
                if (doubleValue == -0.0d) {
                    valueWriter.writeDouble(0.0);
                    return;
                } else {
                    valueWriter.writeDouble(doubleValue);
                    return;
                }
            case 4:
                Timestamp timestamp = dataValue.getTimestampValue();
                valueWriter.writeLong(20);
                valueWriter.writeLong(timestamp.getSeconds());
                valueWriter.writeLong(timestamp.getNanos());
                return;
            case 5:
                String stringValue = dataValue.getStringValue();
                valueWriter.writeLong(25);
                valueWriter.writeString(stringValue);
                valueWriter.writeLong(2L);
                return;
            case 6:
                valueWriter.writeLong(30);
                valueWriter.writeBytes(dataValue.getBytesValue());
                valueWriter.writeLong(2L);
                return;
            // The reference is split into segments by JsonParser.parse, each written segment gets
            // label 60, and no closing 2 follows.
            case 7:
                String reference = dataValue.getReferenceValue();
                valueWriter.writeLong(37);
                model.StringList stringList = model.JsonParser.parse(reference);
                int size = stringList.segments.size();
                // The first five segments are skipped.
                for (int i = 5; i < size; i++) {
                    String referenceValue = stringList.getSegment(i);
                    valueWriter.writeLong(60);
                    valueWriter.writeString(referenceValue);
                }
                return;
            case 8:
                location.GeoPoint geoPoint = dataValue.getGeoPointValue();
                valueWriter.writeLong(45);
                valueWriter.writeDouble(geoPoint.getLatitude());
                valueWriter.writeDouble(geoPoint.getLongitude());
                return;
            // Elements are written recursively in list order between label 50 and the closing 2.
            case 9:
                DataList array = dataValue.getArrayValue();
                valueWriter.writeLong(50);
                for (DataValue arrayValue : (List<DataValue>) array.getValuesList()) {
                    writeValue(arrayValue, valueWriter);
                }
                valueWriter.writeLong(2L);
                return;
            // A map whose __type__ field equals NullValue.maxValueType is written as the single
            // label Integer.MAX_VALUE. Any other map writes each key under label 25 and then its
            // value, recursively, in entry-set order, followed by 2.
            case 10:
                DataValue nullValue = model.NullValue.nullValue;
                Object typeName = dataValue.getMapValue().getFields().get("__type__");
                if (model.NullValue.maxValueType.equals(typeName)) {
                    valueWriter.writeLong(Integer.MAX_VALUE);
                    return;
                }
                DataMap dataMap = dataValue.getMapValue();
                valueWriter.writeLong(55);
                for (Map.Entry entry : (Set<Map.Entry>) dataMap.getFields().entrySet()) {
                    String key = (String) entry.getKey();
                    DataValue entryValue = (DataValue) entry.getValue();
                    valueWriter.writeLong(25);
                    valueWriter.writeString(key);
                    writeValue(entryValue, valueWriter);
                }
                valueWriter.writeLong(2L);
                return;
            // Any ordinal outside the eleven handled cases is rejected.
            default:
                throw new IllegalArgumentException("unknown index value type " + StringUtils.valueTypeName(dataValue.getValueTypeCase()));
        }
    }
}
