package com.fenreren.jwjskandriod.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.widget.EditText;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.SplashActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkTest.Result;
import com.fenreren.jwjskandriod.model.BookSettingResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.net.InetSocketAddress;

/**
 * Url and Bizz join their paths to the server root once per process, on first use, so the server
 * saved in ServerConfigActivity takes effect when it restarts the app. The extra (empty)
 * instrumented package gives this test a sandbox of its own, where nothing has used them before
 * the restart, as in the new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenreren.jwjskandriod.restarted")
public class ServerConfigTest {
    private String requested;

    @Test
    public void savedServerReceivesTheRequestsAfterTheRestart() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI().toString();
            byte[] answer = "{\"code\":200,\"data\":{\"bookId\":\"7\",\"autoSub\":true}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            ServerConfigActivity screen = Robolectric.buildActivity(ServerConfigActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_h5)).setText("127.0.0.1:" + server.getAddress().getPort());
            screen.findViewById(R.id.button).performClick();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            Result<BookSettingResponse> result = new Result<>();
            Bizz.getBookSetting("7", result);
            result.await();
            assertEquals("/book/getBookSetting?bookId=7", requested);
            assertTrue(result.value.getSetting().isAutoSub());
        } finally {
            server.stop(0);
        }
    }
}
