package game;

import static game.Game.canvas;
import static game.Game.midlet;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@BeforeClass
	public static void start() throws Exception {
		Game.start();
	}

	@Test
	public void exitEndsTheGameLoopAndTheMidlet() throws Exception {
		Game.choose(6);
		Game.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
		assertEquals("/nokias40basic240x320/ovi/free/end", Game.pageViews.lastElement());
		// as MicroEmulator does to the threads of a destroyed MIDlet, once their grace period is over
		canvas.runner.interrupt();
		Game.waitFor(() -> !canvas.runner.isAlive());
	}
}
