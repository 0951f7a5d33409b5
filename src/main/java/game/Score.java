package game;

import java.util.Vector;

import evraria.RMS_Store;

/**
 * Score: the scores kept on the phone, in the record store named by the constructor.
 * 		Each record is "score:name", the score padded to ten digits so that
 * 		the records, ordered by their text, come lowest score first.
 */
public class Score {
	private String storeName;
	private String[] names = {""};
	private int[] values = {0};

	public Score(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * loadScores
	 * 		Reads back the stored scores, best first
	 */
	public void loadScores() {
		Vector records = RMS_Store.readRecord(storeName);
		// An empty store keeps the previous arrays, at first {""} and {0}.
		if (records.size() > 0) {
			names = new String[records.size()];
			values = new int[records.size()];
			for (int i = 0; i < records.size(); i++) {
				// The records come lowest first (see class comment), so reading from the end gives
				// the best score first.
				String record = (String) records.elementAt(records.size() - 1 - i);
				// The record is cut at the first ':', so a name may itself contain ':'.
				int separator = record.indexOf(':');
				values[i] = Integer.parseInt(record.substring(0, separator));
				names[i] = record.substring(separator + 1);
			}
		}
	}

	/**
	 * updateScores
	 * 		Records the score under the name, then reads the scores back
	 */
	public void updateScores(int score, String name) {
		// For example, 250 becomes "0000000250". An int has at most ten digits, but a negative
		// score keeps its '-' inside the padding.
		String padded = "0000000000" + score;
		RMS_Store.writeRecord(storeName, padded.substring(padded.length() - 10) + ":" + name);
		loadScores();
	}

	public String[] getNames() {
		return names;
	}

	public int[] getValues() {
		return values;
	}
}
