package game;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts game.MonkeyJumpS40 in MicroEmulator's Headless host, once in the JVM of each test class,
 * and drives its canvas.
 * The analytics GETs go to a listener on this machine, set as the HTTP proxy: pageViews keeps
 * the utmp of each. messages keeps what the host shows, platformRequest's URL among them.
 */
public abstract class Game {
	/**
	 * The key codes the canvas takes for the arrows, fire and back.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, BACK = -7;

	static final Vector pageViews = new Vector();
	static final Vector messages = new Vector();
	static MonkeyJumpS40 midlet;
	static MyCanvas canvas;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 picks a free port, bound to loopback only.
		final ServerSocket proxy = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(proxy.getLocalPort()));
		Thread listener = new Thread(() -> {
			while (true) {
				try (Socket socket = proxy.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "ISO-8859-1"));
					String request = in.readLine();
					// Reads and drops the headers, up to the blank line that ends them.
					while (!in.readLine().isEmpty()) {
					}
					// Keeps only the decoded utmp parameter. For example, "...&utmp=%2fa%2fb&..."
					// gives "/a/b".
					pageViews.addElement(URLDecoder.decode(request.replaceAll(".*[?&]utmp=([^& ]*).*", "$1"), "UTF-8"));
					// An empty 204 answer lets the tracker's GET finish at once.
					socket.getOutputStream().write("HTTP/1.0 204 No Content\r\n\r\n".getBytes("ISO-8859-1"));
				} catch (IOException e) {
					// The listener stops at the first I/O failure.
					return;
				}
			}
		});
		// A daemon thread, so it does not keep the JVM alive after the tests.
		listener.setDaemon(true);
		listener.start();
		Message.addListener((level, title, text, throwable) -> messages.addElement(text));
		// An in-memory record store, so no records outlive this JVM.
		Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--device", "org/microemu/device/large/device.xml", "game.MonkeyJumpS40"});
		midlet = (MonkeyJumpS40) MIDletBridge.getCurrentMIDlet();
		waitFor(() -> Display.getDisplay(midlet).getCurrent() != null);
		canvas = (MyCanvas) Display.getDisplay(midlet).getCurrent();
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		waitFor(condition, 10000);
	}

	static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// Polls every 20 ms and fails the test once the deadline has passed.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** FIRE on a main menu item, reached with DOWN */
	static void choose(int item) throws InterruptedException {
		// Waits until the previous FIRE on the menu has been handled.
		waitFor(() -> canvas.keyState != canvas.MAINMENU_KEYFIRED);
		// item must be reachable with DOWN, or this loop never ends.
		while (canvas.currentMenu != item) {
			canvas.keyPressed(DOWN);
		}
		canvas.keyPressed(FIRE);
	}

	static void play() throws InterruptedException {
		choose(1);
		// A distance above 0 shows the game loop is running.
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen && canvas.distanceCounter > 0);
	}

	/** From play: BACK pauses, then a tap on Menu */
	static void backToMenu() throws InterruptedException {
		canvas.keyPressed(BACK);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}
}
