package game;

import static game.Game.BACK;
import static game.Game.FIRE;
import static game.Game.canvas;
import static game.Game.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class PauseTest {

	@BeforeClass
	public static void start() throws Exception {
		Game.start();
	}

	@Test
	public void pauseByBackKeyAndByThePauseButton() throws Exception {
		Game.play();
		canvas.keyPressed(BACK);
		assertEquals(canvas.kPauseScreen, canvas.whichScreen);
		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen);

		int pauseX = canvas.getWidth() - 30, pauseY = canvas.getHeight() - 15;
		canvas.pointerPressed(pauseX, pauseY);
		assertEquals(canvas.kPauseScreen, canvas.whichScreen);
		canvas.pointerPressed(120, 150);
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen);
		canvas.pointerPressed(pauseX, pauseY);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}
}
