/*
 * Drives the main menu on the one canvas that the class's tests share: keys and taps move through
 * its items, the instructions pages and credits, the sound toggle and the share icon. Each test
 * ends back on the menu, so the next test can start from there.
 */
package game;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class MenuTest extends Game {

	@Test
	public void startReachesTheMenuThroughTheStartAd() {
		assertEquals(canvas.kMenuScreen, canvas.whichScreen);
		// Only the start page view has been sent by the time the menu shows.
		assertEquals(Collections.singletonList("/nokias40basic240x320/ovi/free/start"), pageViews);
	}

	@Test
	public void arrowsMoveTheMenuAndWrapAndFirePlays() throws Exception {
		while (canvas.currentMenu != 1) {
			canvas.keyPressed(DOWN);
		}
		// UP on item 1 wraps round to item 6, and RIGHT and LEFT step like DOWN and UP.
		canvas.keyPressed(UP);
		assertEquals(6, canvas.currentMenu);
		canvas.keyPressed(DOWN);
		assertEquals(1, canvas.currentMenu);
		canvas.keyPressed(RIGHT);
		assertEquals(2, canvas.currentMenu);
		canvas.keyPressed(LEFT);
		assertEquals(1, canvas.currentMenu);
		play();
		backToMenu();
	}

	@Test
	public void instructionsPagesAndCreditsLeadBackToTheMenu() throws Exception {
		choose(2);
		waitFor(() -> canvas.whichScreen == canvas.kInstructionsScreen);
		for (int page = 0; page < 4; page++) {
			int frames = canvas.tutCounter;
			// Waiting for two more frames lets the page draw before FIRE moves on.
			waitFor(() -> canvas.tutCounter > frames + 1);
			assertEquals(page, canvas.instructionsCount);
			canvas.keyPressed(FIRE);
		}
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
		choose(2);
		waitFor(() -> canvas.whichScreen == canvas.kInstructionsScreen);
		for (int page = 0; page < 4; page++) {
			assertEquals(page, canvas.instructionsCount);
			// A tap in the middle turns the pages just as FIRE does, and after page 3 it leaves
			// for the menu.
			canvas.pointerPressed(120, 160);
		}
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
		choose(3);
		waitFor(() -> canvas.whichScreen == canvas.kCreditsScreen);
		canvas.keyPressed(BACK);
		// BACK from the credits returns at once, with no wait on a frame.
		assertEquals(canvas.kMenuScreen, canvas.whichScreen);
	}

	@Test
	public void soundItemAndItsIconTurnTheSoundOffAndOn() throws Exception {
		choose(4);
		waitFor(() -> canvas.MUTE0);
		// The sound icon at the bottom left turns the sound back on.
		canvas.pointerPressed(20, 300);
		waitFor(() -> !canvas.MUTE0);
	}

	@Test
	public void aTapOnTheFacebookIconHandsTheShareUrlToThePhone() throws Exception {
		canvas.pointerPressed(115, 300);
		String link = "http://m.facebook.com/sharer.php?t=Check%20out%20this%20interesting%20game%20for%20your%20Nokia&u="
				+ MonkeyJumpS40.URLencode(canvas.ovistorelink);
		// The share URL reaches the host through platformRequest, whose notice the listener in
		// Game collects in messages.
		waitFor(() -> messages.contains("MIDlet requests that the device handle the following URL: " + link));
	}
}
