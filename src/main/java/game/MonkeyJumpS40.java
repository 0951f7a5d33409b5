package game;

import evraria.PageView;
import evraria.Tracker;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MonkeyJumpS40 extends MIDlet {

    public static String analyticsID = "UA-XXXXXXXX-X";
    public static String ga_id = "UA-XXXXXXXX-X";
    public static String ga_prefix = "/bb/appworld/";  
    public String deviceid;
    public static String AdUrl;
    MyCanvas myc;
    Tracker tracker;
    String devicename;
    String appStoreName;
    String contenttype;
    String appEvent;
    String pageviewpath;
    static Hashtable configHashTable ;
        
	public MonkeyJumpS40()
	{	
	}
	/**
	 * Sends the "end" page view, clears the play flags, then shows the end ad.
	 */
	protected void destroyApp(boolean arg0) throws MIDletStateChangeException {			
		// report the session end to analytics
		appEvent = "end";	
		// Built from fields set in constructorMainApp; any segment not yet set prints as "null".
		pageviewpath = "/"+devicename +"/"+appStoreName+"/"+contenttype+"/"+appEvent;
    	tracker = Tracker.getInstance(analyticsID);
    	tracker.addToQueue(new PageView(pageviewpath));
    	tracker.flush(false);
    	
		if (myc != null) {
			myc.isPlay = false;
			myc.isGameOver =false;
		}
		
		//START AD COde
		//show vserv ad at the end of the game
		configHashTable=new Hashtable();

		// The "_end" keys pair with showAtEnd below.
		configHashTable.put("showAt","both");//specifies when to show in this case at start,end or both
		configHashTable.put("appId_end", "6078");
	 	configHashTable.put("categoryId","30");
	 	configHashTable.put("viewMandatory_end","true");
	 	
	 	VservManager vservmanager =new  VservManager(this, configHashTable);
	 	vservmanager.showAtEnd();		
	}
	
	protected void pauseApp() {
		// this funtion is where we can pause the current application.  Call pauseApp
		// when the phone gets a text message, etc.	
		System.out.println("Application Pushed to Background");
	}
    
	protected void startMainApp() throws MIDletStateChangeException, SecurityException{

		/***********google code**********************/	               	

				if (myc == null) {
				
					appEvent = "start";		
					pageviewpath = "/"+devicename +"/"+appStoreName+"/"+contenttype+"/"+appEvent;
					tracker = Tracker.getInstance(analyticsID);
					tracker.addToQueue(new PageView(pageviewpath));
					tracker.flush(false);
					
					callThisURL();				
					try {
						// If this fails myc stays null, so a later startMainApp call tries to
						// create it again.
						myc = new MyCanvas(this);				
					} catch (OutOfMemoryError e) {
						System.out.println("out of memory in canvas creation");			
						e.printStackTrace();
					}
				}
		
        Display.getDisplay(this).setCurrent(myc);
        
	}
	
	/**
	 * Letters and digits pass through; every other UTF-8 byte becomes % plus lowercase hex, e.g. a
	 * space gives "%20". Null in, null out.
	 */
	public static String URLencode(String url) {
		if (url != null) {
			StringBuffer result = new StringBuffer();
			int b, i = 0;
			try {
				byte[] bytes = url.getBytes("UTF-8");
				for (;;) {
					b = bytes[i++] & 0xff;
					if (((b >= '0') && (b <= '9')) || ((b >= 'A') && (b <= 'Z'))
							|| ((b >= 'a') && (b <= 'z'))) {
						result.append((char) b);
					} else {
						result.append('%');
						// Keeps two digits per byte: 0x0a gives "%0a", not "%a".
						if (b <= 0x0f) {
							// pad single hex digits with a leading zero
							result.append('0');
						}
						result.append(Integer.toHexString(b));
					}
				}
			} catch (Exception e) {
				// ran past the end of the string's UTF-8 bytes
			}
			return result.toString();
		} else {
			return null;
		}
	}
	
	public void callThisURL() {
	}		
		
	public static void GoogleAnalysis(String pagename){
		Tracker tracker = Tracker.getInstance(MonkeyJumpS40.analyticsID);		
		tracker.addToQueue(new PageView("/"+pagename));
	}
	
	public void parse(InputStream stream)
    {
	}
	
	/**
	 * Sets the analytics path segments; they stay null until this runs.
	 */
	public void constructorMainApp()
	{
		deviceid ="0";
		devicename = "nokias40basic240x320"; 
		appStoreName = "ovi";
		contenttype = "free";
		appEvent = "start";
		pageviewpath = "/"+devicename +"/"+appStoreName+"/"+contenttype+"/"+appEvent;
		
	}
	static boolean isStartInstanceRunning = false;
	/**
	 * The static flag makes only the very first call show the start ad; every later call starts
	 * the game.
	 */
	protected void startApp() throws MIDletStateChangeException {
		
		if(isStartInstanceRunning){			
			//now start the main app 
			startMainApp();
		}
		else{			
			isStartInstanceRunning = true;
			//show vserv ad at the start of the game;
		
			configHashTable=new Hashtable();
		
			configHashTable.put("showAt","both");//specifies when to show in this case at start,end or both
			configHashTable.put("appId_start", "6078");
		 	configHashTable.put("categoryId","30");
		 	configHashTable.put("viewMandatory_start","true");
		 	
		 	VservManager vservmanager =new  VservManager(this, configHashTable);
		 	vservmanager.showAtStart();			
		}
	}
	

	
}
