package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends Game {

	@Test
	public void fireAndTapJumpToTheOtherSideWhileDistanceAddsToTheScore() throws Exception {
		play();
		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.MonkeySprite.getX() == canvas.rightLanePos);
		assertEquals(canvas.getWidth() - 55, canvas.rightLanePos);
		canvas.pointerPressed(120, 160);
		waitFor(() -> canvas.MonkeySprite.getX() == canvas.leftLanePos);
		canvas.keyPressed(BACK);
		waitFor(() -> canvas.score == canvas.distanceCounter);
		assertTrue(canvas.score > 0);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}

	@Test
	public void maceProtectsForItsDistanceAndATapEndsTheCarpet() throws Exception {
		play();
		canvas.keyPressed(BACK);
		Thread.sleep(100);
		canvas.collisionHandler("weapon", "mace", 0, 0);
		assertEquals(canvas.distanceCounter + 100, canvas.powerDistance);
		canvas.collisionHandler("anticharacter", "squirrel", 0, 0);
		assertFalse(canvas.crash);
		assertTrue(canvas.protectionMode);
		canvas.distanceCounter = canvas.powerDistance;
		canvas.keyPressed(FIRE);
		waitFor(() -> !canvas.protectionMode && !canvas.distanceProtectionMode && canvas.skin.equals("normal"));

		canvas.collisionHandler("weapon", "carpet", 0, 0);
		assertTrue(canvas.carpetMode);
		assertEquals(20, canvas.speedIncr);
		canvas.pointerPressed(120, 160);
		assertFalse(canvas.carpetMode);
		assertEquals(canvas.DEFAULT_SPEED, canvas.speedIncr);
		assertEquals("normal", canvas.skin);
		backToMenu();
	}
}
