package com.fenreren.jwjskandriod.config;

import static org.junit.Assert.assertEquals;

import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkTest.Result;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

/**
 * The request paths are joined to the server root once per process, on first use, so the server
 * saved by ServerConfigActivity takes effect when it restarts the app. The extra (empty)
 * instrumented package gives this test a sandbox of its own in which nothing has used them yet,
 * as in the restarted process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenreren.jwjskandriod.restarted")
public class ServerConfigTest {
    private String requested;

    @Test
    public void savedServerReceivesTheRequests() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI().getPath();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String saved = "http://127.0.0.1:" + server.getAddress().getPort();
            ServerConfigUtils.saveServerConfigBean(new ServerConfigBean(saved, "", false, "local"));

            assertEquals(saved, Url.getRoot);
            Result<String> result = new Result<>();
            new FFNetWork().post(Url.search, null, result, String.class, null);
            result.await();
            assertEquals("/book/search", requested);
        } finally {
            server.stop(0);
        }
    }
}
