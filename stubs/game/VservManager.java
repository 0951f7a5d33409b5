/*
 * Stand-in for the VservManager of the Vserv ad SDK (outside code that no registry serves).
 * It shows no ad: it only hands control back to the MIDlet as the SDK does after its ad,
 * at the start by constructorMainApp() then startMainApp(), at the end by notifyDestroyed().
 */
package game;

import java.util.Hashtable;

import javax.microedition.midlet.MIDletStateChangeException;

public class VservManager {
	private MonkeyJumpS40 midlet;

	public VservManager(MonkeyJumpS40 midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		midlet.constructorMainApp();
		try {
			midlet.startMainApp();
		} catch (MIDletStateChangeException e) {
			e.printStackTrace();
		}
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
