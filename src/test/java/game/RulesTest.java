/*
 * Checks the game's rules on the shared canvas while it sits on the menu: points and lives from
 * collisions, score digits, URL encoding, and the splitting and wrapping of text. It also checks
 * how play sequences are chosen. resetPlayer runs before each test because every test works on
 * that one canvas.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.Test;

/** The rules the jobs rest on, worked on the canvas of a game that waits on its menu */
public class RulesTest extends Game {

	@Before
	public void resetPlayer() {
		canvas.score = 0;
		canvas.resetPowers();
		canvas.skin = "normal";
	}

	@Test
	public void bonusesAddTheirPoints() {
		canvas.collisionHandler("bonus", "coin", 0, 0);
		// A coin adds 250, a treasure box 500 and a star 1000, as the running totals of 250, 750
		// and 1750 show.
		assertEquals(250, canvas.score);
		canvas.collisionHandler("bonus", "treasurebox", 0, 0);
		assertEquals(750, canvas.score);
		canvas.collisionHandler("bonus", "star", 0, 0);
		assertEquals(1750, canvas.score);
	}

	@Test
	public void fruitsGiveLivesAndAHitCostsOne() {
		canvas.collisionHandler("fruit", "banana", 0, 0);
		assertEquals(1, canvas.lifeCounter);
		assertEquals("glow", canvas.skin);
		// A hit with a life in hand uses up the life instead of crashing, and it drops the glow
		// skin and the protection.
		canvas.collisionHandler("anticharacter", "squirrel", 0, 0);
		assertEquals(0, canvas.lifeCounter);
		assertFalse(canvas.protectionMode);
		assertEquals("normal", canvas.skin);

		canvas.collisionHandler("fruit", "watermelon", 0, 0);
		canvas.collisionHandler("bells", "bells", 0, 0);
		// After a watermelon and then bells, the monkey holds one life and protection, so no crash
		// is recorded.
		assertEquals(1, canvas.lifeCounter);
		assertTrue(canvas.protectionMode);
		assertFalse(canvas.crash);
	}

	@Test
	public void scoreFramesAreFiveDigits() {
		assertArrayEquals(new String[] {"0", "0", "0", "0", "7"}, canvas.getScoreFrames(7));
		assertArrayEquals(new String[] {"0", "0", "0", "4", "2"}, canvas.getScoreFrames(42));
		assertArrayEquals(new String[] {"0", "0", "3", "0", "5"}, canvas.getScoreFrames(305));
		assertArrayEquals(new String[] {"0", "1", "2", "3", "4"}, canvas.getScoreFrames(1234));
		assertArrayEquals(new String[] {"5", "6", "7", "8", "9"}, canvas.getScoreFrames(56789));
		// Scores above 99999 show as 99999 rather than losing their leading digit.
		assertArrayEquals(new String[] {"9", "9", "9", "9", "9"}, canvas.getScoreFrames(123456));
	}

	@Test
	public void urlEncodeKeepsLettersAndDigitsAndEscapesTheRest() {
		// Letters and digits stay as they are, while space, slash and tab become %20, %2f and %09,
		// written in lowercase hex.
		assertEquals("aZ09%20%2f%09", MonkeyJumpS40.URLencode("aZ09 /\t"));
		assertNull(MonkeyJumpS40.URLencode(null));
	}

	@Test
	public void splitCutsAtEachColon() {
		assertArrayEquals(new String[] {"anym", "same", "60"}, canvas.split("anym:same:60"));
		// Text with no colon comes back as a single element.
		assertArrayEquals(new String[] {"empty"}, canvas.split("empty"));
	}

	@Test
	public void anySideOfTheDataIsPickedAtRandom() {
		String side = canvas.split("any:any")[1];
		assertTrue(Arrays.asList("cl", "c", "cr").contains(canvas.getFruitSide(side)));
	}

	@Test
	public void wrapBreaksAtTheLastSpaceThatFits() {
		Font font = Font.getDefaultFont();
		Vector lines = MyCanvas.wrap("aaa bbb ccc", font, font.stringWidth("aaa bbb"));
		// The break keeps the trailing space on the first line.
		assertEquals(Arrays.asList("aaa bbb ", "ccc"), lines);
		assertTrue(MyCanvas.wrap(null, font, 100).isEmpty());
	}

	@Test
	public void gamePlayStartsWithTheFixedSequenceThenWalksRandomOnes() {
		canvas.firstTime = true;
		canvas.gamePlaySelector("TrialVersion");
		// With firstTime set, the fixed opening sequence is used, which shows as arraySelectVar
		// -1.
		assertEquals(-1, canvas.arraySelectVar);
		assertEquals("pillarhead:same", canvas.s1_aCharArr[6]);

		canvas.gamePlayArrayCountVar = 0;
		canvas.gamePlaySelector("TrialVersion");
		String sequence = canvas.sequenceSelected;
		assertTrue(Arrays.asList(canvas.gamePlayArrayTrial).contains(sequence));
		for (int i = 0; i < sequence.length(); i++) {
			if (i > 0) {
				canvas.gamePlaySelector("TrialVersion");
			}
			// Each call hands out the next digit of the chosen sequence, so a sequence "31" would
			// give 3 and then 1.
			assertEquals(sequence.charAt(i) - '0', canvas.arraySelectVar);
		}
		canvas.gamePlaySelector("TrialVersion");
		// Once the sequence is used up, the next call moves the count on to the next sequence.
		assertEquals(1, canvas.gamePlayArrayCountVar);
	}
}
