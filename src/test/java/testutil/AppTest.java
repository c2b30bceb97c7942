package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.ChatServer;

/** Base of the tests that talk to the chat server: a fresh stand-in server runs for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ChatServer server;

    @Before
    public void startServer() throws IOException {
        server = ChatServer.start(0);
        System.setProperty("server.port", String.valueOf(server.port()));
        System.setProperty("lookup.redirect", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.port");
        System.clearProperty("lookup.redirect");
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
