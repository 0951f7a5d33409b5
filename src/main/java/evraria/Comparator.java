package evraria;

import javax.microedition.rms.RecordComparator;

/**
 * Comparator: orders the records of a record store by their text, lowest first.
 */
public class Comparator implements RecordComparator {

	public int compare(byte[] rec1, byte[] rec2) {
		// new String(byte[]) decodes with the platform's default charset, and compareTo orders by
		// UTF-16 char values, not by locale.
		int result = new String(rec1).compareTo(new String(rec2));
		if (result < 0) {
			return RecordComparator.PRECEDES;
		}
		if (result > 0) {
			return RecordComparator.FOLLOWS;
		}
		return RecordComparator.EQUIVALENT;
	}
}
