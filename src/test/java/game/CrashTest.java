/*
 * Plays a game to a crash twice on the shared canvas, checking the crash flags and the best score.
 * It then checks that Score stores names with their scores and that a fresh Score object reads
 * them back best first.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import evraria.RMS_Store;

public class CrashTest extends Game {

	@Test
	public void aHitFallsToGameOverThenPlayAgainAndMainMenu() throws Exception {
		play();
		// No key is pressed, so the wait relies on a hit arriving within 60 seconds.
		waitFor(() -> canvas.whichScreen == canvas.kGameOverScreen, 60000);
		int first = canvas.score;
		assertTrue(canvas.crash);
		assertTrue(first > 0);
		assertEquals(first, canvas.scoreduringcrash);
		assertEquals(first, canvas.bestScore);

		canvas.keyPressed(FIRE);
		waitFor(() -> canvas.whichScreen == canvas.kPlayScreen && !canvas.crash);
		waitFor(() -> canvas.whichScreen == canvas.kGameOverScreen, 60000);
		// The best score keeps the higher of the two runs.
		assertEquals(Math.max(first, canvas.score), canvas.bestScore);
		canvas.pointerPressed(120, 140);
		waitFor(() -> canvas.whichScreen == canvas.kMenuScreen);
	}

	@Test
	public void scoresComeBackBestFirst() throws Exception {
		Score scores = new Score("bestfirst");
		scores.loadScores();
		assertArrayEquals(new int[] {0}, scores.getValues());
		// Each score is stored padded to ten digits, so 1200 becomes "0000001200:bob". Text order
		// gives 90, 250, 1200, and loadScores reads that order back reversed.
		scores.updateScores(250, "ann");
		scores.updateScores(1200, "bob");
		scores.updateScores(90, "cy");

		Score stored = new Score("bestfirst");
		stored.loadScores();
		assertArrayEquals(new int[] {1200, 250, 90}, stored.getValues());
		assertArrayEquals(new String[] {"bob", "ann", "cy"}, stored.getNames());
		assertEquals("0000001200:bob", RMS_Store.readStrRecord("bestfirst"));
		// a store that is still open can't be deleted
		RecordStore.deleteRecordStore("bestfirst");
	}
}
