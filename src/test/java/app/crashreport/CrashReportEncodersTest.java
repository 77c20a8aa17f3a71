/*
 * Runs SessionEncoder against a proxy ObjectEncoderContext that records each field's name and
 * value in call order, then checks the order and the stored values. Every abstract context method
 * is answered by the same recording handler. Default methods run their real bodies, so any
 * conversion they do before reaching an abstract method shows up in what is recorded.
 */
package app.crashreport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;

public class CrashReportEncodersTest {
    private final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();
    /**
     * The proxy records into fields, a LinkedHashMap, so keySet keeps the order in which the
     * encoder wrote the fields.
     */
    private final encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{encoders.ObjectEncoderContext.class}, (proxy, method, args) -> {
                // invokeDefault runs the interface's own default body, which may in turn call back
                // into this handler.
                if (method.isDefault()) {
                    return InvocationHandler.invokeDefault(proxy, method, args);
                }
                // Every abstract call is treated as a FieldDescriptor followed by a value;
                // returning the proxy lets chained add calls continue.
                fields.put(((FieldDescriptor) args[0]).getName(), args[1]);
                return proxy;
            });

    @Test
    public void sessionEncoderWritesEveryFieldThroughTheRealContextCalls() throws Exception {
        SessionData session = new SessionData();
        session.generator = "gen";
        session.identifier = "id-1";
        session.startedAt = 1700L;
        session.crashed = true;
        session.app = "app";
        session.generatorType = 3;
        ObjectEncoder encoder = SessionEncoder.INSTANCE;
        encoder.encode(session, context);
        // All eleven fields are written in this order, including the ones the test never sets.
        assertEquals(Arrays.asList("generator", "identifier", "startedAt", "endedAt", "crashed", "app", "user", "os",
                "device", "events", "generatorType"), Arrays.asList(fields.keySet().toArray()));
        // The identifier is recorded as its UTF-8 bytes, not as a String.
        assertArrayEquals("id-1".getBytes(StandardCharsets.UTF_8), (byte[]) fields.get("identifier"));
        assertEquals(1700L, fields.get("startedAt"));
        assertEquals(true, fields.get("crashed"));
        assertEquals(3, fields.get("generatorType"));
        // endedAt was never set and is recorded as null.
        assertEquals(null, fields.get("endedAt"));
        // ThrowingEncoder fails on a SessionData with ClassCastException.
        assertThrows(ClassCastException.class, () -> ThrowingEncoder.INSTANCE.encode(session, context));
    }
}
