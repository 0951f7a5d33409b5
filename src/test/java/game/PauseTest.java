/*
 * Checks that BACK and the on-screen pause button both pause at once. It also checks that resuming
 * by FIRE or by a tap leaves the monkey in its lane, and that Menu on the pause screen ends play.
 */
package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PauseTest extends Game {

	@Test
	public void pauseByBackKeyAndByThePauseButton() throws Exception {
		play();
		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.MonkeySprite.getX() == canvas.rightLanePos);
		canvas.keyPressed(BACK);
		assertEquals(canvas.kPauseScreen, canvas.whichScreen);
		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen);
		// The wait gives the monkey time to move if the resuming FIRE were also taken as a jump.
		Thread.sleep(300);
		assertEquals("the monkey stays on the right", canvas.rightLanePos, canvas.MonkeySprite.getX());

		// The pause button sits near the bottom right corner.
		int pauseX = canvas.getWidth() - 30, pauseY = canvas.getHeight() - 15;
		canvas.pointerPressed(pauseX, pauseY);
		assertEquals(canvas.kPauseScreen, canvas.whichScreen);
		canvas.pointerPressed(120, 150);
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen);
		Thread.sleep(300);
		assertEquals(canvas.rightLanePos, canvas.MonkeySprite.getX());
		canvas.pointerPressed(pauseX, pauseY);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}
}
