/*
 * Starts the first player in the canvas player pool on its own thread, so the splash sound doesn't
 * block the caller; any failure is only logged.
 */
package game;

import javax.microedition.media.Player;

class SplashSoundThread extends Thread {
	
	final MyCanvas canvas;
	
	SplashSoundThread(MyCanvas canvas) {
		this.canvas = canvas;
	}
	
	public void run() {
		try {
			Player playerPreview = (Player) canvas.playerPoolVector.elementAt(0);
			System.out.println("preparing to play Splash Sound");
			playerPreview.start();	
			System.out.println("playing splash sound");
		} catch (Exception e) {
			System.out.println("failed to play splash sound"+e);
		};
	} 
}
