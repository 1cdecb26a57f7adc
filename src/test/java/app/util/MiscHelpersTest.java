/*
 * Robolectric tests for MiscHelpers' static helpers: byte joining and XOR with their length
 * checks, future utilities (done results, callbacks, transforms, catching, timeouts), a JSON POST
 * against a local HttpServer, table and flag checks, a synchronized lazy value and a match-parent
 * layout binding. Futures are completed by hand through Pending, so the moment each one finishes
 * is fixed. Executors are Runnable::run, so callbacks run inline before the next assertion.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.sun.net.httpserver.HttpServer;

import e4.ec;
import e4.fc;
import e4.nc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z3.gf2;
import z3.tp1;

@RunWith(RobolectricTestRunner.class)
public class MiscHelpersTest {
    // A future that the test completes by hand.
    static final class Pending extends com.google.common.util.concurrent.AbstractFuture<Object> {
        /**
         * Exposes AbstractFuture's protected set, so a test decides exactly when the future
         * completes; it returns false if the future was already done.
         */
        boolean complete(Object value) {
            return set(value);
        }

        boolean fail(Throwable error) {
            return setException(error);
        }
    }

    @Test
    public void joinsAndXorsBytes() {
        assertArrayEquals(new byte[] {1, 2, 3}, MiscHelpers.concatBytes(new byte[] {1}, new byte[] {2, 3}));
        // Element by element: 0xF0 ^ 0x0F = 0xFF and 5 ^ 5 = 0.
        assertArrayEquals(new byte[] {(byte) 0xFF, 0}, MiscHelpers.xorBytes(new byte[] {(byte) 0xF0, 5}, new byte[] {0x0F, 5}));
        // The first array's byte at offset 2 (3) is XORed with the second's byte at offset 0 (5),
        // giving 6. Only the requested length of 1 byte is returned.
        assertArrayEquals(new byte[] {6}, MiscHelpers.xorBytesAt(new byte[] {0, 0, 3}, 2, new byte[] {5, 0}, 0, 1));

        // Reading one byte leaves a at position 1, so the XOR starts from its second byte: 1 ^ 3 =
        // 2 and 2 ^ 3 = 1.
        ByteBuffer a = ByteBuffer.wrap(new byte[] {9, 1, 2});
        a.get();
        ByteBuffer b = ByteBuffer.wrap(new byte[] {3, 3});
        ByteBuffer out = ByteBuffer.allocate(2);
        MiscHelpers.xorBuffers(out, a, b, 2);
        assertArrayEquals(new byte[] {2, 1}, out.array());
        // Consuming 2 bytes moves a from position 1 to 3.
        assertEquals(3, a.position());
    }

    @Test
    public void rejectsByteInputsThatDoNotFit() {
        // Each array holds 2^30 bytes, so their joined length of 2^31 exceeds Integer.MAX_VALUE.
        // concatBytes reports this as a GeneralSecurityException instead of allocating; the same
        // array is passed twice, so only one is allocated.
        byte[] half = new byte[Integer.MAX_VALUE / 2 + 1];
        assertThrows(GeneralSecurityException.class, () -> MiscHelpers.concatBytes(half, half));
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.xorBytes(new byte[2], new byte[3]));
        // Offset 7 plus length 4 reaches 11, past the first 10-byte array, so the call is rejected
        // even though the second array has room.
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.xorBytesAt(new byte[10], 7, new byte[10], 0, 4));
        ByteBuffer small = ByteBuffer.allocate(1);
        assertThrows(IllegalArgumentException.class,
                () -> MiscHelpers.xorBuffers(ByteBuffer.allocate(2), small, ByteBuffer.allocate(2), 2));
        // The size check runs before any read, so the too-short input keeps position 0.
        assertEquals(0, small.position());
    }

    @Test
    public void readsDoneFuturesAndUnwrapsTheirFailures() throws Exception {
        Pending pending = new Pending();
        // A future that is not yet done is refused instead of waited on.
        assertThrows(IllegalStateException.class, () -> MiscHelpers.getDoneResult(pending));
        pending.complete("done");
        assertEquals("done", MiscHelpers.getDoneResult(pending));
        // A null value yields the shared tp1.t instance rather than a new future.
        assertSame(tp1.t, MiscHelpers.immediateValue(null));
        assertEquals(4, MiscHelpers.immediateValue(4).get());

        Pending error = new Pending();
        error.fail(new AssertionError("error"));
        // An Error cause comes back as ExecutionError. A checked exception cause comes back as
        // UncheckedExecutionException, with the original kept as its cause.
        assertThrows(ExecutionError.class, () -> MiscHelpers.getUnchecked(error));
        Pending exception = new Pending();
        exception.fail(new IOException("io"));
        assertTrue(assertThrows(UncheckedExecutionException.class, () -> MiscHelpers.getUnchecked(exception)).getCause() instanceof IOException);
    }

    @Test
    public void chainsCallbacksCatchingAndTransforms() throws Exception {
        List<Object> heard = new ArrayList<>();
        FutureCallback<Object> callback = new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                heard.add(value);
            }

            @Override
            public void onFailure(Throwable failure) {
                heard.add(failure.getMessage());
            }
        };
        Pending input = new Pending();
        // With Runnable::run the callback fires inside complete(), on the completing thread, so
        // nothing is heard before that.
        MiscHelpers.addCallback(input, callback, Runnable::run);
        assertTrue(heard.isEmpty());
        input.complete(1);
        Pending failed = new Pending();
        failed.fail(new IllegalStateException("broken"));
        // A callback added to an already failed future fires at once, which leaves heard as [1,
        // "broken"].
        MiscHelpers.addCallback(failed, callback, Runnable::run);
        assertEquals(List.of(1, "broken"), heard);

        // input already holds 1, so transform gives 1 + 1 = 2 and transformAsync gives 1 + 2 = 3.
        assertEquals(2, MiscHelpers.transform(input, value -> (Integer) value + 1, Runnable::run).get());
        assertEquals(3, MiscHelpers.transformAsync(input, value -> MiscHelpers.immediateValue((Integer) value + 2), Runnable::run).get());
        assertEquals("saved", MiscHelpers.catching(failed, IllegalStateException.class, e -> "saved", Runnable::run).get());
        assertEquals("fallback", MiscHelpers.catchingAsync(failed, IllegalStateException.class,
                e -> MiscHelpers.immediateValue("fallback"), Runnable::run).get());
        // IOException does not match the IllegalStateException failure, so the failure passes
        // through unchanged as the cause.
        ExecutionException other = assertThrows(ExecutionException.class,
                () -> MiscHelpers.catching(failed, IOException.class, e -> "saved", Runnable::run).get());
        assertTrue(other.getCause() instanceof IllegalStateException);
        // An executor that rejects the task makes the returned future fail with that rejection,
        // while transform itself returns normally.
        assertTrue(assertThrows(ExecutionException.class, () -> MiscHelpers.transform(input, value -> value,
                command -> { throw new java.util.concurrent.RejectedExecutionException(); }).get()).getCause()
                instanceof java.util.concurrent.RejectedExecutionException);
    }

    @Test
    public void runsTasksAndTimesOut() throws Exception {
        assertEquals("ran", MiscHelpers.runAsync(() -> "ran", Runnable::run).get());
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            Pending done = new Pending();
            done.complete("early");
            // An input that is already complete is handed back as the very same future.
            assertSame(done, MiscHelpers.withTimeout(done, 1, TimeUnit.SECONDS, scheduler));

            Pending first = new Pending();
            ListenableFuture inTime = MiscHelpers.withTimeout(first, 10, TimeUnit.SECONDS, scheduler);
            first.complete("in time");
            assertEquals("in time", inTime.get(1, TimeUnit.SECONDS));

            Pending late = new Pending();
            // Nothing completes late within 10 ms, so the result fails with a TimeoutException
            // cause and the input is cancelled.
            ListenableFuture timedOut = MiscHelpers.withTimeout(late, 10, TimeUnit.MILLISECONDS, scheduler);
            ExecutionException e = assertThrows(ExecutionException.class, () -> timedOut.get(5, TimeUnit.SECONDS));
            assertTrue(e.getCause() instanceof TimeoutException);
            assertTrue(late.isCancelled());
        } finally {
            scheduler.shutdownNow();
        }
    }

    @Test
    public void postsJsonAndReportsTheReply() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The root path answers 200 with {"pong":2} only if the body contains "ping":1;
            // otherwise it answers 400 with the JSON string "bad request".
            boolean ok = body.contains("\"ping\":1");
            byte[] reply = (ok ? "{\"pong\":2}" : "\"bad request\"").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 400, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.createContext("/busy", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends the 503 status with no response body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            List<Object> heard = new ArrayList<>();
            // Records the pong number from each success and the message string from each error, in
            // call order.
            nc callback = new nc() {
                @Override
                public void f(fc result) {
                    heard.add(result.a.optInt("pong"));
                }

                @Override
                public void m(String error) {
                    heard.add(error);
                }
            };
            // The assertions follow these calls with no waiting, so they rely on postJson having
            // called back before it returns.
            MiscHelpers.postJson(url, new ec(new JSONObject().put("ping", 1)), callback, fc.class, connection -> { });
            // This body does not match, so the 400 reply's JSON string reaches m as bad request,
            // without quotes.
            MiscHelpers.postJson(url, new ec(new JSONObject().put("ping", 0)), callback, fc.class, connection -> { });
            // Nothing listens on port 1, yet the refused connection still adds one entry, as the
            // final size of 4 shows.
            MiscHelpers.postJson("http://127.0.0.1:1/", new ec(new JSONObject()), callback, fc.class, connection -> { });
            // The bodyless 503 is reported through m, so the fourth entry is a String.
            MiscHelpers.postJson(url + "busy", new ec(new JSONObject()), callback, fc.class, connection -> { });
            assertEquals(2, heard.get(0));
            assertEquals("bad request", heard.get(1));
            assertTrue(heard.get(3) instanceof String);
            assertEquals(4, heard.size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void looksUpTablesAndChecksValues() {
        assertEquals(80000, MiscHelpers.getBitrate(5));
        assertEquals(MiscHelpers.getBitrate(6), MiscHelpers.getBitrate(18));
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.getBitrate(13));
        assertEquals(1, MiscHelpers.protoEnumNumber(3));
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.protoEnumNumber(1));
        // Every bit of the mask must be set: 0b0010 lies inside 0b0110, while 0b1010 has bit 3
        // outside it.
        assertTrue(MiscHelpers.hasFlag(0b0110, 0b0010));
        assertFalse(MiscHelpers.hasFlag(0b0110, 0b1010));
        assertThrows(NullPointerException.class, () -> MiscHelpers.checkNotNullReturn(null));
        // The message is the class's full name followed by " must be set".
        assertEquals("java.lang.String must be set",
                assertThrows(IllegalStateException.class, () -> MiscHelpers.checkSet(null, String.class)).getMessage());

        MiscHelpers helpers = MiscHelpers.helperInstanceU;
        // The first two decoder names give 1 and the third gives 0.
        assertEquals(1, helpers.e_6(new gf2("OMX.google.aac.decoder")));
        assertEquals(1, helpers.e_6(new gf2("c2.android.mp3.decoder")));
        assertEquals(0, helpers.e_6(new gf2("OMX.MTK.AUDIO.DECODER.RAW")));
        assertThrows(ClassNotFoundException.class, helpers::a_5);
        // The attribute arrays hold the merged libraries' attributes (aapt numbers them in its own order).
        int[] actionBar = MiscHelpers.actionBarAttrs.clone();
        // aapt lists styleable attribute IDs in ascending order, so a sorted copy must match.
        // clone keeps the shared array itself unsorted.
        java.util.Arrays.sort(actionBar);
        assertArrayEquals(io.video.R.styleable.ActionBar, actionBar);
    }

    @Test
    public void makesTheLazyValueOnce() {
        AtomicInteger made = new AtomicInteger();
        // The supplier counts its runs, so a second "value 1" proves the value was made once and
        // cached.
        e8.g_2 lazy = MiscHelpers.synchronizedLazy(() -> "value " + made.incrementAndGet());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertThrows(NullPointerException.class, () -> MiscHelpers.synchronizedLazy(null));
    }

    @Test
    public void bindsAMatchParentWidgetToItsContainer() {
        s.e_2 container = new s.e_2();
        container.X = 100;
        container.Y = 50;
        s.d_2 widget = new s.d_2();
        widget.V[0] = 4;
        widget.V[1] = 4;
        widget.K.g = 8;
        widget.M.g = 8;
        widget.L.g = 10;
        widget.d0 = 16;
        widget.f0 = 60;
        q.d_2 system = new q.d_2();
        // Expected values follow from the numbers set above: 84 = 100 - 8 - 8, 92 = 100 - 8, 26 =
        // 10 + 16, and 60 is f0.
        MiscHelpers.applyMatchParent(container, system, widget);
        assertEquals(84, widget.X);
        assertEquals(92, (int) system.a.get(widget.M.i));
        assertEquals(26, (int) system.a.get(widget.O.i));
        assertEquals(60, widget.Y);

        // Setting container.V[0] to 2 changes the outcome: the widget is left with p = -1 and no
        // K.i.
        container.V[0] = 2;
        s.d_2 unbound = new s.d_2();
        unbound.V[0] = 4;
        MiscHelpers.applyMatchParent(container, new q.d_2(), unbound);
        assertEquals(-1, unbound.p);
        assertNull(unbound.K.i);
    }
}
