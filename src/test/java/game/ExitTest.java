package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends Game {

	@Test
	public void aTapOnTheExitIconEndsTheGameLoopAndTheMidlet() throws Exception {
		// The exit icon is at (220, 300).
		canvas.pointerPressed(220, 300);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
		// The "end" page view is sent before the MIDlet is destroyed.
		assertEquals("/nokias40basic240x320/ovi/free/end", pageViews.lastElement());
		// as MicroEmulator does to the threads of a destroyed MIDlet, once their grace period is over
		canvas.runner.interrupt();
		waitFor(() -> !canvas.runner.isAlive());
	}
}
