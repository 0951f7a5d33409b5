/*
 * Plays on the shared canvas, covering lane jumps by key and by tap and the score earned from
 * distance. It drives the mace and carpet powers straight through collisionHandler and checks
 * where falling fruit and bonuses are placed next to the monkey. Tests pause before stepping the
 * game by hand, and they leave through Menu on the pause screen.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends Game {

	@Test
	public void fireAndTapJumpToTheOtherSideWhileDistanceAddsToTheScore() throws Exception {
		play();
		assertEquals(canvas.getHeight(), canvas.height);
		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.MonkeySprite.getX() == canvas.rightLanePos);
		// The right lane is 55 pixels in from the right edge.
		assertEquals(canvas.getWidth() - 55, canvas.rightLanePos);
		canvas.pointerPressed(120, 160);
		waitFor(() -> canvas.MonkeySprite.getX() == canvas.leftLanePos);
		canvas.keyPressed(BACK);
		// With no bonus picked up, the score equals the distance covered.
		waitFor(() -> canvas.score == canvas.distanceCounter);
		assertTrue(canvas.score > 0);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}

	@Test
	public void maceProtectsForItsDistanceAndATapEndsTheCarpet() throws Exception {
		play();
		canvas.keyPressed(BACK);
		// Gives the game loop time to settle on the pause screen before the state is changed by
		// hand.
		Thread.sleep(100);
		canvas.collisionHandler("weapon", "mace", 0, 0);
		// The mace's protection lasts for 100 units of distance past the point where it was picked
		// up.
		assertEquals(canvas.distanceCounter + 100, canvas.powerDistance);
		canvas.collisionHandler("anticharacter", "squirrel", 0, 0);
		assertFalse(canvas.crash);
		assertTrue(canvas.protectionMode);
		// Reaching powerDistance ends the protection, and FIRE resumes play so the game loop can
		// clear the modes and the skin.
		canvas.distanceCounter = canvas.powerDistance;
		canvas.keyPressed(FIRE);
		waitFor(() -> !canvas.protectionMode && !canvas.distanceProtectionMode && canvas.skin.equals("normal"));

		canvas.collisionHandler("weapon", "carpet", 0, 0);
		assertTrue(canvas.carpetMode);
		assertEquals(20, canvas.speedIncr);
		// A tap ends the carpet at once and restores the default speed.
		canvas.pointerPressed(120, 160);
		assertFalse(canvas.carpetMode);
		assertEquals(canvas.DEFAULT_SPEED, canvas.speedIncr);
		assertEquals("normal", canvas.skin);
		backToMenu();
	}

	@Test
	public void fallingThingsKnowTheirCreatureAndTakeTheMonkeysHalfOfTheScreen() throws Exception {
		play();
		canvas.keyPressed(BACK);
		Thread.sleep(100);
		assertEquals(0, canvas.antiCharObject[0].getCreatureID("squirrel"));
		assertEquals(2, canvas.antiCharObjectOpp[0].getCreatureID("dragonfly"));

		// mid-jump, still on the left half
		canvas.MonkeySprite.setPosition(60, canvas.monkeyInitialPosition);
		// Clearing directionhandled and setting positionY to 0 makes the frame step place each
		// object afresh. The fruit on the monkey's side then lands in column cl, and the bonus on
		// the opposite side lands in cr.
		Fruit fruit = canvas.fruitObject[0];
		fruit.setSide("same");
		fruit.directionhandled = false;
		fruit.positionY = 0;
		fruit.incrDanceFruitFrames();
		assertEquals(canvas.getFruitXPosition(fruit.name, "cl"), fruit.positionX);
		Bonus bonus = canvas.bonusObject[0];
		bonus.setSide("opp");
		bonus.directionhandled = false;
		bonus.positionY = 0;
		bonus.incrDanceBonusFrames();
		assertEquals(canvas.getBonusXPosition(bonus.name, "cr"), bonus.positionX);
		canvas.pointerPressed(120, 100);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}
}
