/*
 * Stand-in for the Tracker of the Java ME Google Analytics library (outside code that no
 * registry serves): one tracker per account, a queue of requests, and flush, which sends
 * each queued request's URL as an HTTP GET.
 */
package evraria;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class Tracker {
	private static Hashtable trackers = new Hashtable();
	private String account;
	private Vector queue = new Vector();

	private Tracker(String account) {
		this.account = account;
	}

	public static synchronized Tracker getInstance(String account) {
		Tracker tracker = (Tracker) trackers.get(account);
		if (tracker == null) {
			tracker = new Tracker(account);
			trackers.put(account, tracker);
		}
		return tracker;
	}

	public synchronized void addToQueue(Request request) {
		queue.addElement(request);
	}

	/**
	 * flush
	 * 		Sends the queued requests, one GET each, in the calling thread, and empties the queue.
	 * 		No network is a normal case: the request is dropped and the game goes on.
	 */
	public synchronized void flush(boolean asynchronous) {
		for (int i = 0; i < queue.size(); i++) {
			HttpConnection connection = null;
			try {
				connection = (HttpConnection) Connector.open(((Request) queue.elementAt(i)).url(account));
				connection.setRequestMethod(HttpConnection.GET);
				System.out.println("analytics sent: " + connection.getResponseCode());
			} catch (Exception e) {
				System.out.println("analytics not sent: " + e);
			} finally {
				try {
					if (connection != null) {
						connection.close();
					}
				} catch (Exception e) {
				}
			}
		}
		queue.removeAllElements();
	}
}
