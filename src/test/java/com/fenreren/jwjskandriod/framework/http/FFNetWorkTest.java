/*
 * Exercises FFNetWork against an in-process HttpServer on a free loopback port. The server's
 * handler saves each request's Authorization header and body into fields, and picks its JSON reply
 * by request path alone. Each test sends a get or post with a Result callback and then blocks in
 * Result.await, which pumps the Robolectric main looper until a callback flag is set. The cases
 * cover a normal 200 answer, a business code of 602 that still arrives through onSuccess, and a
 * refused connection that arrives through onFail. startServer and stopServer run around every
 * test, so each test gets its own server and port.
 */
package com.fenreren.jwjskandriod.framework.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.BookSettingResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FFNetWorkTest {
    /**
     * Set by the handler on the server's thread and read by the test after await; only the most
     * recent request's values are kept.
     */
    private HttpServer server;
    private String base;
    private String authorization;
    private String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so runs never clash over a fixed number; the
        // actual port is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString("UTF-8");
            }
            // The HTTP status is 200 for both answers, so "/locked" differs only in its JSON code
            // of 602; every other path gets the code-200 book-setting payload.
            String answer = exchange.getRequestURI().getPath().equals("/locked")
                    ? "{\"code\":602,\"message\":\"locked\"}"
                    : "{\"code\":200,\"data\":{\"bookId\":\"101\",\"autoSub\":true}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is declared so the client reads the whole body; close then
            // ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsJsonWithAuthorizationAndParsesTheAnswer() {
        // The token saved under "Authorization" is expected to go out unchanged as the request
        // header, which the first assertion checks.
        PreUtils.setString("Authorization", "Bearer t1");
        JSONObject param = new JSONObject();
        param.put("bookId", "101");
        Result<BookSettingResponse> r = new Result<>();
        new FFNetWork().post(base + "/book/getBookSetting", null, r, BookSettingResponse.class, param);
        r.await();
        assertEquals("Bearer t1", authorization);
        // The body must be exactly the serialized param object, with no wrapping or extra fields.
        assertEquals("{\"bookId\":\"101\"}", body);
        assertTrue(r.succeeded);
        assertEquals(200, r.value.getCode());
        assertTrue(r.value.getSetting().isAutoSub());
    }

    @Test
    public void businessErrorCodeStillReachesOnSuccess() {
        Result<BookSettingResponse> r = new Result<>();
        // A null param is passed; only the parsed answer is checked, not what the server received.
        new FFNetWork().post(base + "/locked", null, r, BookSettingResponse.class, null);
        r.await();
        assertTrue(r.succeeded);
        assertEquals(602, r.value.getCode());
        assertEquals("locked", r.value.getMessage());
    }

    @Test
    public void refusedConnectionReachesOnFail() throws Exception {
        int port;
        // Opening and then closing a ServerSocket on port 0 yields a port that was just free and
        // now has no listener, so connecting to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Result<String> r = new Result<>();
        new FFNetWork().get("http://127.0.0.1:" + port + "/x", null, r, String.class, null);
        r.await();
        // A refused connection must arrive through onFail with a null response, never through
        // onSuccess.
        assertTrue(r.failed);
        assertNull(r.value);
    }

    /** Records the callback; await runs the main looper until it came (on the main thread). */
    public static class Result<T> extends FFNetWorkCallBack<T> {
        /**
         * Holds whichever response the last callback delivered; it stays null if onFail got null.
         */
        public T value;
        public boolean succeeded, failed;

        @Override
        public void onSuccess(T response) {
            // Fails unless FFNetWork delivers success on the main looper, so a callback run on a
            // worker thread breaks the test here.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            value = response;
            succeeded = true;
        }

        @Override
        public boolean onFail(T response) {
            value = response;
            failed = true;
            return false;
        }

        public void await() {
            // Waits at most 10 seconds; if neither flag is set by then, await returns quietly and
            // the test's own assertions fail instead of hanging.
            long end = System.currentTimeMillis() + 10000;
            while (!succeeded && !failed && System.currentTimeMillis() < end) {
                // Callbacks posted to the main looper only run when it is idled, so each pass runs
                // queued tasks and then sleeps 10 ms to give the network thread time.
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
