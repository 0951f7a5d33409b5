package game;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Class for each percussion struck by the user. Class implements the percussion from the javax.microedition.media.
 * 		1. It loads the mp3 file from the resource folder
 * 		2. Number of simultaneous playbacks is controlled here.
 */
public class SoundEffect {
	private Player player = null;
	/**
	 * Shared by all instances; holds players in start order for limitPlaybacks.
	 */
	private static Vector playing = new Vector();  
	private final static int maxSimultaneousPlaybacks = 10;
	private static final String[] filenames = { 
		"/button_tap.mp3",
		"/collideGood.mp3",
		"/glowState.mp3",
		"/game_over.mp3"
	};
	int percussion = 0;	//index to the filenames above
	private boolean hit=false;
	/**
	 * SoundEffect class parameter definder
	 * 
	 * @param perc Percusion type - based on the number
	 */
	public SoundEffect(int perc) {
		loadSample(perc);
	}
	
	/**
	 * loadSample 
	 * 		Loads the given sample from the resource location
	 * 
	 * @param perc Percusion type - based on the number			
	 */
	public final void loadSample(int perc) {
		// perc must be 0 to 3, or the array read throws.
		InputStream in = this.getClass().getResourceAsStream(filenames[perc]);

		// Releases the previous player before this one replaces it.
		freePlayer();
		try{
			player = Manager.createPlayer(in, "audio/mpeg");
			player.realize();
		    player.prefetch();

		}catch(Exception e){
			System.out.println("Failed Playing");
			System.out.println("exception is"  +e.getMessage() + "   error "+e);
		}  
		// Recorded even when loading failed, so a reload retries the same sample.
		this.percussion = perc;	
	}
	
	public void play(boolean playing){
		if (playing) play(player);
	}
	
	/**
	 * play 
	 * 		To play the given percussion.
	 * 
	 * @param p Player to be played.
	 */
	public void play(final Player p) {
		if (p!=null){
			// Players in any other state, including after a failed load, are silently skipped.
			if (p.getState()==Player.PREFETCHED || p.getState()==Player.STARTED ) {
				// Runs on its own thread so stopping and restarting do not block the caller.
				new Thread() {
					public void run() {
						try { 
						         limitPlaybacks(p);
						         if (p.getState() == Player.STARTED) {
						            p.stop();
						         }
						         // Rewinds so a repeated hit restarts the sound from the
						         // beginning.
						         p.setMediaTime(0);
						         p.start();
						         System.out.println("Playing");
						}catch (Exception e) { 
							System.out.println("play reload");
							// Replaces this.player; the p held by this thread is not reused.
							loadSample(percussion);
						}
				    }
				}.start();
		    }
		}
	}

	/**
	 * pressed
	 * 	 Just returns the status of hit
	 */
	public boolean pressed(int x, int y) {
		return (hit);
	}

	/**
	 * unpressed
	 * 		Sets hit to false
	 */
	public void unpressed() {
		hit=false;
	}

	/**
	 * copy
	 * 		Creates a new SoundEffect for the same percussion
	 */
	public SoundEffect copy() {
		SoundEffect perc = new SoundEffect(percussion);
		return perc;
	}
    
    /**
     * isHit
     * @return Whether the effect is hit.
     */
    public boolean isHit() {
		return hit;
	}
  
    /**
     * limitPlaybacks(Player)
     * 		Limits the number of playbacks to maxSimultaneousPlaybacks
     * 
     * @param p The player
     */
    public static synchronized void limitPlaybacks(Player p) {
    	playing.removeElement(p);  // move p to the end of the queue
    	playing.addElement(p);
      
    	while (playing.size()>maxSimultaneousPlaybacks) {
    		Player s = (Player) playing.firstElement();
    		playing.removeElementAt(0);
    	    if (s != null ) {
    	        if (s.getState() == Player.STARTED) {
    	            try {
    	                s.stop();
    	            } catch (Exception e) {};
    	        } 
    		}
		}
    }

    /**
     * freePlayer
     */
    public void freePlayer() {
    	if (player!=null) {
            try {
                player.deallocate();
                player.close();
                player=null;
                System.gc();
            } catch (Exception e) {}
    	}
    }
    
    /**
     * getPercussion
     * @return integer index.
     */
    public int getPercussion() {
    	return percussion;
    }
}
