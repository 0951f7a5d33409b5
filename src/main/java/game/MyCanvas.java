/*
 * Runs a vertical climbing game on one full-screen canvas: a background thread calls updateScreen
 * over and over, and updateScreen reads whichScreen to draw the current screen and to move to the
 * next one. Input from pointerPressed and keyPressed mostly records intent in shared fields
 * (pointPresed, keyState, the menu indexes and several flags), and the next pass of updateScreen
 * acts on it, so most screen changes happen on the frame thread. loadResources, powerLoader and
 * instantAction free and reload images per screen, so only the art one screen needs stays in
 * memory. During play, gamePlaySelector picks the level data and loadResources fills pools of four
 * obstacles, fruits, weapons, bonuses and bells. collisionHandler turns each reported hit into
 * score, a power or a fall that ends on the game-over screen.
 */
package game;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Serves as its own frame loop (Runnable, started in the constructor) and as the receiver of ad
 * parsing and image download callbacks (ADlistener). All game state lives in the fields below and
 * is shared between the frame thread and the input callbacks.
 */
public class MyCanvas extends GameCanvas implements Runnable,
		CommandListener, ADlistener {

	/**
	 * Raw key code checked at the top of keyPressed, before the blockall test, so back navigation
	 * still works while all other input is blocked.
	 */
	int BACK_BUTTON = -7;
	/**
	 * Single shared sound object: each Play*Sound method calls loadSample with its own index on
	 * this same instance and then play(true).
	 */
	SoundEffect s = new SoundEffect(0);
	
	/**
	 * Address passed, URL-encoded, as the shared link when shareAppViaFacebook is called with
	 * "app".
	 */
	String ovistorelink = "http://203.0.113.10/cgi-bin/scripts/apps_redirect/s40/ovi/mj/index.php";

        Image soundImage,soundCancelImage;
        /**
         * Starting Y positions for pool slots 0 to 3, spaced 105 px apart so slot 3 starts above
         * the screen. Fruit, weapon and bonus slots add 52 to these, giving 262, 157, 52 and -53.
         */
        int pos0=210;
        int pos1=105;
        int pos2=0;
        int pos3=-105;
        

	/**
	 * Raw key codes accepted next to the matching Canvas game actions. The menu choosers compare
	 * keyCode with these directly, and adEntryMenuChooser checks only these.
	 */
	int UP_REPLACEMENT = 1;
	int DOWN_REPLACEMENT = 6;
	int LEFT_REPLACEMENT = 2;
	int RIGHT_REPLACEMENT = 5;
	/**
	 * Raw key code that keyPressed treats the same as the FIRE game action.
	 */
	int KEY_FIRED_REPLACEMENT = 8;

	Image pillarImage;
        Image instFull;
        int instructionsCount=0;
	Image playAgainImage;
	Image axeImage;
	Image nextImage;

	/**
	 * Y of the two temple halves drawn by drawOptimizedBG; it grows by 3 + speedIncr on each call,
	 * and initGamePlay puts it back to -150.
	 */
	int halftempley = -150;
	Image halfTemple;
	/**
	 * Level sequences, rebuilt by gamePlaySelector on every call. Each string is a run of digits,
	 * and each digit picks one case of the layout switch.
	 */
	String[] gamePlayArrayTrial;
	String[] gamePlayArrayPaid;
	/**
	 * True until the first gamePlaySelector call after a reset; that call uses layout -1 instead
	 * of a digit from a sequence.
	 */
	boolean firstTime = true;

	public int sceneCount = 0;
	/**
	 * Digit string being played through. Its initial value is never read as a layout, because
	 * gamePlayArrayCountVar starts at 0 and that makes the first real pick choose a new random
	 * sequence.
	 */
	String sequenceSelected = "0123400";
	String eachElementString = "";
	/**
	 * Index of the next digit to read from sequenceSelected; when it reaches the string's length,
	 * gamePlaySelector wraps it to 0 and picks a new random sequence.
	 */
	int gamePlayArrayCountVar = 0;
	/**
	 * Layout case chosen by gamePlaySelector: -1 for the first layout after a reset, otherwise the
	 * digit just read.
	 */
	int arraySelectVar = 0;

	// Background change variables
	int bg2y = 0;
	/**
	 * Height of the band of bg2 shown at the top during the mixed-background phase of
	 * drawOptimizedBG; it is clamped to at least 0.
	 */
	int gapy = 2;
	/**
	 * Scroll counter for drawOptimizedBG: each call adds 1 + speedIncr and clamps the result at 0.
	 * The phase flags below switch at fixed values of it.
	 */
	int testgy = 0;
	int test2gy = 0;
	/**
	 * Y of the two stone layers; each moves 5 px per drawOptimizedBG call, but only while testgy
	 * is inside that layer's window.
	 */
	int st1y = -361;
	int st2y = -369;
	int cl1y = -86;
	int cl2y = -200;
	int backgroundnumber = 1;
	Image clearBlueImage;
	/**
	 * Phase flags of drawOptimizedBG, advanced in the order fullbg1, partialbg1partialbg2,
	 * fullbg2, clearblue. Each transition clears the previous flag as it sets the next.
	 */
	boolean fullbg1 = true;
	boolean partialbg1partialbg2 = false;
	boolean fullbg2 = false;
	boolean clearblue = false;
	boolean revert = true;

	/**
	 * Time the trial-over page was first drawn, or 0 if it has not been shown. The buy button and
	 * the end of input blocking wait until 2000 ms after it.
	 */
	long trialmodestarttime = 0;
	/**
	 * Set once the trial-over score has been saved, so later play-screen passes do not save it
	 * again.
	 */
	boolean storetrialscore = false;
	/**
	 * While true, pointerPressed ignores every tap and keyPressed ignores everything after its
	 * back-key handling.
	 */
	boolean blockall = false;

	/**
	 * When true, the play screen skips its game step for 1000 ms, timed from recsplashduration,
	 * with input blocked, and then clears this flag.
	 */
	boolean newRecord = false;
	boolean snapshottaken = false;
	long recsplashduration = 0;
	/**
	 * Cleared when the trial limit is reached; drawPlayScreen then moves to the game-over screen,
	 * which draws the trial-over page instead of the scores.
	 */
	boolean TrialMode = true;

	/**
	 * Score frozen at the moment of a crash; the play screen shows this instead of score while
	 * crash is true.
	 */
	int scoreduringcrash = 0;
        Image pauseScreenShot;
        Image numbersmallImage;
        Graphics saveGraphics;
        boolean exitAdPage=false;
        Image fbImage;
        
         /**
          * Time the loading logo was first drawn, or 0 before that; the splash image replaces the
          * logo 800 ms later.
          */
         long divumScreenDurationStart = 0;

	/**
	 * Per-game pickup counters. getFruitPower, getWeaponPower and incrementBonusScore increment
	 * them, and initGamePlay sets them all to zero.
	 */
	int bananacount = 0;
	int watermeloncount = 0;
	int macecount = 0;
	int shieldcount = 0;
	int coincount = 0;
	int boxcount = 0;
	int redcarpetcount = 0;
	int papayacount = 0;
	int axecount = 0;
	int starcount = 0;
	int purplecarpetcount = 0;
	int startingpointx = 10;

	/**
	 * Every player built by loadSplashSound and the loadPool*Sound methods is appended here.
	 */
	Vector playerPoolVector = new Vector();

	// tones
	String file = "button_tap.mp3";
	String type = "";

	// constants for main menu user tokens
	boolean resourceLoadComplete = false;

	/**
	 * Tokens that pointerPressed stores in pointPresed on the main menu. updateScreen checks them
	 * together with currentMenu and keyState, and sets pointPresed back after acting.
	 */
	int MAINMENU_PLAY = 100;
	int MAINMENU_INSTRUCTIONS = 101;
	int MAINMENU_CREDITS = 121;
	int MAINMENU_EXIT = 102;
	int MAINMENU_SHARE = 103 ;
        int MAINMENU_REST=104;
        int MAINMENU_SOUND=108;
	/**
	 * keyState values for the main menu: fire sets KEYFIRED, and the next menu pass that acts on
	 * it sets RELEASED again.
	 */
	int MAINMENU_KEYFIRED = 200;
	int MAINMENU_KEYRELEASED = 201;

	// advertisement
	boolean _adsDownloaded;
	int ADMENU_KEYFIRED = -10000;
	int ADMENU_KEYRELEASED = -10001;

	int BACKKEYPRESSED = 302;
	int keyState = MAINMENU_KEYRELEASED;
	/**
	 * Tokens written to pointPresed by taps on the three splash-screen buttons.
	 */
	int AD_CLICK=-9000;
        int AD_NOADS =-9001;
        int AD_SKIP=-9002;
        int AD_EXIT=-9003;
	// ach menu
	int ACHMENU_KEYFIRED = -8000;
	int ACHMENU_KEYRELEASED = -8001;
	int ACHIEVEMENT_OK = -8010;
	int ACHIEVEMENT_FBSHARE = -8011;
        /**
         * Pause-screen inputs: the two tap tokens go into pointPresed and KEYFIRED goes into
         * keyState. The pause pass of updateScreen acts on them.
         */
        int  PAUSEMENU_MENU=-7000;
        int  PAUSEMENU_RESUME=-7001;
        int PAUSEMENU_KEYFIRED = -7010;
	int PAUSEMENU_KEYRELEASED = 7011;
        boolean climbingmusic = false;
        /**
         * Sound switch toggled from the main menu. While it is true, every Play*Sound method and
         * PlaySplashSound skip playback, and the menu draws the cancel icon.
         */
        boolean MUTE0 = false;
        boolean MUTE1 = false;
        boolean demoMode=false;

	/**
	 * True from a crash until the game-over screen is drawn; addToScore adds nothing while it is
	 * set.
	 */
	boolean fallingstate = false;
        int deltaChange=0;
        int interval = 80;
        
	// Splash srceen Images
	Image DivumLogo;
        Image exitImage;
        Image mute1Image;
	Image CreditsImage;
        Image TrialModeImage;
        Image buyBananaImage;
	/**
	 * True selects the normal game-over page (scores and play-again menu); false selects the
	 * achievements page in pointerPressed and keyPressed. initGamePlay sets it back to true.
	 */
	boolean achievementsClicked = true;
	boolean shareClicked = false;

	/**
	 * Y offset of the story screen. It starts at height - 1322 and climbs by 5 per frame until it
	 * is held at 0.
	 */
	int storyCounter = -1322 + getHeight();
	Image storyTellerImage;
	boolean instructionsClick = false;
	boolean storyClicked = false;
        /**
         * Frames spent on the instructions screen; every main-menu pass resets it to 0.
         */
        int tutCounter=0;
	// Background images
	Image stones1;

	boolean scoredrew = false;

	// Highscore
	Score scorecard = new Score("iiiiidivum");

        /**
         * Requests set by taps or fire on the game-over page and handled by the next game-over
         * pass, which clears them.
         */
        boolean playAgainGS = false;
	boolean mainMenuGS = false;

	// Timer
	boolean DEVICE = false;
	private static final int MIN_FRAME_MS = 5;
	private static final int MAX_FRAME_MS = 15;

	Bells Bells;
	int pillarFallY = 0;
	/**
	 * Shared random source for the level sequence and for every random name or side pick.
	 */
	Random rgen = new Random();

	// Boolean States
	public boolean paintonce = false;
	boolean playAgainMode = false;
	/**
	 * False until the first jump input of a game; before that, drawPlayScreen keeps the monkey
	 * climbing in the left lane.
	 */
	boolean nonInitialCondition = false;
	/**
	 * Set by the carpet weapons: the monkey is held at CENTER and speedIncr is set to 20. It ends
	 * on the next jump input or when distanceCounter passes powerDistance.
	 */
	boolean carpetMode = false;

	boolean isGameOver = false;
	int isClicked = 200;
	/**
	 * Main-menu selection 1 to 6 (play, instructions, credits, sound, share, exit); menuChooser
	 * wraps it within that range.
	 */
	int currentMenu = 1;
	/**
	 * Splash button selection 1 to 3, wrapped by adEntryMenuChooser.
	 */
	int adEntryMenu = 1;
	/**
	 * Achievements page selection, 1 or 2.
	 */
	int achievementsMenu = 2;

	int adExitMenu = -1;
	/**
	 * Pause menu selection: 1 is the main menu and 2, the starting value, is resume.
	 */
	int pauseMenu = 2;

	/**
	 * Score shown during play; each addToScore call adds its points plus speedIncr.
	 */
	int score = 0;
	int scoremeter = 0;
	boolean blink = false;
	/**
	 * True while a fruit or weapon power shields against bad objects; collisionHandler skips the
	 * crash while it is set.
	 */
	public boolean protectionMode = false;
	/**
	 * True while a weapon power that lasts by distance is active. The play screen ends it once
	 * distanceCounter passes powerDistance, and while it is set, hits do not use up lifeCounter.
	 */
	public boolean distanceProtectionMode = false;
	/**
	 * Hits a fruit power can absorb: 1 for banana, 2 for watermelon, 3 for papaya. Reaching 0 ends
	 * the protection.
	 */
	public int lifeCounter = 0;
	/**
	 * Play frames since the game started, incremented once per play-screen pass; every
	 * distance-based power timeout is measured in these units.
	 */
	public int distanceCounter = 0;
	/**
	 * distanceCounter value at which the current weapon power ends; for example, a mace taken at
	 * distance 500 lasts until 600.
	 */
	public int powerDistance = 0;
	/**
	 * Selects the image set changeMonkeySprite uses: normal, glow, glowred, glowgreen, blueshield,
	 * greenshield or carpet.
	 */
	String skin = "normal";
	/**
	 * Last state applied by changeMonkeySprite. Callers compare it with the state they want, so
	 * the image is not set again on every frame. Its starting value matches no state.
	 */
	String monkeyState = "somethingelse";
	
	
	public int pillarACYPos = 0;
	public int fallDownX = 0;
	public int fallDownY = 0;
	boolean crash = false;
	boolean skinchange = false;

	// arena
	public int nextAntiCharacterCount = 0;
	/**
	 * These counters and nextAntiCharacterCount above are zeroed by initGamePlay; the play screen
	 * ends the trial once nextAntiCharacterCount exceeds 26.
	 */
	public int nextAntiCharacterOppCount = 0;
	public int nextFruitCount = 0;
	public int nextWeaponCount = 0;
	public int nextBonusCount = 0;
	public int nextBellCount=0;

/**
 * Scratch fields the prepare*Data methods fill before building each object.
 */
public String[] antiCharacterOppString =new String[3];
	public String[] antiCharacterString = new String[3];
	public String[] fruitString = new String[2];
	public String[] weaponString = new String[2];
	public String[] bonusString = new String[2];

	/**
	 * Bell slots for each segment of the level; gamePlaySelector and populateNewArray replace this
	 * array together with the s1_ arrays.
	 */
	public String[] bellsOrder = {"empty","empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","bells","empty","empty","empty","empty"};

	/**
	 * Level data as colon-separated fields that split() breaks apart; for example, "anym:same:60"
	 * becomes a name code, a side and a number. "empty" marks a segment with nothing, and the
	 * codes anym and anyf are resolved by getAntiCharacterName.
	 */
	public String[] s1_aCharArr = {"anym:any:0", "anym:any:0",
			"anym:same:0", "anyf:opp:0", "empty", "empty", "empty", "anym:left:0", "anym:opp:0",
			"anym:any:0", "empty", "anym:same:60", "empty", "empty", "empty", "empty", "anym:same:0", "empty", "anym:same:0","anyf:opp:0", "anyf:opp:0",
			"anyf:opp:0", "anyf:opp:0","anym:same:96","empty","anym:left:0","anym:right:0","anym:left:140","empty","empty"};

	public String[] s1_aCharArrOpp = {"empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "anym:right:60", "anyf:opp:0", "empty", "empty", "anym:opp:0",
			"empty", "empty", "empty", "empty", "empty","empty", "empty", "empty","anym:opp:108","empty",
			"empty","anyf:same:0","empty","empty","empty","empty","empty","empty"};

	public String[] s1_fruitsArr = {"empty", "empty", "empty",
			"empty", "empty", "empty", "any:same", "empty", "empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "empty", "empty","empty", "watermelon:c","empty",
			"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
		
	public String[] s1_weaponsArr = { "empty", "empty", "empty",
			"empty", "empty", "empty", "mace:opp", "carpet:c", "empty", "empty", "empty",
			"empty", "empty", "empty", "empty", "empty","empty", "empty", "empty","empty",
			"empty","mace:opp","empty","empty","empty","empty","empty","empty","empty","empty"};

	public String[] s1_bonusArr = {"empty", "empty", "empty",
			"coin:same", "treasurebox:any", "empty", "empty", "empty", "empty", "treasurebox:any", "coin:any",
			"empty", "treasurebox:any", "coin:any", "treasurebox:any", "coin:any", "coin:any","empty","empty",
			"empty","empty","any:any","empty","empty","empty","any:any","empty","empty","empty","empty"};

        
	/**
	 * Pools of four objects each. initGamePlay replaces them with empty arrays, and the
	 * prepare*Data and initBells calls in loadResources(kPlayScreen) fill them. The draw methods
	 * dereference the slots, so both steps must run before the play screen is drawn.
	 */
	AntiCharacter[] antiCharObject = new AntiCharacter[4];
	AntiCharacterOpp[] antiCharObjectOpp = new AntiCharacterOpp[4];
	Fruit[] fruitObject = new Fruit[4];
	Weapon[] weaponObject = new Weapon[4];
	Bonus[] bonusObject = new Bonus[4];
	Bells[] bellsObject = new Bells[4];

	int kSpecialScreen = 241204;
	String charCollection = "";
	/**
	 * x positions for the cl, c and cr sides of fruits, weapons and bonuses.
	 */
	int CENTERLEFT = 45, CENTER = 100, CENTERRIGHT = 160;
	boolean paused = false;
	boolean powerUsed = false;
	boolean transition = false;
	boolean spiralpower = false;
	int superPowerMaximumDistance = 100;
	int superPowerDistance = 0;
	int chainY = -100;
	VolumeControl climbingvolumecontroller, vc;
	AdDataType _adsCollection;
	boolean falldown = false;
	boolean superpower = false;
	/**
	 * Step counter during a fall; fall increases it only while leftLanePos + falli * 10 stays
	 * below half the screen width minus 50.
	 */
	int falli = 1;
	/**
	 * Time the splash image was first drawn, or 0 before that; the menu is loaded 100 ms later.
	 */
	double splashScreenDurationStart = 0;

	// debug
	public int lastYPos = 0;
	public int lastACYPos = 0;
	public int lastACYOppPos = 0;

	public int lastFYPos = 0;
	public int lastWYPos = 0;
	public int lastBYPos = 0;
	public int lastCYPos = 0;

	// Audio
	String[] creatureSounds = {"sounds/squirrel.wav","",
			"sounds/snake.wav", "sounds/dragonfly.wav",
			"sounds/crow.wav"};
	/**
	 * Sound files in index order: 0 tap, 1 good collision, 2 glow state, 3 game over. The
	 * loadPool*Sound methods read them by index.
	 */
	String[] gameSounds = {
			"button_tap.mp3",
			"collideGood.mp3",
			"glowState.mp3","game_over.mp3" };

	VolumeControl vcBG;
	VolumeControl vcEvent;
	VolumeControl vcPoolEvent;
	public Player poolplayer1;

	String creatureSide[] = { "Left", "", "Both", "Right", "Left", "Both",
			"Right", "Left", "Right" };
	String creatureType[] = { "Crawl", "", "Crawl", "Crawl", "Crawl", "Crawl",
			"Crawl", "Fly", "Fly" };
	String creatureCategory[] = { "Enemy", "", "Friend", "Enemy", "Enemy",
			"Friend", "Enemy", "Enemy", "Enemy" };
	String[] creatureInitPos = new String[0];

	/**
	 * x bounds used by getAntiCharacterXPosition: left-side obstacles sit near 10 and right-side
	 * ones near 200.
	 */
	int displayWidthStart = 10;
	int displayWidthEnd = 200;

	int crowWidthStart = 20;
	int crowWidthEnd = 340;

	int bonusCount = 4;

	Image[] bonusImages = new Image[bonusCount];

	// Sprites
	Sprite MonkeySprite;
	Image MonkeySpriteImage;
	Sprite BananaBunchSprite;
	Sprite DragonFlyLeftSprite;
	Sprite DragonFlyRightSprite;
	Sprite CrowLeftSprite;
	Sprite CrowRightSprite;
	Sprite BellsSprite1;
	Sprite BellsSprite2;
	Sprite BellsSprite3;

	Sprite MaceSprite;
	Sprite SuperWheelSprite;

	int spiralPowerDistance = 0;
	int spiralPowerMaximumDistance = 120;
	
	
	boolean spiralpowerUsed = false;
	boolean isPlay = false;
	boolean reachedLeft = false;
	boolean reachedRight = false;
	boolean stopAllCreatures = false;

	/**
	 * Frame thread started by the constructor; PlaySplashSound lowers its priority.
	 */
	Thread runner;

	/**
	 * Owning MIDlet, used for destroyApp and platformRequest.
	 */
	MonkeyJumpS40 midlet;
	// Images
	Image pillar, pillarLeftHead, pillarRightHead, imgMain, templeImage ,bg1, bg2, bg3, cloudsBG1, cloudsBG2,
            cloudsBG3, cloudsBG4, stonesBG1, stonesBG2, stonesBG3, menuHoverImage,
            resumeHoverImage;
	Sprite resumeHoverSprite, menuHoverSprite;
	Image menuSelectoreImage,
            iconSelectorImage, MonkeyImageLeft, MonkeyImageRight, squirrelImageLeft,
            squirrelImageRight, snakeImageLeft, snakeImageRight, crowImageLeft, crowImageRight,
            dragonflyImageLeft, dragonflyImageRight, MonkeyJumpImageLeft, MonkeyJumpImageRight,
            MonkeyFallImageLeft, MonkeyFallImageRight,MonkeySpiralPowerGreen, bananaImage,
            pineappleImage, watermelonImage, coconutImage, treasureboxImage, coinImage, maceImage,shieldImage,carpetImage,
            MonkeyImageLeftPower, MonkeyImageRightPower, MonkeyJumpImageLeftPower,
            MonkeyJumpImageRightPower, imgTransparent, SplashImage, MenuImage,
            gameOverImage, instructionsImage, pauseImage, MonkeyImageCarpetLeft,
            MonkeyImageCarpetRight, ChainImage, BellsImage1, BellsImage2, BellsImage3,
            BananaBunchImage,MaceImage,BellsImage,CrowLeftImage,CrowRightImage,
            MonkeySpiralPower,scoreBGImage, pauseBGImage, numberImage, numberImage1,number0,number1,number2,number3,number4,number5,
            number6,number7,number8,number9,pauseBackground,justCarpet,pauseMonkeyImage,
            CarpetRightFacing,CarpetLeftFacing,instructionsPageImage;

	// Sprites
	Sprite CommonSprite,numberSprite,
			numberSpriteDigit1,numberSpriteDigit2,numberSpriteDigit3,numberSpriteDigit4,numberSpriteDigit5,achievementDigit,
			bestSpriteDigit1,bestSpriteDigit2,bestSpriteDigit3,bestSpriteDigit4,bestSpriteDigit5;
	

	// Position variables
        int cloudsY = -1294, stonesY = -1294, x = 0, y = 0,
                backx = 0, templeY=50,backy = -882, pillarY = -240, leftLanePos = -5,rightLanePos = getWidth()
                        - 55, squirrelY = -707, jumpX = 0, fallY = getHeight() - 100,bestScore =0,DEFAULT_SPEED=0;
        /**
         * Extra speed added to every scroll step and to each score increment: 0 normally, 20 on a
         * carpet and -10 while falling.
         */
        int speedIncr = DEFAULT_SPEED;
	
        int height = getHeight();

	// Screen Identifiers
	int whichScreen = 0;
	/**
	 * Screen identifiers for whichScreen. The high and negative values are passing states; for
	 * example, kSwitchScreen loads the game-over art and moves on within one pass.
	 */
	int kSplashScreen = 0,
			kMenuScreen = 1, kPlayScreen = 2, kFallScreen = 3, kGameOverScreen = 4,
			kPauseScreen = 5, kInstructionsScreen = 6, kSettingsScreen = 7,
			kStoryScreen = 8;

	int previousScreen = kMenuScreen;

	int kGameLoadingScreen = -100;
	int kCreditsScreen = 21;
	int kSwitchScreen = 36;
	int kSwitchPlayAgainScreen = 37;
	int kErrorScreen = 38;

	int kAdEntryScreen = -400;
	int kAdExitScreen = -401;

        int pillarLeftHeadY=-194;
        int pillarRightHeadY=-294;
        
	/**
	 * Fixed Y of the monkey sprite during play, 40 px above the bottom edge.
	 */
	int monkeyInitialPosition = getHeight() - 40;
	/**
	 * Game-over menu selection: 1 is play again and 2 is the main menu.
	 */
	int gameoverMenu = 1;
        int tempBackY;
	LayerManager layer = new LayerManager();
	Sprite monkeyClimbSprite, monkeyJumpSprite, monkeyFallSprite, monkeyCarpetSprite;
	Image monkeyClimbImage, monkeyJumpImage, monkeyFallImage, monkeyCarpetImage;

	/**
	 * Shared input field. During play it is the target lane (0 left, 1 right); on menus it holds
	 * the last tap token. Every transition into play resets it, so a menu token is never read as a
	 * lane.
	 */
	private int pointPresed = 0;

	/**
	 * Loads only the loading-screen art and then starts the frame thread; run switches to the
	 * splash screen one second later, after loading the splash art.
	 */
	public MyCanvas(MonkeyJumpS40 midlet) throws OutOfMemoryError {
		super(false);
		System.out.println("in cons");
		 
		this.midlet = midlet;
		setFullScreenMode(true);
		// Read again after setFullScreenMode, since the canvas height can change when full-screen
		// mode is turned on.
		height = getHeight();
		isPlay = false;
        layer.setViewWindow(0, 0, getWidth(), getHeight());
        loadResources(kGameLoadingScreen);
        whichScreen = kGameLoadingScreen;
        		try {
			// isPlay must be true before the thread starts, because run loops only while it is
			// set.
			isPlay = true;
			runner = new Thread(this);
			runner.start();
			
			System.out.println("Priority for runner thread is "+runner.getPriority());
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Sets the exit-ad flag and puts the state machine back on the splash screen, with
	 * previousScreen set to 404.
	 */
	public void prepareExitApp(){
		System.out.println ("1111111111111111111111111111111111111");
		exitAdPage=true;
		whichScreen=kSplashScreen;
		previousScreen=404;
		
	}
	/**
	 * Destroys the MIDlet; any exception is ignored.
	 */
	public void exitApp() {
		try{
			midlet.destroyApp(true);

			
		}
		catch(Exception e){

		}
	}
    private void updateloadingbar () {
           	}
	/**
	 * Frees ("cleanup") or loads ("load") just the play-screen or pause-screen images and leaves
	 * everything else alone; pointerPressed uses the pause load before switching to the pause
	 * screen.
	 */
	private void instantAction(String type,int scr){
		if(type.equals("cleanup")){
			
			if(scr==kPlayScreen){
				numbersmallImage =null;
				numberImage =null;
				numberImage1=null;
				System.out.println("loading playscreen");
				pillarImage = null;
				pillarLeftHead = null;
				pillarRightHead = null;
				bananaImage = null;
				watermelonImage = null;
				coinImage = null ;

			}
			if(scr==kPauseScreen){
				
                                menuHoverImage=null;
                                pauseBackground=null;
                                resumeHoverImage=null;
                                
			}
		}
		if(type.equals("load")){
			if(scr==kPlayScreen){
				try {
					numbersmallImage = Image.createImage("/sprite/numberspriteold.png");
					numberImage = Image.createImage("/sprite/numbersprite.png");
					numberImage1 = Image.createImage("/sprite/numbersprite32.png");
					System.out.println("loading playscreen");
					pillarImage = Image
							.createImage("/background/pillar.jpg");
					pillarLeftHead = Image.createImage("/sprite/PHL.png");
					// The right pillar head is a mirrored copy of the left art, so only one file
					// is read; the other mirrored images below follow the same pattern.
					pillarRightHead = Image.createImage(pillarLeftHead, 0, 0,
							pillarLeftHead.getWidth(),
							pillarLeftHead.getHeight(), Sprite.TRANS_MIRROR);
					bananaImage = Image
							.createImage("/cutimages/banana.png");
					watermelonImage = Image
							.createImage("/cutimages/watermelon.png");
					coinImage = Image.createImage("/cutimages/coin.png");

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(scr==kPauseScreen){
				try {
                                        
                                        pauseBackground = Image
							.createImage("/background/pauseBG.png");
                                	menuHoverImage = Image
							.createImage("/background/menu_selectionHOVER.png");
					resumeHoverImage = Image
							.createImage("/background/resume_selectionHOVER.png");
                                        
                                        
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
			
		}
	}
	
	/**
	 * Frees the images of every screen, requests garbage collection, and then loads only what the
	 * target screen needs; the selector art is loaded for every target. For kErrorScreen and the
	 * ad screens no branch loads images, so the call mainly frees memory.
	 */
	private void loadResources(int which) {
		try {
			soundImage=null;
            soundCancelImage=null;
			pauseBackground=null;
			menuHoverImage=null;
			resumeHoverImage=null;
			numbersmallImage=null;
			numberImage=null;
			numberImage1=null;
			MonkeyImageLeftPower=null;
			MonkeyImageRightPower=null;
			MonkeyJumpImageLeftPower=null;
			MonkeyJumpImageRightPower=null;
			MonkeyJumpImageLeft=null;
			MonkeyJumpImageRight=null;
			MonkeySpiralPower=null;
			MonkeySpiralPowerGreen=null;
			CarpetLeftFacing=null;
			CarpetRightFacing=null;
			pillarImage=null;
			pillarLeftHead=null;
			pillarRightHead=null;
			CarpetLeftFacing=null;
			CarpetRightFacing=null;
			axeImage=null;
			justCarpet=null;
			MonkeyImageLeft=null;
			MonkeyImageRight=null;
			menuSelectoreImage=null;
			MonkeySprite=null;
			squirrelImageLeft=null;
			squirrelImageRight=null;
			dragonflyImageLeft=null;
			dragonflyImageRight=null;
			bananaImage=null;
			watermelonImage=null;
			coinImage=null;
			MonkeyFallImageLeft=null;
			MonkeyFallImageRight=null;
			MonkeyJumpImageLeft=null;
			MonkeyJumpImageRight=null;
			scoreBGImage=null;
			pauseBGImage=null;
			System.out.println("garbage collection done");
			bg1=null;
			MaceImage =null;
			maceImage =null;
			ChainImage =null;
			BellsImage =null;
			MonkeyImageLeftPower=null;
			MonkeyImageRightPower=null;
			MonkeyJumpImageLeftPower=null;
			MonkeyJumpImageRightPower=null;
			MonkeySpiralPower=null;
			MonkeySpiralPowerGreen=null;
			DivumLogo=null;
			SplashImage=null;
			MenuImage=null;
			System.out.println("before");
			gameOverImage=null;
			System.out.println("after");
			CreditsImage=null;
			iconSelectorImage=null;
			exitImage=null;
			fbImage=null;
			instFull=null;
			nextImage=null;
			
			
			
			// Collection runs after all references are dropped, so the old images can be reclaimed
			// before the new ones are decoded.
			System.gc();
			// Loaded for every target because the main menu draws menuSelectoreImage and the
			// game-over page draws playAgainImage.
			menuSelectoreImage = Image.createImage("/background/menuselector.png");
			playAgainImage = Image.createImage("/background/menuselector.png");
			// The instruction pages show jump, fall, obstacle, fruit, weapon and carpet art, so
			// all of it is loaded here.
			if (which == kInstructionsScreen) {
				nextImage = Image.createImage("/background/next.png");
				MonkeyFallImageLeft = Image.createImage("/cutimages/falling.png");
				MonkeyFallImageRight = Image.createImage(MonkeyFallImageLeft, 0, 0,
						MonkeyFallImageLeft.getWidth(),
						MonkeyFallImageLeft.getHeight(), Sprite.TRANS_MIRROR);
				MonkeyJumpImageLeft = Image
						.createImage("/cutimages/jumping.png");
				MonkeyJumpImageRight = Image.createImage(MonkeyJumpImageLeft, 0,
						0, MonkeyJumpImageLeft.getWidth(),
						MonkeyJumpImageLeft.getHeight(), Sprite.TRANS_MIRROR);
				instFull = Image.createImage("/background/clearblue.png");

				pillarImage = Image.createImage("/background/pillar.jpg");
				pillarLeftHead = Image.createImage("/sprite/PHL.png");
				pillarRightHead = Image.createImage(pillarLeftHead, 0, 0,
						pillarLeftHead.getWidth(),
						pillarLeftHead.getHeight(), Sprite.TRANS_MIRROR);

				

				squirrelImageLeft = Image.createImage("/cutimages/squirrel.png");
				squirrelImageRight = Image.createImage(squirrelImageLeft, 0, 0,
						squirrelImageLeft.getWidth(),
						squirrelImageLeft.getHeight(), Sprite.TRANS_MIRROR);

				

				dragonflyImageLeft = Image
						.createImage("/cutimages/dragonfly.png");
				dragonflyImageRight = Image.createImage(dragonflyImageLeft, 0, 0,
						dragonflyImageLeft.getWidth(),
						dragonflyImageLeft.getHeight(), Sprite.TRANS_MIRROR);

				bananaImage = Image.createImage("/cutimages/banana.png");
				watermelonImage = Image
						.createImage("/cutimages/watermelon.png");
				maceImage = Image.createImage("/cutimages/mace.png");
				axeImage = Image.createImage("/cutimages/axe.png");
				CarpetLeftFacing = Image
						.createImage("/cutimages/carpet.png");
				CarpetRightFacing = Image.createImage(CarpetLeftFacing, 0, 0,
						CarpetLeftFacing.getWidth(),
						CarpetLeftFacing.getHeight(), Sprite.TRANS_MIRROR);

			}
			// The loading screen draws the logo first and the splash image after it.
			if (which == kGameLoadingScreen) {
				DivumLogo = Image.createImage("/background/divumlogo.jpg");
				SplashImage = Image.createImage("/background/splash_bg.jpg");
                                
				System.out.println("game loading elements loaded");
			}
			// Setting resourceLoadComplete stops run from loading the splash screen again on later
			// passes.
			if (which == kSplashScreen) {
				
				DivumLogo = Image.createImage("/background/divumlogo.jpg");
				SplashImage = Image.createImage("/background/splash_bg.jpg");
				MenuImage = Image
						.createImage("/background/splash_reff_page.jpg");
                                flushGraphics();
				System.out.println(" splash screen elements loaded");
				resourceLoadComplete = true;
			}
			// The best-score digits are new sprites with 40 x 40 frames of the digit sheet;
			// drawScores positions them and sets their frames.
			if (which == kGameOverScreen) {

                                numberImage = Image.createImage("/sprite/numbersprite.png");
                                numberImage1 = Image.createImage("/sprite/numbersprite32.png");
                                
				gameOverImage = Image
						.createImage("/background/game_over_reff_page.jpg");

                                bestSpriteDigit1 = new Sprite(numberImage,40,40);
                                bestSpriteDigit2 = new Sprite(numberImage,40,40);
                                bestSpriteDigit3 = new Sprite(numberImage,40,40);
                                bestSpriteDigit4 = new Sprite(numberImage,40,40);
                                bestSpriteDigit5 = new Sprite(numberImage,40,40);

				System.out.println("game over screen elements loaded");
			}
			
			if (which == kAdEntryScreen || which == kAdExitScreen){
				System.out.println("Ad screen elements loaded ");


			}


			if (which == kCreditsScreen) {
				CreditsImage = Image
						.createImage("/background/credits.jpg");
				System.out.println("credits loaded");
			}
			if (which == kMenuScreen) {

				Runtime.getRuntime().gc();
				System.gc();
				MenuImage = Image
						.createImage("/background/splash_reff_page.jpg");
				iconSelectorImage = Image
						.createImage("/background/selection_hover.png");
				exitImage = Image.createImage("/background/exitB.png");
                                fbImage = Image.createImage("/background/fb.png");
				soundImage = Image.createImage("/background/mute1.png");
                                soundCancelImage = Image.createImage("/background/soundscancel.png");

			}
			// The inner catch covers every play-screen load and the object setup; on any failure
			// the remaining steps are skipped and the error is printed.
			if (which == kPlayScreen) {

				try {
                                        numberImage = Image.createImage("/sprite/numbersprite.png");
                                        numberImage1 = Image.createImage("/sprite/numbersprite32.png");
					System.out.println("loading playscreen");
					pillarImage = Image
							.createImage("/background/pillar.jpg");
					pillarLeftHead = Image.createImage("/sprite/PHL.png");
					pillarRightHead = Image.createImage(pillarLeftHead, 0, 0,
							pillarLeftHead.getWidth(),
							pillarLeftHead.getHeight(), Sprite.TRANS_MIRROR);
					System.out.println(" 4 elements loaded ");
					axeImage = Image.createImage("/cutimages/axe.png");
					
					justCarpet = Image.createImage("/cutimages/justcarpet.png");
					System.out.println(" 8 elementts loaded");

					MonkeyImageLeft = Image
							.createImage("/cutimages/climbing.png");
					MonkeyImageRight = Image.createImage(MonkeyImageLeft, 0, 0,
							MonkeyImageLeft.getWidth(),
							MonkeyImageLeft.getHeight(), Sprite.TRANS_MIRROR);
					System.out.println(" 12  elementts loaded");
				
					// The monkey sprite starts with 60 x 55 frames of the climbing sheet;
					// changeMonkeySprite swaps its image later.
					MonkeySprite = new Sprite(MonkeyImageLeft,60,55);
					
					squirrelImageLeft = Image
							.createImage("/cutimages/squirrel.png");
					squirrelImageRight = Image.createImage(squirrelImageLeft, 0,
							0, squirrelImageLeft.getWidth(),
							squirrelImageLeft.getHeight(), Sprite.TRANS_MIRROR);

			

					dragonflyImageLeft = Image
							.createImage("/cutimages/dragonfly.png");
					System.out.println("16 elements loaded");
					dragonflyImageRight = Image.createImage(dragonflyImageLeft,
							0, 0, dragonflyImageLeft.getWidth(),
							dragonflyImageLeft.getHeight(), Sprite.TRANS_MIRROR);

					bananaImage = Image.createImage("/cutimages/banana.png");
					watermelonImage = Image
							.createImage("/cutimages/watermelon.png");
					coinImage = Image.createImage("/cutimages/coin.png");
					System.out.println("20 elements loaded");

					
                                        pauseBGImage = Image.createImage("/sprite/Pause.png");
					
					System.out.println("24 elements loaded");
					bg1 = Image.createImage("/background/BGone1.jpg");
					maceImage = Image.createImage("/cutimages/mace.png");
					ChainImage = Image.createImage("/background/chain1.png");
					
					System.out.println("28 elements loaded");
					BellsImage = Image
							.createImage("/sprite/spriteImageBells.png");
					// Picks the level layout before the pools are built. On the first game since
					// launch, firstTime is still true, so this gives layout -1. When initGamePlay
					// has already made its own call, this call reads a sequence digit instead.
					gamePlaySelector("TrialVersion");
					// Each prepare call fills one pool with four hidden objects; initBells does
					// the same for the bells.
					prepareAntiCharacterData();
					prepareAntiCharacterOppData();
					prepareFruitData();
					prepareWeaponData();
					prepareBonusData();
					initBells();

                                       
                                        // The score digit sprites start with 40 x 40 frames;
                                        // during play, drawScores switches them to 32 x 32 frames
                                        // of numberImage1.
                                        numberSpriteDigit1 = new Sprite(numberImage,40,40);
                                        numberSpriteDigit2 = new Sprite(numberImage,40,40);
                                        numberSpriteDigit3 = new Sprite(numberImage,40,40);
                                        numberSpriteDigit4 = new Sprite(numberImage,40,40);
                                        numberSpriteDigit5 = new Sprite(numberImage,40,40);

					System.out.println("Play screen elements loaded");

				} catch (Exception e) {
					System.out.println("exception " + e.getMessage());
					e.printStackTrace();

				}
			}
		} catch (IOException e) {
			e.printStackTrace();

		}
	}

	private void  preloadAllSounds(){
		
	}

	/**
	 * Drops every power, jump and carpet image and then loads only the set for powerState, so at
	 * most one of these sets is held at a time. Callers must read these image fields only after
	 * calling this with the matching state; an unknown state leaves them all null.
	 */
	public void powerLoader(String powerState) {

		try {
			MonkeyImageLeftPower = null;
			MonkeyImageRightPower = null;
			MonkeyJumpImageLeftPower = null;
			MonkeyJumpImageRightPower = null;
			MonkeyJumpImageLeft = null;
			MonkeyJumpImageRight = null;
			MonkeySpiralPower = null;
			MonkeySpiralPowerGreen =null;
			CarpetLeftFacing=null;
			CarpetRightFacing = null;
			if (powerState.equals("normaljump")) {
				MonkeyJumpImageLeft = Image
						.createImage("/cutimages/jumping.png");
				MonkeyJumpImageRight = Image.createImage(MonkeyJumpImageLeft, 0,
						0, MonkeyJumpImageLeft.getWidth(),
						MonkeyJumpImageLeft.getHeight(), Sprite.TRANS_MIRROR);

			}
			
			if (powerState.equals("powerclimb")) {
				MonkeyImageLeftPower = Image
						.createImage("/cutimages/powerclimbing.png");
				MonkeyImageRightPower = Image.createImage(MonkeyImageLeftPower, 0,
						0, MonkeyImageLeftPower.getWidth(),
						MonkeyImageLeftPower.getHeight(), Sprite.TRANS_MIRROR);

			}
			if (powerState.equals("powerjump")) {
				MonkeyJumpImageLeftPower = Image
						.createImage("/cutimages/powerjumping.png");
				MonkeyJumpImageRightPower = Image.createImage(MonkeyJumpImageLeftPower, 0,
						0, MonkeyJumpImageLeftPower.getWidth(),
						MonkeyJumpImageLeftPower.getHeight(), Sprite.TRANS_MIRROR);

			}
            // Both shield fields get the same file.
            if (powerState.equals("powershield")) {
				MonkeySpiralPower = Image
						.createImage("/cutimages/shield.png");
				MonkeySpiralPowerGreen = Image
				.createImage("/cutimages/shield.png");

			}
			if (powerState.equals("powercarpet")) {
				
				CarpetLeftFacing = Image
						.createImage("/cutimages/carpet.png");
				CarpetRightFacing = Image.createImage(CarpetLeftFacing,0,0,
						CarpetLeftFacing.getWidth(),
						CarpetLeftFacing.getHeight(), Sprite.TRANS_MIRROR);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Frame loop: each pass may finish the startup loading, then draws one frame and sleeps 40 ms,
	 * which gives about 25 frames per second plus drawing time.
	 */
	public void run() {
		long threadStartTime = System.currentTimeMillis ();
		try{
                while (isPlay) {
			long startTime = System.currentTimeMillis();
			// After one second on the loading screen, the splash art is loaded once and the splash
			// screen begins.
			if(System.currentTimeMillis()>(threadStartTime+1000)){
                        if (!resourceLoadComplete){
                        	loadResources(kSplashScreen);
                        	whichScreen = kSplashScreen;
                        	System.out.println("All files loaded successfully");
                        }
			}
            
			try {
                            // getGraphics returns the GameCanvas off-screen buffer; updateScreen
                            // draws into it and flushes it itself.
                            updateScreen(getGraphics());
                        } catch (OutOfMemoryError e1) {

                            // If memory runs out inside a frame, images are freed and the error
                            // screen takes over on the next pass.
                            System.out.println("out of memory inside while");
                            loadResources(kErrorScreen);
                            whichScreen = kErrorScreen;
                            e1.printStackTrace();

                        }
			long delayTime = MAX_FRAME_MS
					- (System.currentTimeMillis() - startTime);
			if (delayTime < MIN_FRAME_MS)
				delayTime = MIN_FRAME_MS;

			try {
				Thread.sleep(40l);
			} catch (Exception ignored) {
			}
		}
                }
                
			catch(OutOfMemoryError error){
			// Reached only when memory runs out outside the inner handler; run then returns and no
			// more frames are drawn.
			System.out.println ("beyond repair");
			
		}
	}

	/**
	 * Sets the monkey sprite image for a state under the current skin and records that state in
	 * monkeyState. Sprite.setImage needs the image size to be a multiple of the frame size;
	 * glowred uses 50 x 50 frames and the other skins 60 x 55. A state with no branch for the
	 * current skin leaves both the sprite and monkeyState unchanged.
	 */
	public void changeMonkeySprite(String state) {
		if(state.equals("pause")){
			MonkeySprite.setImage(pauseMonkeyImage,99,110);
			monkeyState = "pause";
		}
		if (skin.equals("normal")) {
			if (state.equals("right")) {
				MonkeySprite.setImage(MonkeyImageRight,60,55);
				monkeyState = "right";
			}
			if (state.equals("left")) {
				MonkeySprite.setImage(MonkeyImageLeft,60,55);
				monkeyState = "left";
			}
			// The fall art is loaded here each time, because loadResources(kPlayScreen) frees it
			// and does not load it again.
			if (state.equals("fallleft")) {
                                  try{
				MonkeyFallImageLeft = Image.createImage("/cutimages/falling.png");
				MonkeyFallImageRight = Image.createImage(MonkeyFallImageLeft, 0, 0,
						MonkeyFallImageLeft.getWidth(),
						MonkeyFallImageLeft.getHeight(), Sprite.TRANS_MIRROR);
               }catch(IOException e){
                         e.printStackTrace();
                  }
                                MonkeySprite.setImage(MonkeyFallImageLeft,60,55);
				monkeyState = "fallleft";
			}
			if (state.equals("fallright")) {
                                  try{
				MonkeyFallImageLeft = Image.createImage("/cutimages/falling.png");
				MonkeyFallImageRight = Image.createImage(MonkeyFallImageLeft, 0, 0,
						MonkeyFallImageLeft.getWidth(),
						MonkeyFallImageLeft.getHeight(), Sprite.TRANS_MIRROR);
               }catch(IOException e){
                         e.printStackTrace();
                  }
                                MonkeySprite.setImage(MonkeyFallImageRight,60,55);
				monkeyState = "fallright";
			}
			if (state.equals("jumpleft")) {
				// powerLoader frees the normal jump art along with the power sets, so each jump
				// state loads it again through powerLoader before using it.
				powerLoader("normaljump");
				MonkeySprite.setImage(MonkeyJumpImageLeft,60,55);
				monkeyState = "jumpleft";
			}
			if (state.equals("jumpright")) {
				powerLoader("normaljump");
                                MonkeySprite.setImage(MonkeyJumpImageRight,60,55);
				monkeyState = "jumpright";
			}
		}
		if (skin.equals("glow")) {
			if (state.equals("right")) {
				powerLoader("powerclimb");
				MonkeySprite.setImage(MonkeyImageRightPower,60,55);
				monkeyState = "right";
			}
			if (state.equals("left")) {
				powerLoader("powerclimb");
                                MonkeySprite.setImage(MonkeyImageLeftPower,60,55);
				monkeyState = "left";
			}
			if (state.equals("jumpleft")) {
				powerLoader("powerjump");
				MonkeySprite.setImage(MonkeyJumpImageLeftPower,60,55);
				monkeyState = "jumpleft";
			}
			if (state.equals("jumpright")) {
				powerLoader("powerjump");
                                MonkeySprite.setImage(MonkeyJumpImageRightPower,60,55);
				monkeyState = "jumpright";
			}
		}
		if (skin.equals("glowred")) {
			if (state.equals("right")) {
				powerLoader("powerclimb");
				MonkeySprite.setImage(MonkeyImageRightPower,50,50);
				monkeyState = "right";
			}
			if (state.equals("left")) {
				powerLoader("powerclimb");
                                MonkeySprite.setImage(MonkeyImageLeftPower,50,50);
				monkeyState = "left";
			}
			if (state.equals("jumpleft")) {
				powerLoader("powerjump");
				MonkeySprite.setImage(MonkeyJumpImageLeftPower,50,50);
				monkeyState = "jumpleft";
			}

			if (state.equals("jumpright")) {
				powerLoader("powerjump");
                                MonkeySprite.setImage(MonkeyJumpImageRightPower,50,50);
				monkeyState = "jumpright";
			}
		
		}
		if (skin.equals("glowgreen")) {
		
		}
		// Both shield skins show the same image for every state; only monkeyState changes.
		if (skin.equals("blueshield")) {
			powerLoader("powershield");
			if (state.equals("right")) {
				MonkeySprite.setImage(MonkeySpiralPower,60,55);
				monkeyState = "right";
			}
			if (state.equals("left")) {
				MonkeySprite.setImage(MonkeySpiralPower,60,55);
				monkeyState = "left";
			}
			if (state.equals("jumpleft")) {
				MonkeySprite.setImage(MonkeySpiralPower,60,55);
				monkeyState = "jumpleft";
			}

			if (state.equals("jumpright")) {

				MonkeySprite.setImage(MonkeySpiralPower,60,55);
				monkeyState = "jumpright";
			}
		
		}
		
		if (skin.equals("greenshield")) {
			powerLoader("powershield");
			if (state.equals("right")) {
				MonkeySprite.setImage(MonkeySpiralPowerGreen,60,55);
				monkeyState = "right";
			}
			if (state.equals("left")) {
				MonkeySprite.setImage(MonkeySpiralPowerGreen,60,55);
				monkeyState = "left";
			}
			if (state.equals("jumpleft")) {
				MonkeySprite.setImage(MonkeySpiralPowerGreen,60,55);
				monkeyState = "jumpleft";
			}

			if (state.equals("jumpright")) {

				MonkeySprite.setImage(MonkeySpiralPowerGreen,60,55);
				monkeyState = "jumpright";
			}
		
		}
		// The carpet skin has only the two jump states, and each one also pins the sprite to
		// CENTER on the monkey row.
		if (skin.equals("carpet")) {
			powerLoader("powercarpet");
			if (state.equals("jumpright")) {			
				MonkeySprite.setImage(CarpetRightFacing,60,55);
				MonkeySprite.setPosition(CENTER,monkeyInitialPosition);
				monkeyState = "jumpright";
			}
			if (state.equals("jumpleft")) {
				MonkeySprite.setImage(CarpetLeftFacing,60,55);
				MonkeySprite.setPosition(CENTER,monkeyInitialPosition);
				monkeyState = "jumpleft";
			}
			
			
		}
		
	}
        
	/**
	 * Decides what a reported hit does from objectType: anticharacter and bells are bad,
	 * everything else is good. A bad hit without protection starts the fall, freezes the score and
	 * saves it. A bad hit under fruit protection costs one life, and under a weapon power it only
	 * plays the good sound. Good hits apply the fruit, weapon or bonus named by objectName.
	 * Example: after a banana (lifeCounter 1), one bad hit brings it to 0, the last block turns
	 * protection off, and the next bad hit crashes.
	 */
	public void collisionHandler(String objectType, String objectName, int x,
			int y) {
		// 1. if bad object , start falling, changing state etc
		// 2. play clash sound
		// else if it is good object
		// 1. play good object
		// 2. add to score

		if (isItABadObject(objectType) && protectionMode && !distanceProtectionMode) {
			lifeCounter--;

		}

		if (isItABadObject(objectType)&& !protectionMode) {
			PlayGameOverSound();
			fallingstate = true;
			fallDownX = x;
			fallDownY = y;
			crash = true;
			// Kept so the play screen goes on showing the score at impact while the monkey falls.
			scoreduringcrash = score;
			 try{
                         // Loads the stored scores first and then records this one; any exception
                         // only prints a message, and the fall still goes ahead.
                         scorecard.loadScores();
                         scorecard.updateScores(score, "player");
                         System.out.println("current score is "+score);
                         
                    }
                  catch(Exception e){
			System.out.println("error in updating score");
		}
		// bestScore takes the first stored value, which the game-over page shows in the best-score
		// row.
		bestScore = buildHighScore();
		System.out.println("other scores are "+buildHighScore());
                    	}
		else {
			
			PlayGoodCollisionSound();
			if (objectType.equals("fruit")) {
				// A new fruit or weapon first clears the protection counters and flags, so those
				// of an earlier power never carry over.
				resetPowers();
				getFruitPower(objectName);

			}
			if (objectType.equals("weapon")) {
				resetPowers();
				getWeaponPower(objectName);
			}
			if (objectType.equals("bonus")) {

				incrementBonusScore(objectName);
			}

		}
		// Runs for every hit: whenever no life is left and no distance power is active, protection
		// is cleared and the normal sprite is applied. For example, collecting a coin while
		// unpowered just sets the normal skin again.
		if (lifeCounter == 0 && !distanceProtectionMode) {
			protectionMode = false;
			skin = "normal";
			changeMonkeySprite(monkeyState);
			
		}

	}

	/**
	 * Only these two types count as bad; fruit, weapon and bonus types are good.
	 */
	public boolean isItABadObject(String type) {

		if (type.equals("anticharacter") || type.equals("bells")) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Counts the pickup and adds 250 for a coin, 500 for a treasure box or 1000 for a star, each
	 * plus speedIncr through addToScore, and sets scoremeter 100 past the current distance. Any
	 * other name adds nothing.
	 */
	public void incrementBonusScore(String name) {
		PlayGoodCollisionSound(); 
		if (name.equals("coin")) {
			coincount++;
			addToScore(250);
			scoremeter = distanceCounter + 100;
		}
		if (name.equals("treasurebox")) {
			boxcount++;
			addToScore(500);
			scoremeter = distanceCounter + 100;
		}
		if (name.equals("star")) {
			starcount++;
			addToScore(1000);
			scoremeter = distanceCounter + 100;
		}

    }

       /**
        * Grants protection measured in lives: banana gives 1 hit, watermelon 2, and papaya 3 with
        * the glowgreen skin. Any other name only plays the sound.
        */
       public void getFruitPower(String name) {
		PlayGlowStateSound();
		if (name.equals("banana")) {

			bananacount++;
			skin = "glow";
			lifeCounter = 1;
			protectionMode = true;
		}

		if (name.equals("watermelon")) {
			watermeloncount++;
			skin = "glow";

			lifeCounter = 2;
			protectionMode = true;
		}

		if (name.equals("papaya")) {
			papayacount++;
			skin = "glowgreen";
                        lifeCounter = 3;
			protectionMode = true;
		}

	}
	

	/**
	 * Grants powers measured by distance: mace and axe protect for 100 frames of distanceCounter
	 * with the blue shield skin, and shield protects for 200 with the green one. Both carpet types
	 * set carpetMode and speedIncr 20 for 100 frames, and leave protectionMode as resetPowers left
	 * it, which is false.
	 */
	public void getWeaponPower(String name) {
		PlayGlowStateSound();
		if (name.equals("mace")) {
			macecount++;
			skin = "blueshield";
			powerDistance = distanceCounter + 100;
			distanceProtectionMode = true;
			protectionMode = true;
		}
		if (name.equals("axe")) {
			axecount++;
			skin = "blueshield";
			powerDistance = distanceCounter + 100;
			distanceProtectionMode = true;
			protectionMode = true;
		}

		if (name.equals("shield")) {
			shieldcount++;
			skin = "greenshield";
			powerDistance = distanceCounter + 200;
			distanceProtectionMode = true;
			protectionMode = true;
		}

		if (name.equals("carpet")) {
			redcarpetcount++;
			skin = "carpet";
			powerDistance = distanceCounter + 100;
			distanceProtectionMode = true;
			carpetMode = true;
			speedIncr = 20;
			// Putting a climb state into monkeyState means the next jump call sees a state change
			// and calls changeMonkeySprite, which loads the carpet art.
			if(pointPresed == 0){
				monkeyState="left";
			}
			if(pointPresed == 1){
				monkeyState="right";
			}
		}
		if (name.equals("supercarpet")) {
			purplecarpetcount++;
			skin = "carpet";
			powerDistance = distanceCounter + 100;
			distanceProtectionMode = true;
			carpetMode = true;
			speedIncr = 20;
			if(pointPresed == 0){
				monkeyState="left";
			}
			if(pointPresed == 1){
				monkeyState="right";
			}
		}

	}

	/**
	 * Clears only the protection state; skin, carpetMode and speedIncr are left for the callers to
	 * set.
	 */
	public void resetPowers() {
		powerDistance = 0;
		lifeCounter = 0;
		protectionMode = false;
		distanceProtectionMode = false;

	}

	private void initCreatures() {

	}

	/**
	 * One frame of the screen state machine: the branch for whichScreen draws that screen and
	 * applies any pending input by changing whichScreen, and flushGraphics at the end shows the
	 * frame. The passing states (kSwitchScreen, kSwitchPlayAgainScreen) draw nothing and only load
	 * resources. If memory runs out, it frees images, switches to the error screen and draws it at
	 * once.
	 */
	private void updateScreen(Graphics g)throws OutOfMemoryError {
        try{
		// transition between screens
		if (whichScreen == kErrorScreen) {
			g.setColor(0x000000);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0xffffff);
			Font myFont = Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 8);

			String inst1 = "Sorry! something is technically wrong. Exit and start over.";

			// The message is wrapped to 180 px and centred on x = 120.
			drawMultilineString(g, myFont, inst1, 120, this.getHeight()
					/ 2 + 20, Graphics.BASELINE | Graphics.HCENTER, 180);

		}

		else if (whichScreen == kSwitchPlayAgainScreen) {
			System.out.println("in switch playscreen");

			// initGamePlay resets the game and sets the play screen itself; loading the play art
			// next refills the object pools that initGamePlay emptied.
			initGamePlay();
			System.out.println("game inited in switch playscreen");
			loadResources(kPlayScreen);
			System.out.println(" playscreen resources loaded in switchscreen");
			whichScreen = kPlayScreen;

			previousScreen = kPauseScreen;

		}  else if (whichScreen == kSwitchScreen) {
			System.out.println("in switch screen");
			
			// Reached when a fall ends: this pass only loads the game-over art, and the next pass
			// draws the page.
			loadResources(kGameOverScreen);
			whichScreen = kGameOverScreen;

			previousScreen = kMenuScreen;

		}else if (whichScreen == kSplashScreen) {
			System.out.println("In Splash Screen");
                        g.drawImage(MenuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			// The first pass draws the splash image over the menu art and starts the 100 ms timer;
			// after that only the menu art is drawn until the timer runs out.
			if (splashScreenDurationStart == 0) {
				 g.drawImage(SplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                                 splashScreenDurationStart = System.currentTimeMillis();
			} else if ((System.currentTimeMillis() - splashScreenDurationStart) >= 100) {
				
				loadResources(kMenuScreen);
				whichScreen = kMenuScreen;
				previousScreen = kMenuScreen;
			}
                        
		} else if (whichScreen == kMenuScreen) {
			tutCounter=0;
            g.drawImage(MenuImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(fbImage, 100,getHeight() - 35,Graphics.TOP|Graphics.LEFT);
            g.drawImage(soundImage, 5,getHeight() - 35,Graphics.TOP|Graphics.LEFT);
            // The cancel icon is drawn over the sound icon while sound is muted.
            if(MUTE0){
            g.drawImage(soundCancelImage,5, getHeight() - 30, Graphics.TOP|Graphics.LEFT);
            }
                        // Entries 1 to 3 are the text rows and get the row selector; entries 4 to
                        // 6 are the bottom icons and get iconSelectorImage.
                        if(currentMenu == 1)
                                g.drawImage(menuSelectoreImage,45,125, Graphics.TOP|Graphics.LEFT);
                        if(currentMenu == 2)
				g.drawImage(menuSelectoreImage,45,155, Graphics.TOP|Graphics.LEFT);
                        if(currentMenu == 3)
				g.drawImage(menuSelectoreImage,45,180, Graphics.TOP|Graphics.LEFT);
			if (currentMenu == 4) {
				g.drawImage(iconSelectorImage, 5, getHeight() - 35,
						Graphics.TOP | Graphics.LEFT);
			}
			if (currentMenu == 5) {
				g.drawImage(iconSelectorImage, 100, getHeight() - 35,
						Graphics.TOP |Graphics.LEFT);
			}
			if (currentMenu == 6) {
				g.drawImage(iconSelectorImage, getWidth() - 35, getHeight() - 35,
						Graphics.TOP | Graphics.LEFT);
			}
                        g.drawImage(exitImage, getWidth() - 35, getHeight() - 35, Graphics.TOP | Graphics.LEFT);
			// Each entry starts either from fire on the highlighted entry or from a tap token, and
			// both input fields are reset afterwards so the action runs once. Play loads the
			// stored scores, then the play art, and sets pointPresed to 0 so the monkey starts in
			// the left lane.
			if (( (currentMenu == 1) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_PLAY) {


				try {
					scorecard.loadScores();
				} catch (Exception e) {
				
				}
				previousScreen = kPauseScreen;
				loadResources(kPlayScreen);
				whichScreen = kPlayScreen;

				pointPresed = 0;
                keyState = MAINMENU_KEYRELEASED;

			} else if (((currentMenu == 2) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_INSTRUCTIONS) {
				loadResources(kInstructionsScreen);
				whichScreen = kInstructionsScreen;
				previousScreen = kMenuScreen;
				pointPresed = 0;
                keyState = MAINMENU_KEYRELEASED;
			}else if (((currentMenu == 3) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_CREDITS) {

				// Only the credits art is loaded, so the menu images stay in place and returning
				// from credits needs no reload.
				try {
					CreditsImage = Image.createImage("/background/credits.jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				whichScreen = kCreditsScreen;
				previousScreen = kMenuScreen;
				pointPresed = 0;
                keyState = MAINMENU_KEYRELEASED;
			}
			else if (((currentMenu == 6) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_EXIT) {

			exitApp();
                pointPresed = 0;
                keyState = MAINMENU_KEYRELEASED;
			}
                        
                        else if (((currentMenu == 4) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_SOUND) {

				MUTE0 =!MUTE0;
                pointPresed = 0;
                keyState = MAINMENU_KEYRELEASED;
			}
                        
                        else if (((currentMenu == 5) && (keyState == MAINMENU_KEYFIRED)) || pointPresed == MAINMENU_SHARE){
System.out.println("fb clicked");
pointPresed = 0;
shareAppViaFacebook("app");
keyState = MAINMENU_KEYRELEASED;
			} else {
                            // No action this pass, so any leftover token in pointPresed is
                            // replaced by MAINMENU_REST.
                            pointPresed=MAINMENU_REST;
                        }
		} else if (whichScreen == kPlayScreen) {
				// A new record holds the game step for 1000 ms with input blocked; nothing is
				// drawn during that time.
				if(newRecord){
					if(recsplashduration==0){
						recsplashduration = System.currentTimeMillis();
					}
					if ((System.currentTimeMillis() - recsplashduration) < 1000) {
						blockall = true;
					} else{
						blockall = false;
						newRecord = false;
					}
				
				}
				
				else{
					// One frame of distance; all power timeouts are measured in these units.
					distanceCounter++;
                    // Trial limit: once more than 26 obstacles have been counted, trial mode ends
                    // and input is blocked. storetrialscore ensures the score is saved only once.
                    if(nextAntiCharacterCount > 26){
	                    TrialMode = false;
	                    blockall=true;
	                    if (!storetrialscore) {
		                    try{
                                    scorecard.loadScores();
                                    scorecard.updateScores(score, "player");
		                    }catch(Exception e){
					   e.printStackTrace();
                                    }
					bestScore = buildHighScore();
		                    storetrialscore = true;
	    	            }
			
                    }
                        
					System.out.println("Distance Counter "+distanceCounter);
					System.out.println("Trial Mode is "+TrialMode);
					addToScore(1 );
					// Weapon powers end when distanceCounter passes powerDistance; in the carpet
					// case normal speed is also restored.
					if (distanceProtectionMode && (powerDistance < distanceCounter)) {
						if (carpetMode) {
							distanceProtectionMode = false;
							protectionMode = false;
							skin = "normal";
							changeMonkeySprite (monkeyState);
							carpetMode = false;
							speedIncr = DEFAULT_SPEED;
						} else {
						distanceProtectionMode = false;
						protectionMode = false;
						skin = "normal";
						changeMonkeySprite (monkeyState);
						}
					}

			
				// backy moves only on every tenth frame (frames 10, 20, 30 and so on), by 1 +
				// speedIncr.
				if(distanceCounter%10 == 0)
				{
					backy += 1 + speedIncr;
				}
				// The pillar strip scrolls down by 11 + speedIncr per frame and jumps back to -487
				// once its top reaches 0, so it cycles.
				if (pillarY >= 0) {
					pillarY = -487;
				}
                        g.fillRect(0, 0, getWidth(), getHeight());

                        g.drawImage(bg1, 0, 0, Graphics.TOP | Graphics.LEFT);

                        // The same pillar strip, 19 px wide, is drawn at x 0 and mirrored at x 221
                        // for the two sides.
                        g.drawRegion(pillarImage, 0, 0, 19,979, 0, 0, pillarY,Graphics.TOP | Graphics.LEFT);
                        g.drawRegion(pillarImage, 0, 0, 19,979, Sprite.TRANS_MIRROR, 221, pillarY,Graphics.TOP | Graphics.LEFT);

				// Each layer scrolls at its own rate plus speedIncr. With speedIncr -10 during a
				// fall, templeY, cloudsY, stonesY and chainY step backwards while pillarY still
				// gains 1 per frame.
				templeY += 2 + speedIncr;
				cloudsY += 1 + speedIncr;
				stonesY += 3 + speedIncr;
				pillarY += 11 + speedIncr;
				pillarLeftHeadY += 2 ;
				pillarRightHeadY += 2;
				chainY += 2 + speedIncr;
                                drawAntiCharacters(g);
                                drawAntiCharactersOpp(g);
                                drawFruits(g);
                                drawWeapons(g);
                                drawBonus(g);
                                drawBells(g);


                                // The monkey is drawn after the objects, so it appears on top of
                                // them.
                                drawPlayScreen(g);
                                g.drawImage(pauseBGImage, getWidth()-60,getHeight() - 30, Graphics.TOP|Graphics.LEFT);
				// While the monkey falls, the score frozen at the crash is shown instead of the
				// live score.
				if(!crash){
					drawScores(g,getScoreFrames(score));
				}else{
					drawScores(g,getScoreFrames(scoreduringcrash));
				}

				}
		} else if (whichScreen == kFallScreen) {
		
		} else if (whichScreen == kGameOverScreen) {
                        fallingstate = false;
                        // Play again goes through kSwitchPlayAgainScreen, so the reset and the
                        // reload happen in a pass of their own.
                        if(playAgainGS){
				whichScreen=kSwitchPlayAgainScreen;
				playAgainGS = false;
			}
			else if(mainMenuGS){

				// initGamePlay sets whichScreen to the play screen, so the assignment to the menu
				// screen must come after it.
				initGamePlay();
				loadResources (kMenuScreen);
				whichScreen = kMenuScreen;
				previousScreen = kMenuScreen;
				mainMenuGS = false;
			}

			else{
				try{
					System.out.println("in update game over screen");
					// Normal game-over page: the art, both score rows, and the selector at y 85 or
					// 125 for the two entries.
					if(TrialMode){
						if (achievementsClicked) {
							g.drawImage(gameOverImage, 0, 0, Graphics.TOP | Graphics.LEFT);
							drawScores(g,getScoreFrames(score));
							if (gameoverMenu == 1){
								g.drawImage(playAgainImage, 45, 85, Graphics.TOP|Graphics.LEFT);
							}
							if (gameoverMenu == 2){
								g.drawImage(playAgainImage, 45, 125, Graphics.TOP|Graphics.LEFT);
							}
						}
					}
					else{
						// Trial-over page: the buy button appears, and input is unblocked, 2000 ms
						// after this page is first drawn.
						if(trialmodestarttime == 0){
							trialmodestarttime  = System.currentTimeMillis();
						
						}
						g.drawImage(TrialModeImage, 0, 0, Graphics.TOP | Graphics.LEFT);
						if ((System.currentTimeMillis()) > (trialmodestarttime+2000)) {
							blockall = false;
							g.drawImage(buyBananaImage,200, 320, Graphics.TOP | Graphics.LEFT);
						}
					}
					flushGraphics();
				}
				catch(Exception e){
					System.out.println("eeee"+e);
					System.out.println("ee"+e.toString());
					System.out.println("e"+e.getMessage());


				}
			}
		} else if (whichScreen == kPauseScreen) {
			
			g.drawImage(pauseBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
			
			if (pauseMenu == 1){
				g.drawImage(menuHoverImage,58,84,Graphics.TOP|Graphics.LEFT);
                        }
			if (pauseMenu == 2){
				g.drawImage(resumeHoverImage,35,130,Graphics.TOP|Graphics.LEFT);
			}
                           
                                 // Main menu: a full reset, then the menu art, with paintonce and
                                 // pointPresed cleared. initGamePlay sets the play screen, so the
                                 // menu assignment follows it.
                                 if((pauseMenu == 1 && (keyState == PAUSEMENU_KEYFIRED))||pointPresed == PAUSEMENU_MENU){
					
												initGamePlay();
												loadResources(kMenuScreen);
												whichScreen = kMenuScreen;
												previousScreen = kMenuScreen;
					paintonce = false;
                                                        pointPresed =0;

				}
				 else if((pauseMenu == 2 && (keyState == PAUSEMENU_KEYFIRED))||pointPresed == PAUSEMENU_RESUME){
                                    
					// Resume drops the pause art, reloads bg1 and sets the lane from monkeyState,
					// because a pause tap leaves a menu token in pointPresed.
					pauseBackground=null;
					menuHoverImage=null;
					resumeHoverImage=null;
					
					try {
						bg1 = Image.createImage("/background/BGone1.jpg");
					} catch (IOException e) {
						e.printStackTrace();
					}
                                        
					paintonce = false;
					whichScreen = kPlayScreen;
					keyState =PAUSEMENU_KEYRELEASED;
                                        pointPresed = monkeyState.endsWith("right") ? 1 : 0;
				}
		} else if (whichScreen == kInstructionsScreen) {
                       // One temporary sprite is reused for every picture on the page; each
                       // setImage call changes both the art and the frame size.
                       Sprite RepSprite = new Sprite(MonkeyJumpImageRight);
			tutCounter++;
			System.out.println("in Instructions Page Screen"+tutCounter);
			
                        // Page 0 of four (instructionsCount 0 to 3); every page draws the pillars,
                        // the next button and a caption.
                        if(instructionsCount == 0){
				g.drawImage(instFull, 0, 0, Graphics.TOP | Graphics.LEFT);
                                g.drawImage(nextImage, getWidth()/2, 260, Graphics.TOP | Graphics.HCENTER);
                                g.drawRegion(pillarImage, 0, 0, 19,979, 0, 0, pillarY,Graphics.TOP | Graphics.LEFT);
                                g.drawRegion(pillarImage, 0, 0, 19,979, Sprite.TRANS_MIRROR, 221, pillarY,Graphics.TOP | Graphics.LEFT);
                        
                             RepSprite.setImage(MonkeyJumpImageRight, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2-25, getHeight()/2-50);
                        RepSprite.paint(g);
                        Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 8);

				String inst1 = "Tap on the Screen to Jump OR use FIRE button on Keypad";

				
				drawMultilineString(g, myFont, inst1, 120, this.getHeight()
						/ 2 + 20, Graphics.BASELINE | Graphics.HCENTER, 180);
			
			}
			 
                        if(instructionsCount == 1){
				g.drawImage(instFull, 0, 0, Graphics.TOP | Graphics.LEFT);
                                g.drawImage(nextImage, getWidth()/2, 260, Graphics.TOP | Graphics.HCENTER);
                                g.drawRegion(pillarImage, 0, 0, 19,979, 0, 0, pillarY,Graphics.TOP | Graphics.LEFT);
                                g.drawRegion(pillarImage, 0, 0, 19,979, Sprite.TRANS_MIRROR, 221, pillarY,Graphics.TOP | Graphics.LEFT);
                            
                         RepSprite.setImage(squirrelImageLeft, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(-5, getHeight()/2-70);
                        RepSprite.paint(g);
                        RepSprite.setImage(dragonflyImageRight, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(100, getHeight()/2-70);
                        RepSprite.paint(g);
                        RepSprite.setImage(pillarRightHead, 29, 39);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(210, getHeight()/2-70);
                        RepSprite.paint(g);
                        
                         RepSprite.setImage(MonkeyFallImageLeft, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2, getHeight()/2-50);
                        RepSprite.paint(g);
                        Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 8);

				String inst1 = "Avoid obstacles like dragonflies, squirrels, bells and pillarheads while climbing.";

				
				drawMultilineString(g, myFont, inst1, 120, this.getHeight()
						/ 2 + 20, Graphics.BASELINE | Graphics.HCENTER, 180);
			
			}
			if(instructionsCount==2){
				g.drawImage(instFull, 0, 0, Graphics.TOP | Graphics.LEFT);
                                g.drawImage(nextImage, getWidth()/2, 260, Graphics.TOP | Graphics.HCENTER);
                               g.drawRegion(pillarImage, 0, 0, 19,979, 0, 0, pillarY,Graphics.TOP | Graphics.LEFT);
                                g.drawRegion(pillarImage, 0, 0, 19,979, Sprite.TRANS_MIRROR, 221, pillarY,Graphics.TOP | Graphics.LEFT);
                                RepSprite.setImage(bananaImage, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2 - 65, getHeight()/2-100);
                        RepSprite.paint(g);
                        RepSprite.setImage(watermelonImage, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2, getHeight()/2-100);
                        RepSprite.paint(g);
                                  RepSprite.setImage(maceImage, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2 - 65, getHeight()/2-50);
                        RepSprite.paint(g);
                        
                        RepSprite.setImage(axeImage, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2, getHeight()/2-50);
                        RepSprite.paint(g);
                        Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 8);

				String inst1 = "Fruits gives you life. Weapons shield you from obstacles";

				
				drawMultilineString(g, myFont, inst1, 120, this.getHeight()
						/ 2 + 20, Graphics.BASELINE | Graphics.HCENTER, 180);
			
			}
			if(instructionsCount==3){
				g.drawImage(instFull, 0, 0, Graphics.TOP | Graphics.LEFT);
                                g.drawImage(nextImage, getWidth()/2, 260, Graphics.TOP | Graphics.HCENTER);
                                g.drawRegion(pillarImage, 0, 0, 19,979, 0, 0, pillarY,Graphics.TOP | Graphics.LEFT);
                                g.drawRegion(pillarImage, 0, 0, 19,979, Sprite.TRANS_MIRROR, 221, pillarY,Graphics.TOP | Graphics.LEFT);
                                RepSprite.setImage(CarpetRightFacing, 60, 55);
                        RepSprite.setFrame(1);
                        RepSprite.setPosition(getWidth()/2-25, getHeight()/2-50);
                        RepSprite.paint(g);
                     
                        Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 8);

				String inst1 = "Magic Carpet makes you fly in the air!";

				
				drawMultilineString(g, myFont, inst1, 120, this.getHeight()
						/ 2 + 20, Graphics.BASELINE | Graphics.HCENTER, 180);
			
			}
			
        String  backmsg = "BACK";
        Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 0);
                            g.setFont (myFont);
                            g.drawString (backmsg, 190,300, Graphics.TOP|Graphics.LEFT);

			// Leaving loads the menu art again, because loadResources(kInstructionsScreen) freed
			// it.
			if (instructionsClick) {
				loadResources(kMenuScreen);
				whichScreen = kMenuScreen;
				instructionsClick = false;
                instructionsCount=0;
			}
		} else if (whichScreen == kStoryScreen) {

			// The story scroll stops once it reaches 0.
			storyCounter+=5;
			if(storyCounter>0){
				storyCounter=0;
			}

			if (storyClicked) {

				whichScreen = kPlayScreen;
				previousScreen = kPauseScreen;
				storyClicked = false;
			}
		} else if (whichScreen == kGameLoadingScreen) {
			 // The logo is drawn on the first pass only; once 800 ms have passed, the splash image
			 // is drawn on each frame.
			 if (divumScreenDurationStart == 0) {
				        g.drawImage(DivumLogo, 0, 0, Graphics.TOP | Graphics.LEFT);
                                        divumScreenDurationStart = System.currentTimeMillis();
			} else if ((System.currentTimeMillis() - divumScreenDurationStart) >= 800) {
                              g.drawImage(SplashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			
		} else if (whichScreen == kCreditsScreen) {

			g.drawImage(CreditsImage, 0, 0, Graphics.TOP | Graphics.LEFT);
			String  backmsg = "BACK";
            Font myFont =Font.getFont(Font.FACE_SYSTEM,
                                  Font.STYLE_BOLD, 0);
                            g.setFont (myFont);
                            g.drawString (backmsg, 190,300, Graphics.TOP|Graphics.LEFT);

		}

		else if (whichScreen == kAdEntryScreen || whichScreen == kAdExitScreen){
			
		}
        // Pushes the off-screen buffer to the display once per pass.
        flushGraphics();
	 }

   catch(OutOfMemoryError e){
        System.out.println("out of memory in canvas ");
        // Frees the images and then draws the error screen within the same call; the recursive
        // call reaches the error branch, which loads nothing.
        loadResources (kErrorScreen);
        Runtime.getRuntime ().gc ();
        System.gc ();
        whichScreen = kErrorScreen;
        updateScreen(getGraphics ());
    }
	// End of transition between screens

}

	/**
	 * Draws five digit sprites, using the strings from getScoreFrames as frame indexes. During
	 * play they use 32 x 32 frames, 12 px apart at x 3 to 51 and y height - 27. On the game-over
	 * page the current score uses 40 x 40 frames at y 270, and the best score is drawn at y 218,
	 * both 20 px apart.
	 */
	private void drawScores(Graphics g,String[] frames) {
		if(whichScreen == kPlayScreen){

			int top = 8;
			int left = 1;

                        
                        numberSpriteDigit1.setImage(numberImage1,32,32);
                        numberSpriteDigit2.setImage(numberImage1,32,32);
                        numberSpriteDigit3.setImage(numberImage1,32,32);
                        numberSpriteDigit4.setImage(numberImage1,32,32);
                        numberSpriteDigit5.setImage(numberImage1,32,32);
                        
                        numberSpriteDigit1.setPosition(left+2,top+getHeight()-35);
                        numberSpriteDigit2.setPosition(left+14,top+getHeight()-35);
                        numberSpriteDigit3.setPosition(left+26,top+getHeight()-35);
                        numberSpriteDigit4.setPosition(left+38,top+getHeight()-35);
                        numberSpriteDigit5.setPosition(left+50,top+getHeight()-35);
                        
                        numberSpriteDigit1.setFrame(Integer.parseInt(frames[0]));
                        numberSpriteDigit2.setFrame(Integer.parseInt(frames[1]));
                        numberSpriteDigit3.setFrame(Integer.parseInt(frames[2]));
                        numberSpriteDigit4.setFrame(Integer.parseInt(frames[3]));
                        numberSpriteDigit5.setFrame(Integer.parseInt(frames[4]));
                        
                        numberSpriteDigit1.paint(g);
                        numberSpriteDigit2.paint(g);
                        numberSpriteDigit3.paint(g);
                        numberSpriteDigit4.paint(g);
                        numberSpriteDigit5.paint(g);

		}
		if(achievementsClicked && whichScreen == kGameOverScreen){



            numberSpriteDigit1.setImage(numberImage,40,40);
            numberSpriteDigit2.setImage(numberImage,40,40);
            numberSpriteDigit3.setImage(numberImage,40,40);
            numberSpriteDigit4.setImage(numberImage,40,40);
            numberSpriteDigit5.setImage(numberImage,40,40);

            numberSpriteDigit1.setPosition(68,270);
            numberSpriteDigit2.setPosition(88,270);
            numberSpriteDigit3.setPosition(108,270);
            numberSpriteDigit4.setPosition(128,270);
            numberSpriteDigit5.setPosition(148,270);
                        
            numberSpriteDigit1.setFrame(Integer.parseInt(frames[0]));
            numberSpriteDigit2.setFrame(Integer.parseInt(frames[1]));
            numberSpriteDigit3.setFrame(Integer.parseInt(frames[2]));
            numberSpriteDigit4.setFrame(Integer.parseInt(frames[3]));
            numberSpriteDigit5.setFrame(Integer.parseInt(frames[4]));

            numberSpriteDigit1.paint(g);
            numberSpriteDigit2.paint(g);
            numberSpriteDigit3.paint(g);
            numberSpriteDigit4.paint(g);
            numberSpriteDigit5.paint(g);


            // The best score is turned into its own frame strings for the second row.
            frames = getScoreFrames(bestScore);
                        
                        bestSpriteDigit1.setPosition(68, 218);
                        bestSpriteDigit2.setPosition(88, 218);
                        bestSpriteDigit3.setPosition(108, 218);
                        bestSpriteDigit4.setPosition(128, 218);
                        bestSpriteDigit5.setPosition(148, 218);
                        
                        bestSpriteDigit1.setFrame(Integer.parseInt(frames[0]));
                        bestSpriteDigit2.setFrame(Integer.parseInt(frames[1]));
                        bestSpriteDigit3.setFrame(Integer.parseInt(frames[2]));
                        bestSpriteDigit4.setFrame(Integer.parseInt(frames[3]));
                        bestSpriteDigit5.setFrame(Integer.parseInt(frames[4]));
                        
                        bestSpriteDigit1.paint(g);
                        bestSpriteDigit2.paint(g);
                        bestSpriteDigit3.paint(g);
                        bestSpriteDigit4.paint(g);
                        bestSpriteDigit5.paint(g);

		}

	}

	/**
	 * Adds nothing while falling; otherwise adds the points plus speedIncr, for example 1 per
	 * frame normally and 21 per frame on a carpet.
	 */
	public void addToScore(int currentpoints) {
		if(fallingstate == false){
			score = score + currentpoints + speedIncr;
		}

	}


	

	/**
	 * Splits a score into five single-digit strings, padded with zeros on the left and capped at
	 * 99999, for use as sprite frame indexes. Example: 4321 becomes "0", "4", "3", "2", "1", and
	 * 123456 is capped to 99999.
	 */
	public String[] getScoreFrames(int score) {
		int points = Math.min(score, 99999);
		String[] frames = new String[5];
		String stringscore = "" + points + "";
		if (points < 10) {
			frames[0] = "0";
			frames[1] = "0";
			frames[2] = "0";
			frames[3] = "0";
			frames[4] = stringscore;
		} else if(score<100){
			frames[0] = "0";
			frames[1] = "0";
			frames[2] = "0";
			frames[3] = stringscore.substring(0, 1);
			frames[4] = stringscore.substring(1, 2);

		}else if(score<1000){
			frames[0] = "0";
			frames[1] = "0";
			frames[2] = stringscore.substring(0, 1);
			frames[3] = stringscore.substring(1, 2);
			frames[4] = stringscore.substring(2, 3);

		}else if (score<10000){
			frames[0] = "0";
			frames[1] = stringscore.substring(0, 1);
			frames[2] = stringscore.substring(1, 2);
			frames[3] = stringscore.substring(2, 3);
			frames[4] = stringscore.substring(3, 4);
		}else{
			frames[0] = stringscore.substring(0, 1);
			frames[1] = stringscore.substring(1, 2);
			frames[2] = stringscore.substring(2, 3);
			frames[3] = stringscore.substring(3, 4);
			frames[4] = stringscore.substring(4, 5);
		}

		return frames;

	}

	public void Scores() {

	}

        

	private void updatePauseScreen(Graphics g) {

		g.drawImage(pauseBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

	}

	private void drawCreatures(Graphics g) {

	}

	/**
	 * Advances each obstacle's animation frame and paints it; every slot must hold an object.
	 */
	private void drawAntiCharacters(Graphics g) {
		for (int i = 0; i < antiCharObject.length; i++) {
			antiCharObject[i].incrDanceAntiCharacterFrames();
			antiCharObject[i].paint(g);
		}
	}
        
        private void drawAntiCharactersOpp(Graphics g) {
		for (int i = 0; i < antiCharObjectOpp.length; i++) {
			antiCharObjectOpp[i].incrDanceAntiCharacterFrames();

			antiCharObjectOpp[i].paint(g);
		}
	}


	private void drawFruits(Graphics g) {
		for (int i = 0; i < fruitObject.length; i++) {
			fruitObject[i].incrDanceFruitFrames();
			fruitObject[i].paint(g);
		}
	}

	private void drawWeapons(Graphics g) {
		for (int i = 0; i < weaponObject.length; i++) {
			weaponObject[i].incrDanceWeaponFrames();
			weaponObject[i].paint(g);
		}
	}

	/**
	 * Only the first two bonus slots are animated and drawn.
	 */
	private void drawBonus(Graphics g) {
		for (int i = 0; i < 2; i++) {
			bonusObject[i].incrDanceBonusFrames();
			bonusObject[i].paint(g);
		}
	}

	private void resetCreatures(Graphics g) {

	}

	private void drawBg(Graphics g) {

	}

	/**
	 * Draws the monkey for one play frame: climbing in the left lane until the first input, then
	 * jumping toward the lane in pointPresed, or the fall once crash is set. It also ends the game
	 * once the trial limit has turned TrialMode off.
	 */
	private void drawPlayScreen(Graphics g) {

	

		if (crash == false) {

			if (nonInitialCondition == false) {
				if(!monkeyState.equals("left")){
					changeMonkeySprite("left");
				}
				
                MonkeySprite.nextFrame ();
				MonkeySprite.setPosition(leftLanePos, monkeyInitialPosition);
				if (carpetMode) {
					MonkeySprite.setPosition(CENTER,	monkeyInitialPosition);
				}
				MonkeySprite.paint(g);

				}
            
			// pointPresed 0 means the left lane and 1 the right; in carpet mode CENTER replaces
			// the jump position.
			if (pointPresed == 0 && nonInitialCondition == true) {
				monkeyJumpLeft(g);
				MonkeySprite.nextFrame();
				if (carpetMode) {
					MonkeySprite.setPosition(CENTER,	monkeyInitialPosition);
				}
				MonkeySprite.paint(g);

				
			}
			if (pointPresed == 1 && nonInitialCondition == true) {
				monkeyJumpRight(g);
				MonkeySprite.nextFrame();
				if (carpetMode) {
					MonkeySprite.setPosition(CENTER,	monkeyInitialPosition);
				}
				MonkeySprite.paint(g);

			}

			if(TrialMode==false){
			whichScreen = kGameOverScreen;
					
			previousScreen = kMenuScreen;}
			
			
			
		} else {
			tempBackY = backy;
			// The fall uses the left art when the crash x is below 80 and the right art otherwise.
			if(fallDownX<80){
				if(!monkeyState.equals("fallleft")){
					changeMonkeySprite("fallleft");
				}
			     fall(g,"left");
			            
			}else{
				if(!monkeyState.equals("fallright")){
					changeMonkeySprite("fallright");
				}
				     fall(g,"right");
			      	
			}
			
		}

		
	}

    /**
     * Opens a share page through platformRequest. "app" shares the game link, and any other value
     * is used as the score in the message text; both the message and the link are URL-encoded.
     */
    public void shareAppViaFacebook(String type){
    	if(type.equals("app")){
        	try {
                String str =   "Check out this interesting game for your Nokia";
                String link="http://m.facebook.com/sharer.php?t="+MonkeyJumpS40.URLencode(str)+"&u="+MonkeyJumpS40.URLencode(ovistorelink);
                midlet.platformRequest(link);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        }else{
        	try {
                String str =   "I  just  scored  "+type+ " points in Monkey Jump game  for  Nokia";
                String link="http://www.facebook.com/sharer.php?s=100&p[title]="+MonkeyJumpS40.URLencode(str)+"&p[url]="+MonkeyJumpS40.URLencode("http://www.studio.example/");
                midlet.platformRequest(link);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Opens the purchase page; if the request fails, the error is only printed.
     */
    public void purchaseApp(){

        try {
        	String sharerStr = "http://shop.example/buy";
            midlet.platformRequest(sharerStr);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
	
	protected void collisionOccured(int id, Graphics g) {

	}

	/**
	 * Turns a tap into intent for the current screen; nothing happens while blockall is set. Taps
	 * on the menu, pause and game-over pages only store tokens or flags for updateScreen to act
	 * on, while play-screen taps change lane or open the pause screen directly.
	 */
	protected void pointerPressed(int x, int y) {
		if (blockall == false) {
                if(whichScreen==kErrorScreen){
                        exitApp();
                }
            
                else if(whichScreen == kSplashScreen){
                    // Three splash buttons side by side, between y 246 and 287.
                    if(y > 245 && y < 288 && x > 20 && x < 122 ){
                        pointPresed=AD_CLICK;
                    }else if(y > 245 && y < 288 && x > 130 && x < 232 ){
                        pointPresed=AD_NOADS;
                        
                    }  else if(y > 245 && y < 288 && x > 242 && x < 344 ){
                        pointPresed=AD_SKIP;
                                          }
                }
		else if (whichScreen == kMenuScreen) {
                    // The menu hit boxes use strict bounds; for example, play covers y 126 to 154
                    // and x 61 to 179. A tap outside every box stores MAINMENU_REST.
                    if (y > 125 && y < 155 && x > 60 && x < 180) {
                        PlayTapSound();
                        pointPresed = MAINMENU_PLAY;
                    } else if (y > 157 && y < 186 && x > 60 && x < 180) {
                        PlayTapSound();
                        pointPresed = MAINMENU_INSTRUCTIONS;
                    } else if (y > 189 && y < 212 && x > 60 && x < 180) {
                        PlayTapSound();
                        pointPresed = MAINMENU_CREDITS;
                    } else if (y > 260 && y < 320 && x > 0 && x < 60) {
                        PlayTapSound();
                        pointPresed = MAINMENU_SOUND;
                    }else if (y > 260 && y < 320 && x > 100 && x < 130 ) {
                        PlayTapSound();
                        pointPresed = MAINMENU_SHARE;
                    }else if (y > 260 && y < 320 && x > 190 && x < 240 ) {
                        PlayTapSound();
                        pointPresed = MAINMENU_EXIT;
                    }else{pointPresed=MAINMENU_REST;}

		} 	else if(whichScreen == kPauseScreen){
			if (y >85&& y<125 && x>60 && x<180 )
			{
				
				pointPresed = PAUSEMENU_MENU;
			}
			if (y>130&& y<170 && x > 40 && x< 200)
			{
				pointPresed = PAUSEMENU_RESUME;
			}
		} else if (whichScreen == kPlayScreen) {
			// The 60 x 30 box at the bottom right opens the pause screen. The pause art is loaded
			// before the screen switches, so the pause pass can draw it.
			if(y>getHeight() - 30 && y < getHeight() && x > getWidth() - 60 && x < getWidth()){
			{
				PlayTapSound();
				try {
					instantAction("load", kPauseScreen);
					whichScreen = kPauseScreen;
					prepareForPause();
					previousScreen = kPlayScreen;
				} catch (Exception e) {
                    e.printStackTrace();
                }
			}
			}else{
				PlayTapSound();
				// Any other tap is a jump: from the right lane it goes left and from the left lane
				// it goes right. If a carpet is active, the tap only ends the carpet and the lane
				// stays the same.
				nonInitialCondition = true;
				if(pointPresed == 1){
					if(carpetMode){
						carpetMode = false;
						speedIncr = DEFAULT_SPEED;
						skin = "normal";
					}else{
					pointPresed =0;
					}
				}else if(carpetMode){
					carpetMode = false;
					speedIncr = DEFAULT_SPEED;
					skin = "normal";
				}else{
					pointPresed = 1;
				}
			}
		} else if (whichScreen == kGameOverScreen) {
                        if(TrialMode){
				if(!achievementsClicked){
                    // Achievements page buttons, in a row between y 436 and 474.
                    if (y > 435 && y < 475 && x > 5 && x < 95) {

                        pointPresed = ACHIEVEMENT_FBSHARE;
                    }
                    if (y > 435 && y < 475 && x > 260 && x < 350)  {

                        pointPresed = ACHIEVEMENT_OK;
                    }
                }
			else {
                            // These requests are stored and handled by the next game-over pass.
                            if (y > 90 && y < 115 && x > 60 && x < 180) {
                                playAgainGS =true;
                            }

                            if (y > 130 && y < 155 && x > 60 && x < 180) {
                                mainMenuGS =true;
                            }
			}
		}else{
			// Trial-over buy box: returns to the menu, restores trial mode and opens the purchase
			// page.
			if (y > 320 && y < 390 && x > 200 && x < 351) {
                            isPlay = true;
                            whichScreen = kMenuScreen;
                            previousScreen = kMenuScreen;
                            TrialMode = true;
                            purchaseApp();

                        }
        }
		}else if (whichScreen == kInstructionsScreen) {
                    // The fourth tap requests leaving the instructions; updateScreen makes the
                    // switch.
                    instructionsCount++;
                    if(instructionsCount>=4){
                        instructionsClick = true;
                        instructionsCount=0;
                    }
		}else if (whichScreen == kStoryScreen) {
			storyClicked = true;

		}else if (whichScreen == kCreditsScreen) {
			// The menu art is still loaded from before credits, so it is not loaded again.
			whichScreen = kMenuScreen;

		}

		}
	}

	public void jumpLeft(Graphics g) {

	}

	public void jumpRight(Graphics g) {

	}

	/**
	 * Moves the jump 50 px right per frame until jumpX passes 220, then snaps the sprite to
	 * rightLanePos with the climbing art. From jumpX 0 it shows 50, 100, 150 and 200, and the
	 * fifth call lands. Later calls keep landing, because jumpX stays clamped at 220.
	 */
	public void monkeyJumpRight(Graphics g) {
		if (!carpetMode) {
			jumpX += 50;
			
			if (jumpX > 220) {
				reachedRight = true;
				jumpX = 220;
			}else{
				if(!monkeyState.equals("jumpright")){
					changeMonkeySprite("jumpright");
				}
				MonkeySprite.nextFrame();
				MonkeySprite.setPosition(jumpX, monkeyInitialPosition);
			}
                        
			if (reachedRight) {
				reachedRight = false;
				if(!monkeyState.equals("right")){
					changeMonkeySprite("right");
				}
				MonkeySprite.setPosition(rightLanePos, monkeyInitialPosition);
			}
		} else {
			if(!monkeyState.equals("jumpright")){
				changeMonkeySprite("jumpright");
			}
			MonkeySprite.setPosition(CENTER-80,	monkeyInitialPosition);
		}
	}

	/**
	 * Moves the jump 30 px left per frame until jumpX drops below 10, then snaps to leftLanePos.
	 * From 220 it shows 190, 160 and so on down to 10 over seven calls, and lands on the eighth.
	 */
	public void monkeyJumpLeft(Graphics g) {
		if (!carpetMode) {
			jumpX -= 30;
			if (jumpX < 10) {
				reachedLeft = true;
				jumpX = 10;
			}else{
				if(!monkeyState.equals("jumpleft")){
					changeMonkeySprite("jumpleft");
				}
				MonkeySprite.nextFrame();
				MonkeySprite.setPosition(jumpX, monkeyInitialPosition);
			}
                        
			if (reachedLeft) {
				reachedLeft = false;
				if(!monkeyState.equals("left")){
					changeMonkeySprite("left");
				}
				MonkeySprite.setPosition(leftLanePos, monkeyInitialPosition);
			}
		} else {
			if(!monkeyState.equals("jumpleft")){
				changeMonkeySprite("jumpleft");
			}
			MonkeySprite.setPosition(CENTER-80,	monkeyInitialPosition);
		}
	}

	/**
	 * Moves the sprite down 10 px per frame at the crash x; once fallY passes height + 50, it
	 * resets fallY and switches to kSwitchScreen. Starting from monkeyInitialPosition (height -
	 * 40), the tenth call passes the limit. It also sets speedIncr to -10, which reverses the
	 * background layers, and sets fallingstate, which stops scoring.
	 */
	public void fall(Graphics g, String side){
		fallY +=10;

		if(fallY > getHeight() + 50){
			System.out.println("fell down");
			fallY = getHeight() - 200;

			whichScreen = kSwitchScreen;
		}else{
			System.out.println("falling state y is "+fallY);
			int fallXDelta = (leftLanePos+falli*10);

			
			
			if(fallXDelta < getWidth()/2 - 50){
                                falli++;
			}
			speedIncr =-10;
			fallingstate = true;
			MonkeySprite.nextFrame();
				MonkeySprite.setPosition(fallDownX, fallY);

			MonkeySprite.paint(g);

		}

	}

	/**
	 * Resets all per-game state, empties the object pools and calls gamePlaySelector for the reset
	 * layout. It also sets whichScreen to the play screen, so callers that want a different screen
	 * must assign it afterwards. Only loadResources(kPlayScreen) fills the pools again.
	 */
	protected void initGamePlay() {
		arraySelectVar = 0;
		
		// Background change variables
		
		halftempley = -150;
		bg2y = 0;
		gapy = 2;
		testgy = 0;
		test2gy = 0;
		st1y = -550;
		st2y = -369;
		cl1y = -86;
		cl2y = -200;
		
		fullbg1 = true;
		partialbg1partialbg2 = false;
		fullbg2 = false;
		clearblue = false;
		sceneCount = 0;
		gamePlayArrayCountVar =0;
		firstTime = true;
		
			trialmodestarttime = 0;
			storetrialscore = false;
			System.out.println("previous best is "+bestScore);
			newRecord = false;
			snapshottaken = false;
			recsplashduration = 0;
			blockall = false;
			bananacount = 0;
			watermeloncount = 0;
			macecount = 0;
			shieldcount = 0;
			coincount = 0;
			boxcount = 0;
			redcarpetcount = 0;
			papayacount = 0;
			axecount = 0;
			starcount = 0;
			purplecarpetcount = 0;
			achievementsClicked = true;
			carpetMode=false;
			scoredrew = false;
			scoremeter = 0;
			blink = false;
			playAgainMode = true;

			nonInitialCondition = false;

			currentMenu = 1;
			score = 0;
			 protectionMode = false;
			 distanceProtectionMode = false;
			 lifeCounter = 0;
			 distanceCounter = 0 ;
 powerDistance = 0;
 skin = "normal";
 monkeyState = "somethingelse";
 fallDownX = 0;
 fallDownY = 0;

 splashScreenDurationStart = 0;

// debug
 lastYPos = 0;
 lastACYPos = 0;
 lastACYOppPos = 0;

 lastFYPos = 0;
 lastWYPos = 0;
 lastBYPos = 0;
 lastCYPos = 0;

			crash = false;
			skinchange = false;



// arena
 nextBellCount=0;
			 nextAntiCharacterCount = 0;
			 nextAntiCharacterOppCount = 0;
			 nextFruitCount = 0;
			 nextWeaponCount = 0;
			 nextBonusCount = 0;
			

			 fallY=  getHeight() - 100;
			whichScreen = kPlayScreen;
			pointPresed =0;
			cloudsY = -1294;
			stonesY = -1294;
			x = 0;
			y = 0;
			backx = 0;
			templeY = 50;
			backy = -882;
			pillarY = -240;
			chainY = -100;
			leftLanePos = -5;
			rightLanePos = getWidth() - 55;
			squirrelY = -707;
			jumpX = 0;
			fallY = 0;
			falli = 1;
			speedIncr = DEFAULT_SPEED;
			
			falldown = false;
			superpower = false;
			lastYPos = 0;

			// Slots are nulled before the new arrays are made, so the old objects can be collected
			// first.
			destroyAllOldObjects();
			System.gc();
			antiCharObjectOpp = new AntiCharacterOpp[4];
			antiCharObject = new AntiCharacter[4];
			fruitObject = new Fruit[4];
			weaponObject = new Weapon[4];
			bonusObject = new Bonus[4];
			bellsObject = new Bells[4];    
			
			// firstTime was just set to true, so this call selects layout -1.
			gamePlaySelector("TrialVersion");
			preloadAllSounds();


	}
	public void initExistingCreaturePositions() {

	}

	private void LoadClimbingSound() {

	}
	
	
	private void PlayClimbingSound() {

	}
	
	private void StopClimbingSound() {

	}

	/**
	 * Builds one MP3 player from a resource: it realizes and prefetches the player, sets its
	 * volume to 50 when a VolumeControl exists, and keeps it in playerPoolVector. Any failure is
	 * only printed.
	 */
	private void loadSplashSound(){
		InputStream soundStream = null;
		try {
				soundStream = this.getClass().getResourceAsStream("bgmusic_1.mp3");
				Player poolPlayer1 = Manager.createPlayer(soundStream, "audio/mpeg");
				poolPlayer1.realize();

				vcPoolEvent= (VolumeControl) poolPlayer1.getControl("VolumeControl");
				if (vcPoolEvent != null)
					vcPoolEvent.setLevel(50);

				poolPlayer1.prefetch();
				playerPoolVector.addElement(poolPlayer1);
				System.out.println("loaded splash sound");
				soundStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("failed to load splash sound"+e);
		}
	}

	/**
	 * Starts the splash sound on its own thread at the highest priority and drops the frame thread
	 * to the lowest priority.
	 */
	private void PlaySplashSound(){
		if(!MUTE0){
			Thread t = new SplashSoundThread(this);
			t.setPriority(Thread.MAX_PRIORITY);
			t.start();
			runner.setPriority(Thread.MIN_PRIORITY);
			System.out.println("Priority for sound thead is "+t.getPriority());
			System.out.println("Priority for main thead is "+runner.getPriority());
		}
}

	public void LoadCreatureSound(int creatureIndex) {

	}

	public void PlayCreatureSound(int creatureIndex) {

	}

	//TAP SOUND
	public void loadPoolTapSound() {
		// Same pattern as loadSplashSound, for gameSounds[0] and without the prefetch.
		InputStream soundStream = null;
		try {
			soundStream = this.getClass().getResourceAsStream(gameSounds[0]);
			Player poolplayer1 = Manager.createPlayer(soundStream, "audio/mpeg");
			poolplayer1.realize();

			vcPoolEvent= (VolumeControl) poolplayer1.getControl("VolumeControl");
			if (vcPoolEvent != null)
				vcPoolEvent.setLevel(50);

			playerPoolVector.addElement(poolplayer1);
			System.out.println("loaded tap sound" + playerPoolVector);
			soundStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Unable to load tap sound "+e);
		}

	}

	/**
	 * Loads gameSounds[1] into the pool in the same way.
	 */
	public void loadPoolGoodCollideSound() {
		InputStream soundStream = null;
		try {
			soundStream = this.getClass().getResourceAsStream(gameSounds[1]);
			Player poolplayer1 = Manager.createPlayer(soundStream, "audio/mpeg");
			poolplayer1.realize();

			vcPoolEvent= (VolumeControl) poolplayer1.getControl("VolumeControl");
			if (vcPoolEvent != null)
				vcPoolEvent.setLevel(50);

			playerPoolVector.addElement(poolplayer1);
			System.out.println("loaded good collide sound" + playerPoolVector);
			soundStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Unable to load good collide sound"+e);
		}

	}

	/**
	 * Loads gameSounds[2]; no volume is set for this player.
	 */
	public void loadPoolGlowStateSound() {
		InputStream soundStream = null;
		try {
		    Player poolplayer1 = null;
			soundStream = this.getClass().getResourceAsStream(gameSounds[2]);
			poolplayer1 = Manager.createPlayer(soundStream, "audio/mpeg");
			poolplayer1.realize();
			playerPoolVector.addElement(poolplayer1);
			System.out.println("loaded glow collide sound" + playerPoolVector);
			soundStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Unable to load glow state sound"+e);
		}

	}

	/**
	 * Loads gameSounds[3]; no volume is set for this player.
	 */
	public void loadPoolGameOverSound() {
		InputStream soundStream = null;
		try {
			soundStream = this.getClass().getResourceAsStream(gameSounds[3]);
			Player poolplayer1 = Manager.createPlayer(soundStream, "audio/mpeg");
			poolplayer1.realize();

			playerPoolVector.addElement(poolplayer1);
			System.out.println("loaded game over sound" + playerPoolVector);
			soundStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Unable to load gameoversound"+e);
		}

	}

	//TAP SOUND
	public void PlayTapSound() {
		// Plays sample 0, the same position the tap sound has in gameSounds, unless sound is
		// muted.
		System.out.println ("tap called");
		if(!MUTE0){
			System.out.println ("tap called");
			
			s.loadSample(0);
            s.play(true);
			
		}
		
	}

	//COLLISION TONE....
	public void PlayGoodCollisionSound() {
			// Sample 1, the same position the good-collision sound has in gameSounds.
			if(!MUTE0){
				System.out.println("collision tone");
				
				s.loadSample(1);
                s.play(true);
			}
	}

	/**
	 * Sample 2, the same position the glow-state sound has in gameSounds.
	 */
	public void PlayGlowStateSound() {
			if(!MUTE0){
				System.out.println("glow tone");
				
				s.loadSample(2);
                s.play(true);
			}

		
	}

	/**
	 * Sample 3, the same position the game-over sound has in gameSounds.
	 */
	public void PlayGameOverSound() {
		
			if (!MUTE0) {
				
				System.out.println("game over tone");
				
				s.loadSample(3);
                s.play(true);
				
			}
			
		

	}

	public void PlayThisSound(String soundname) {

	}

	/**
	 * Creates four bells with 36 x 30 frames at pos0 to pos3 (210, 105, 0 and -105), numbers them,
	 * and starts each one with visibility "empty".
	 */
	private void initBells() {
		for (int i = 0; i < bellsObject.length; i++) {
			bellsObject[i] = new Bells(BellsImage, 36, 30, this);
			if (i == 0) {
				bellsObject[i].setInitialPositionY(pos0);
			}
			if (i == 1) {
				bellsObject[i].setInitialPositionY(pos1);
			}
			if (i == 2) {
				bellsObject[i].setInitialPositionY(pos2);
			}
			if (i == 3) {
				bellsObject[i].setInitialPositionY(pos3);
			}
			bellsObject[i].setObjectNumber(i);
			bellsObject[i].setVisibility("empty");
		}
	}

	/**
	 * On each frame, passes 7 + speedIncr to setPositionY, then animates and paints every bell.
	 */
	private void drawBells(Graphics g) {
		for (int i = 0; i < bellsObject.length; i++) {
			bellsObject[i].setPositionY(7 + speedIncr);
			bellsObject[i].danceBells();
			bellsObject[i].paintBells(g);
		}
	}


	public void commandAction(Command c, Displayable d) {

	}

	protected void showNotify() {
		System.out.println("Showing off");
	}

	/**
	 * When the canvas is hidden during play, loads the pause art and switches to the pause screen.
	 * Any error, including running out of memory, is ignored. This path uses pb.jpg as the pause
	 * background, while the tap path loads pauseBG.png.
	 */
	protected void hideNotify() {
		if(whichScreen==kPlayScreen){
			try {
				
			       
                                pauseBackground = Image
							.createImage("/background/pb.jpg");
                                
                                menuHoverImage = Image
							.createImage("/background/menu_selectionHOVER.png");
					resumeHoverImage = Image
							.createImage("/background/resume_selectionHOVER.png");
                                whichScreen = kPauseScreen;
			    prepareForPause();
				
			} catch (OutOfMemoryError e2) {
			} catch (Exception e1) {
			}

		}
		else{
			System.out.println("not in play screen");
		}
		System.out.println("App is Hiding");
	}


	/**
	 * Handles the back key first, whether or not input is blocked. Then, unless blockall is set,
	 * it sends direction keys to the current screen's menu chooser and fire to that screen's
	 * action. As with taps, most actions only set fields that the next frame reads.
	 */
	protected void keyPressed(int keyCode) {
        if(keyCode == BACK_BUTTON){
            if(whichScreen==kInstructionsScreen){
                        instructionsClick = true;
                        instructionsCount=0;
            }
			if(whichScreen==kCreditsScreen){
				whichScreen=kMenuScreen;
			}
			if(whichScreen==kPlayScreen){

                try {
						pauseBackground = Image
							.createImage("/background/pb.jpg");
                                                
                                                menuHoverImage = Image
							.createImage("/background/menu_selectionHOVER.png");
					resumeHoverImage = Image
							.createImage("/background/resume_selectionHOVER.png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
					                // Back during play pauses with the same art that hideNotify
					                // loads.
					                whichScreen = kPauseScreen;
        								prepareForPause();
			}
		}
		// The game action is only logged here; the routing below checks it again.
		int action = getGameAction(keyCode);
		if (action == Canvas.GAME_A || action == Canvas.GAME_B
				|| action == Canvas.GAME_C || action == Canvas.GAME_D) {
		System.out.println("GAME ABCD");
		}
		if (action == Canvas.UP|| action == Canvas.DOWN
				|| action == Canvas.LEFT || action == Canvas.RIGHT) {
		System.out.println("uP, DOWN, LEFT OR RIGHT pressed");
		}
		if (action == Canvas.FIRE) {
		System.out.println("THIS IS FIRE");
		}
		System.out.println("Key code for this key is "+keyCode);
		System.out.println("Key string for this key is "+getKeyName(keyCode));
		System.out.println("key action is "+action);
        // Everything below is skipped while blockall is set, for example during the new-record
        // hold or before the trial-over buy button appears.
        if (blockall == false) {
            if (action == Canvas.UP || action == Canvas.DOWN || action == Canvas.LEFT || action == Canvas.RIGHT || keyCode == UP_REPLACEMENT || keyCode == DOWN_REPLACEMENT || keyCode == LEFT_REPLACEMENT || keyCode == RIGHT_REPLACEMENT) {


				if (whichScreen == kSplashScreen) {
					adEntryMenuChooser(keyCode);
				}
				if (whichScreen == kMenuScreen) {
					menuChooser(keyCode);
				}
				if (whichScreen == kPauseScreen) {
					pauseMenuChooser(keyCode);
				}
				if (whichScreen == kGameOverScreen) {
					if(TrialMode){
						if(!achievementsClicked){
							achievementsMenuChooser(keyCode);
						}
						else {
							gameoverMenuChooser(keyCode);

						}
					}
					
				}
			}
			
			if (keyCode == KEY_FIRED_REPLACEMENT || action == Canvas.FIRE) {
                            if(whichScreen==kErrorScreen){
                            exitApp();
                        }
            
				if (whichScreen == kPauseScreen) {
					PlayTapSound();
					keyState = PAUSEMENU_KEYFIRED;
				}
				else if (whichScreen == kSplashScreen) {
					PlayTapSound();
					keyState = ADMENU_KEYFIRED;
				}
				
				else if (whichScreen == kMenuScreen) {
					PlayTapSound();
					keyState = MAINMENU_KEYFIRED;
				} else if (whichScreen == kCreditsScreen) {
					
					PlayTapSound();
					whichScreen = kMenuScreen;

				}
				else if (whichScreen == kPlayScreen) {
					// Fire flips the lane like a tap, with one difference: from the left lane it
					// ends a carpet and still switches to the right lane.
					PlayTapSound();
					previousScreen = kPauseScreen;
					nonInitialCondition = true;
					if(pointPresed == 1){
						if(carpetMode){
							carpetMode = false;
							speedIncr = DEFAULT_SPEED;
							skin = "normal";
						}else{
						pointPresed = 0;
						}
					}else{
						if(carpetMode){
							carpetMode = false;
							speedIncr = DEFAULT_SPEED;
							skin = "normal";
						}
						pointPresed = 1;
					}

				} else if (whichScreen == kGameOverScreen) {
					PlayTapSound();
					if(TrialMode){
					if(achievementsClicked){
						if(gameoverMenu==1){
							playAgainGS=true;
						}if(gameoverMenu==2){
							mainMenuGS=true;

						}
						
					}
					else{
						keyState = ACHMENU_KEYFIRED;
					}
					}else{
						mainMenuGS=true;
						TrialMode = true;
						purchaseApp();
					}
				} else if (whichScreen == kInstructionsScreen) {
                    // Fire moves to the next page. On the fourth page it requests leaving and sets
                    // the counter to 0 before the increment, so it is left at 1 until updateScreen
                    // sets it to 0 on the way out.
                    if(instructionsCount>=3){
                        instructionsClick = true;
                        instructionsCount=0;
                    }
                    instructionsCount++;
				} else if (whichScreen == kStoryScreen) {
					storyClicked = true;
				} 

			}

			super.keyPressed(keyCode);

			PlayThisSound("tap");
		}
	}

		/**
		 * Up and left step back and down and right step forward, wrapping within 1 to 6; for
		 * example, down from 6 gives 1.
		 */
		private void menuChooser(int k) {
		int action = getGameAction(k);
		if (action == Canvas.UP || k == UP_REPLACEMENT) {
		System.out.println("Up Pressed");
		currentMenu--;
		}
		if (action == Canvas.DOWN || k == DOWN_REPLACEMENT) {
		System.out.println("Down Pressed");
		currentMenu++;
		}
		if (action == Canvas.RIGHT || k == RIGHT_REPLACEMENT) {
		System.out.println("Right Pressed");
		currentMenu++;
		}
		if (action == Canvas.LEFT || k == LEFT_REPLACEMENT) {
		System.out.println("left Pressed");
		currentMenu--;

		}

		if (currentMenu > 6) {
			currentMenu = 1;
		}
		if (currentMenu < 1) {
			currentMenu = 6;
		}

	}
    
	/**
	 * Uses only the raw replacement codes and wraps within 1 to 3.
	 */
	private void adEntryMenuChooser(int k) {
		if (k == DOWN_REPLACEMENT) {
			adEntryMenu++;
		}
		if (k == UP_REPLACEMENT) {
			adEntryMenu--;
		}
		if (k == RIGHT_REPLACEMENT) {
			adEntryMenu++;
		}
		if (k == LEFT_REPLACEMENT) {
			adEntryMenu--;

		}

		if (adEntryMenu > 3) {
			adEntryMenu = 1;
		}
		if (adEntryMenu < 1) {
			adEntryMenu = 3;
		}

		 System.out.println("Ad menu is  " + adEntryMenu);

	}

	private void achievementsMenuChooser(int k) {
		int action = getGameAction(k);

		System.out.println(getKeyName(k));
		if (action == Canvas.UP || k == UP_REPLACEMENT) {
			achievementsMenu--;
		}
		if (k == Canvas.DOWN || k == DOWN_REPLACEMENT) {
			achievementsMenu++;
		}
		if (action == Canvas.RIGHT || k == RIGHT_REPLACEMENT) {
			achievementsMenu++;
		}
		if (action == Canvas.LEFT || k == LEFT_REPLACEMENT) {
			achievementsMenu--;

		}

		if (achievementsMenu > 2) {
			achievementsMenu = 1;
		}
		if (achievementsMenu < 1) {
			achievementsMenu = 2;
		}

		 System.out.println("Achievement menu is  " + achievementsMenu);

	}
        
	/**
	 * With two entries, any single press switches between the menu (1) and resume (2).
	 */
	private void pauseMenuChooser(int k) {
		int action = getGameAction(k);
		if (action == Canvas.UP || k == UP_REPLACEMENT) {
			pauseMenu--;
		}
		if (action == Canvas.DOWN || k == DOWN_REPLACEMENT) {
			pauseMenu++;
		}
		if (action == Canvas.RIGHT || k == RIGHT_REPLACEMENT) {
			pauseMenu++;
		}
		if (action == Canvas.LEFT || k == LEFT_REPLACEMENT) {
			pauseMenu--;

		}

		if (pauseMenu > 2) {
			pauseMenu= 1;
		}
		if (pauseMenu < 1) {
			pauseMenu = 2;
		}

		 System.out.println("Pause menu is  " + pauseMenu);

	}

	private void adExitMenuChooser(int k) {

	}

	/**
	 * Up and right increment while down and left decrement; with two wrapped entries, each press
	 * switches between 1 and 2.
	 */
	private void gameoverMenuChooser(int k) {
		int action = getGameAction(k);
            

		if (action == Canvas.UP || k == UP_REPLACEMENT) {
			gameoverMenu++;
		}
		if (action == Canvas.DOWN || k == DOWN_REPLACEMENT) {
			gameoverMenu--;
		}
		if (action == Canvas.RIGHT || k == RIGHT_REPLACEMENT) {
			gameoverMenu++;
		}
		if (action == Canvas.LEFT || k == LEFT_REPLACEMENT) {
			gameoverMenu--;
		}
		
		if (gameoverMenu > 2) {
			gameoverMenu = 1;
		}
		if (gameoverMenu < 1) {
			gameoverMenu = 2;
		}
	}
    public void muteSound() {
    }


    /**
     * Nulls every slot of all six pools. The loop bound is antiCharObjectOpp.length, so every pool
     * must be at least that long.
     */
    public void destroyAllOldObjects() {
          
        for (int i = 0; i < antiCharObjectOpp.length; i++) {
            antiCharObjectOpp[i] = null;
            antiCharObject[i] = null;
            fruitObject[i] = null;
            bonusObject[i] = null;
            weaponObject[i] = null;
            bellsObject[i] = null;
        }
    }

    /**
     * Builds four hidden squirrels on the left side, one per pool slot, at y pos0 to pos3 and x -5
     * from getAntiCharacterXPosition. It also sets fallY to the monkey row and lowers pillarACYPos
     * by half the screen height for each slot.
     */
    public void prepareAntiCharacterData() {
        int deltaChange =0;
        fallY = monkeyInitialPosition;

        boolean hide = false;
        lastACYPos  = 0;

        for (int i = 0; i < antiCharObject.length; i++) {
            if (i==0){lastACYPos  = pos0;}
            if (i==1){lastACYPos  = pos1;}
            if (i==2){lastACYPos  = pos2;}
            if (i==3){lastACYPos  = pos3;}
            
           pillarACYPos -= getHeight() / 2;
          antiCharacterString[0] = "squirrel";
          antiCharacterString[1] = "left";
          antiCharacterString[2] = "0";
            hide = true;
            deltaChange = Integer.parseInt(antiCharacterString[2]);
        String name = getAntiCharacterName(antiCharacterString[0]);
        String side = getAntiCharacterSide(antiCharacterString[1]);
        System.out.println("delta change is "+deltaChange);
        String type = getAntiCharacterType(name);
            antiCharObject[i] = newAntiCharacter(name, side);
            antiCharObject[i].setObjectNumber(i);
            antiCharObject[i].deltaChange = Integer.parseInt(antiCharacterString[2]);
            antiCharObject[i].setName(name);
            antiCharObject[i].setType(type);
            antiCharObject[i].setSide(side);
            antiCharObject[i].setPosition4Sprite(getAntiCharacterXPosition(antiCharObject[i].getName(), antiCharObject[i].getSide()), lastACYPos);
        System.out.println("Antic Pos  during creation: "+lastACYPos+":::::::::::::::::Delta Change: "+deltaChange);
            antiCharObject[i].setShakeFrameIndex(0, getAntiCharacterFrameCount(name));
            if (hide == true) {
                antiCharObject[i].setVisibility(false);
            } else {
                antiCharObject[i].setVisibility(true);
            }
            }
        }

        /**
         * Same as prepareAntiCharacterData, for the opposite-side pool and without setting
         * deltaChange on the objects.
         */
        public void prepareAntiCharacterOppData() {
        int deltaChange =0;
        fallY = monkeyInitialPosition;
        lastACYOppPos  = 0;
        boolean hide = false;

        for (int i = 0; i < antiCharObjectOpp.length; i++) {
            if (i==0){lastACYOppPos  = pos0;}
            if (i==1){lastACYOppPos  = pos1;}
            if (i==2){lastACYOppPos  = pos2;}
            if (i==3){lastACYOppPos  = pos3;}

           pillarACYPos -= getHeight() / 2;
          antiCharacterOppString[0] = "squirrel";
          antiCharacterOppString[1] = "left";
          antiCharacterOppString[2] = "0";
            hide = true;

        String name = getAntiCharacterName(antiCharacterOppString[0]);
        String side = getAntiCharacterSide(antiCharacterOppString[1]);
            deltaChange = Integer.parseInt(antiCharacterOppString[2]);
        String type = getAntiCharacterType(name);
            antiCharObjectOpp[i] = newAntiCharacterOpp(name, side);
            antiCharObjectOpp[i].setObjectNumber(i);
            antiCharObjectOpp[i].setName(name);
            antiCharObjectOpp[i].setType(type);
            antiCharObjectOpp[i].setSide(side);
            antiCharObjectOpp[i].setPosition4Sprite(getAntiCharacterXPosition(antiCharObjectOpp[i].getName(), antiCharObjectOpp[i].getSide()), lastACYOppPos);
            antiCharObjectOpp[i].setShakeFrameIndex(0, getAntiCharacterFrameCount(name));
            if (hide == true) {
                antiCharObjectOpp[i].setVisibility(false);
            } else {
                antiCharObjectOpp[i].setVisibility(true);
            }
            }
        }



	/**
	 * Maps a name and side to an x: the left side sits near displayWidthStart, the right side near
	 * displayWidthEnd, and pillar heads sit against the screen edges. Sides other than left and
	 * right, and unknown names, give displayWidthEnd (200).
	 */
	public int getAntiCharacterXPosition(String name, String dir) {
		if (dir.equals("left")) {

			if (name.equals("squirrel"))
				return displayWidthStart - 15;
			if (name.equals("snake"))
				return displayWidthStart - 10;

			if (name.equals("crow"))
				return displayWidthStart;

			if (name.equals("dragonfly"))
				return displayWidthStart - 15;

			if (name.equals("pillarhead"))
				return 0;


		}

		if (dir.equals("right")) {

			if (name.equals("squirrel"))
				return displayWidthEnd - 15;

			if (name.equals("snake"))
				return displayWidthEnd - 5;

			if (name.equals("crow"))
				return displayWidthEnd;

			if (name.equals("dragonfly"))
				return displayWidthEnd;

			if (name.equals("pillarhead"))
				return getWidth() - 29;

		}
		return displayWidthEnd;
	}

        public int getMonkeyPosition(){
            return MonkeySprite.getX();
        }

	/**
	 * cl, c and cr map to CENTERLEFT, CENTER and CENTERRIGHT. A watermelon on the right sits 30 px
	 * further left, and anything without a match gives CENTER.
	 */
	public int getFruitXPosition(String name, String dir) {
		/** 45,100,160 **/
		if (dir.equals("cl")) {

			if (name.equals("banana"))
				return CENTERLEFT;
			if (name.equals("coconut"))
				return CENTERLEFT;
			if (name.equals("pineapple"))
				return CENTERLEFT;
			if (name.equals("watermelon"))
				return CENTERLEFT;
			if (name.equals("papaya"))
				return CENTERLEFT;

		}

		if (dir.equals("c")) {

			if (name.equals("banana"))
				return CENTER;
			if (name.equals("coconut"))
				return CENTER;
			if (name.equals("pineapple"))
				return CENTER;

			if (name.equals("watermelon"))
				return CENTER;
			if (name.equals("papaya"))
				return CENTER;

		}

		if (dir.equals("cr")) {

			if (name.equals("banana"))
				return CENTERRIGHT;
			if (name.equals("coconut"))
				return CENTERRIGHT;

			if (name.equals("pineapple"))
				return CENTERRIGHT;

			if (name.equals("watermelon"))
				return CENTERRIGHT - 30;
			if (name.equals("papaya"))
				return CENTERRIGHT;

		}
		return CENTER;
	}

	/**
	 * Same mapping for weapons; the carpets only have a centre entry, and on any other side they
	 * get CENTER from the fallback.
	 */
	public int getWeaponXPosition(String name, String dir) {
		/** 45,100,160 **/
		if (dir.equals("cl")) {

			if (name.equals("mace"))
				return CENTERLEFT;
			if (name.equals("shield"))
				return CENTERLEFT;
			if (name.equals("axe"))
				return CENTERLEFT;
		}

		if (dir.equals("c")) {

			if (name.equals("mace"))
				return CENTER;
			if (name.equals("shield"))
				return CENTER;
			if (name.equals("carpet"))
				return CENTER;
			if (name.equals("supercarpet"))
				return CENTER;
			if (name.equals("axe"))
				return CENTER;
		}



		if (dir.equals("cr")) {

			if (name.equals("mace"))
				return CENTERRIGHT;
			if (name.equals("shield"))
				return CENTERRIGHT;
			if (name.equals("axe"))
				return CENTERRIGHT;

		}

		return CENTER;
	}





	/**
	 * Same mapping for bonuses, with a coin on the right sitting 30 px further left.
	 */
	public int getBonusXPosition(String name, String dir) {
		/** 45,100,160 **/

		if (dir.equals("cl")) {

			if (name.equals("treasurebox"))
				return CENTERLEFT;
			if (name.equals("coin"))
				return CENTERLEFT;
			if (name.equals("star"))
				return CENTERLEFT;
		}

		if (dir.equals("c")) {

			if (name.equals("treasurebox"))
				return CENTER;
			if (name.equals("coin"))
				return CENTER;
			if (name.equals("star"))
				return CENTER;
		}

		if (dir.equals("cr")) {

			if (name.equals("treasurebox"))
				return CENTERRIGHT;
			if (name.equals("coin"))
				return CENTERRIGHT - 30;
			if (name.equals("star"))
				return CENTERRIGHT;
		}

		return CENTER;
	}

	/**
	 * Builds four hidden bananas at x CENTER and y pos0 + 52 to pos3 + 52.
	 */
	public void prepareFruitData() {
		 lastFYPos = 0;

		boolean hide = false;
		for (int i = 0; i < fruitObject.length; i++) {
			int fDelta = 52;
			if (i==0){lastFYPos  = pos0 + fDelta;}
            if (i==1){lastFYPos  = pos1 + fDelta;}
            if (i==2){lastFYPos  = pos2 + fDelta;}
            if (i==3){lastFYPos  = pos3 + fDelta;}

			fruitString[0] = "banana";
			fruitString[1] = "c";
			hide = true;
                        String name = getFruitName(fruitString[0]);
                         String side = getFruitSide(fruitString[1]);
                        String type = getFruitType(name);
			fruitObject[i] = newFruit(name);
                        fruitObject[i].setObjectNumber(i);

			fruitObject[i].setName(name);
			fruitObject[i].setType(type);
			fruitObject[i].setSide(side);
			fruitObject[i].setPosition4Sprite(getFruitXPosition(
					fruitObject[i].getName(), fruitObject[i].getSide()),
					lastFYPos);
			System.out.println("Fruit Pos during creation::::::::::::::::::::::::::::::"+lastFYPos);
			fruitObject[i].setShakeFrameIndex(0, getFruitFrameCount(name));
			if (hide == true) {
				fruitObject[i].setVisibility(false);
			} else {
				fruitObject[i].setVisibility(true);
			}

		}

	}

	/**
	 * Builds four hidden maces at x CENTER and y pos + 52.
	 */
	public void prepareWeaponData() {
		lastWYPos = 0;
		boolean hide = false;

		for (int i = 0; i < weaponObject	.length; i++) {
			int wDelta = 52;

                        if (i==0){lastWYPos  = pos0 + wDelta;}
                        if (i==1){lastWYPos  = pos1 + wDelta;}
                        if (i==2){lastWYPos  = pos2 + wDelta;}
                        if (i==3){lastWYPos  = pos3 + wDelta;}

			weaponString[0] = "mace";
			weaponString[1] = "c";
			hide = true;
                        String name = getWeaponName(weaponString[0]);
                        String side1 = getWeaponSide(weaponString[1]);
                        String type = getWeaponType(name);
			weaponObject[i] = newWeapon(name);
                        weaponObject[i].setObjectNumber(i);
			weaponObject[i].setName(name);
			weaponObject[i].setType(type);
			weaponObject[i].setSide(side1);
			weaponObject[i].setPosition4Sprite(
					getWeaponXPosition(weaponObject[i].getName(),
							weaponObject[i].getSide()), lastWYPos);
			System.out.println("initial weapon value: "+lastWYPos);
			weaponObject[i].setShakeFrameIndex(0, getWeaponFrameCount(name));
			if (hide == true) {
				weaponObject[i].setVisibility(false);
			} else {
				weaponObject[i].setVisibility(true);
			}
                    }
	}

	public void prepareBellData(){

	}
	public void prepareCarpetData(){

	}

    /**
     * Builds four hidden coins at x CENTER and y pos + 52.
     */
    public void prepareBonusData() {
        boolean hide = false;
        lastBYPos  = 0;
        for (int i = 0; i < bonusObject.length; i++) {
		        int bDelta = 52;
            if (i==0){lastBYPos  = pos0 + bDelta;}
            if (i==1){lastBYPos  = pos1 + bDelta;}
            if (i==2){lastBYPos  = pos2 + bDelta;}
            if (i==3){lastBYPos  = pos3 + bDelta;}

                    bonusString[0] = "coin";
                    bonusString[1] = "c";
                    hide = true;
                    String name = getBonusName(bonusString[0]);
                    String side1 = getBonusSide(bonusString[1]);
                    String type = getBonusType(name);
                    bonusObject[i] = newBonus(name);
                        bonusObject[i].setObjectNumber(i);
                    bonusObject[i].setName(name);
                    bonusObject[i].setType(type);
                    bonusObject[i].setSide(side1);
                    bonusObject[i].setPosition4Sprite(getBonusXPosition(bonusObject[i].getName(), bonusObject[i].getSide()), lastBYPos);
                    bonusObject[i].setShakeFrameIndex(0, getBonusFrameCount(name));
            System.out.println("initial bonus value: "+lastBYPos);
                    if (hide == true) {
                        bonusObject[i].setVisibility(false);
                    } else {
                        bonusObject[i].setVisibility(true);
                    }
                }
            
        }
    

	/**
	 * Chooses the art and frame size from the name and side: left, same and opp use the
	 * left-facing art, and right uses the mirrored art. Any other side (such as "any", which
	 * getAntiCharacterSide must resolve first) or any other name returns null.
	 */
	public AntiCharacter newAntiCharacter(String name, String side) {

		if (name.equals("squirrel")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacter(squirrelImageLeft, 60, 55,this );
		}

		if (name.equals("squirrel") && (side.equals("right"))) {
			return new AntiCharacter(squirrelImageRight, 60, 55,this );
		}

		if (name.equals("snake")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacter(snakeImageLeft, 40, 40,this );
		}

		if (name.equals("snake") && (side.equals("right"))) {
			return new AntiCharacter(snakeImageRight, 40, 40,this );
		}

		if (name.equals("crow")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacter(crowImageLeft, 40, 40,this);
		}

		if (name.equals("crow") && (side.equals("right"))) {
			return new AntiCharacter(crowImageRight, 40, 40,this );
		}

		if (name.equals("dragonfly")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacter(dragonflyImageLeft, 60, 55,this );
		}

		if (name.equals("dragonfly") && (side.equals("right"))) {
			return new AntiCharacter(dragonflyImageRight, 60, 55,this );
		}

		if (name.equals("pillarhead")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacter(pillarLeftHead, 42, 57,this );
		}
		if (name.equals("pillarhead") && (side.equals("right"))) {
			return new AntiCharacter(pillarRightHead, 42, 57,this );
		}
		return null;
	}

         /**
          * Same choice as newAntiCharacter, for the opposite-side pool.
          */
         public AntiCharacterOpp newAntiCharacterOpp(String name, String side) {

		if (name.equals("squirrel")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacterOpp(squirrelImageLeft, 60, 55,this );
		}

		if (name.equals("squirrel") && (side.equals("right"))) {
			return new AntiCharacterOpp(squirrelImageRight, 60, 55,this );
		}

		if (name.equals("snake")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacterOpp(snakeImageLeft, 40, 40,this );
		}

		if (name.equals("snake") && (side.equals("right"))) {
			return new AntiCharacterOpp(snakeImageRight, 40, 40,this );
		}

		if (name.equals("crow")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacterOpp(crowImageLeft, 40, 40,this);
		}

		if (name.equals("crow") && (side.equals("right"))) {
			return new AntiCharacterOpp(crowImageRight, 40, 40,this );
		}

		if (name.equals("dragonfly")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacterOpp(dragonflyImageLeft, 60, 55,this );
		}

		if (name.equals("dragonfly") && (side.equals("right"))) {
			return new AntiCharacterOpp(dragonflyImageRight, 60, 55,this );
		}

		if (name.equals("pillarhead")
				&& (side.equals("left") || side.equals("same") || side
						.equals("opp"))) {
			return new AntiCharacterOpp(pillarLeftHead, 42, 57,this );
		}
		if (name.equals("pillarhead") && (side.equals("right"))) {
			return new AntiCharacterOpp(pillarRightHead, 42, 57,this );
		}
		return null;
	}

		/**
		 * crow and dragonfly are flyers; every other name is a crawler.
		 */
		public String getAntiCharacterType(String name) {
		if (name.equals("crow")) {
			return "fly";
		}

		if (name.equals("dragonfly")) {
			return "fly";
		}

		return "crawl";
	}

        /**
         * anym picks a random crawler and anyf a random flyer; any other name is returned
         * unchanged.
         */
        public String getAntiCharacterName(String name) {
		if (name.equals("anym"))
			return getRandomCrawlAntiCharacter();
		if (name.equals("anyf"))
			return getRandomFlyAntiCharacter();
		return name;
	}

        /**
         * The list holds one flyer, so this always returns dragonfly.
         */
        public String getRandomFlyAntiCharacter() {

                String[] cards = {"dragonfly"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}




	/**
	 * Returns squirrel or pillarhead with equal chance.
	 */
	public String getRandomCrawlAntiCharacter() {

                String[] cards = {"squirrel","pillarhead"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}



	/**
	 * "any" becomes left or right at random; any other side is returned unchanged.
	 */
	public String getAntiCharacterSide(String side) {
		if (side.equals("any"))
			return getAntiCharacterRandomSide();
		return side;
	}



public String getAntiCharacterRandomSide() {
		String[] cards = {"left","right"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}
	/**
	 * The value passed to setShakeFrameIndex: 4 for every name except pillarhead, which gets 2.
	 */
	public int getAntiCharacterFrameCount(String name) {

		if (name.equals("squirrel")) {
			return 3 + 1;
		}

		if (name.equals("snake")) {
			return 3 + 1;
		}

		if (name.equals("crow")) {
			return 3 + 1;
		}

		if (name.equals("dragonfly")) {
			return 3 + 1;
		}

		if (name.equals("squirrel")) {
			return 3 + 1;
		}

		if (name.equals("pillarhead")) {
			return 1 + 1;
		}

		return 3 + 1;
	}

	/**
	 * Fruit art and frame size by name; names other than these four return null.
	 */
	public Fruit newFruit(String name) {

		if (name.equals("banana")) {
			return new Fruit(bananaImage, 60, 55,this );
		}

		if (name.equals("coconut")) {
			return new Fruit(coconutImage, 80, 80,this );
		}

		if (name.equals("pineapple")) {
			return new Fruit(pineappleImage, 80, 80,this );
		}

		if (name.equals("watermelon")) {
			return new Fruit(watermelonImage, 60, 55,this );
		}

		return null;
	}

	/**
	 * Same fly-or-crawl rule as for obstacles, so every fruit name gives crawl.
	 */
	public String getFruitType(String name) {
		if (name.equals("crow")) {
			return "fly";
		}

		if (name.equals("dragonfly")) {
			return "fly";
		}

		return "crawl";
	}

        /**
         * "any" becomes banana or watermelon at random.
         */
        public String getFruitName(String name) {
		if (name.equals("any"))
			return randomFruit();
		return name;
	}

        public String randomFruit() {

                String[] cards = {"banana","watermelon"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	/**
	 * "any" becomes cl, c or cr at random.
	 */
	public String getFruitSide(String side) {
		if (side.equals("any"))
			return getRandomFruitSide();
		return side;
	}

	public String getRandomFruitSide() {
		String[] cards = { "cl", "c", "cr" };
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	/**
	 * Returns 4 for every fruit name.
	 */
	public int getFruitFrameCount(String name) {

		if (name.equals("banana")) {
			return 3 + 1;
		}

		if (name.equals("watermelon")) {
			return 3 + 1;
		}

		if (name.equals("pineapple")) {
			return 3 + 1;
		}

		if (name.equals("coconut")) {
			return 3 + 1;
		}

		if (name.equals("papaya")) {
			return 3 + 1;
		}

		return 3 + 1;
	}

	/**
	 * Compares by reference (==), so only strings that are the same object as these literals
	 * match; anything else gives 404.
	 */
	public int getFruitID(String creature) {
		if (creature == "Squirrel") {
			return 0;
		}

		if (creature == "Snake") {
			return 1;
		}

		if (creature == "DragonFly") {
			return 2;
		}

		if (creature == "Crow") {
			return 3;
		}

		return 404;

	}

	/**
	 * Weapon art by name; names other than these three return null.
	 */
	public Weapon newWeapon(String name) {

		if (name.equals("mace")) {
			return new Weapon(maceImage, 60, 55,this );
		}

		if (name.equals("shield")) {
			return new Weapon(shieldImage, 60, 55,this );
		}

		if (name.equals("carpet")) {
			return new Weapon(justCarpet, 60, 55,this );
		}

		return null;
	}

	public String getWeaponType(String name) {
		if (name.equals("crow")) {
			return "fly";
		}

		if (name.equals("dragonfly")) {
			return "fly";
		}

		return "crawl";
	}

        /**
         * "any" becomes mace or axe at random.
         */
        public String getWeaponName(String name) {
		if (name.equals("any"))
			return randomWeapon();
		return name;
	}

        public String randomWeapon() {

                String[] cards = {"mace","axe"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	public String getWeaponSide(String side) {
		if (side.equals("any"))
			return getRandomWeaponSide();
		return side;
	}

	public String getRandomWeaponSide() {
		String[] cards = { "cl", "c", "cr" };
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	/**
	 * Returns 4 for each listed weapon and 18 for any other name.
	 */
	public int getWeaponFrameCount(String name) {

		if (name.equals("mace")) {
			return 3 + 1;
		}

		if (name.equals("shield")) {
			return 3 + 1;
		}

		if (name.equals("carpet")) {
			return 3 + 1;
		}

		if (name.equals("supercarpet")) {
			return 3 + 1;
		}

		if (name.equals("carpet")) {
			return 3 + 1;
		}
		if (name.equals("axe")) {
			return 3 + 1;
		}

		return 17 + 1;
	}

	public int getWeaponID(String creature) {
		if (creature == "Squirrel") {
			return 0;
		}

		if (creature == "Snake") {
			return 1;
		}

		if (creature == "DragonFly") {
			return 2;
		}

		if (creature == "Crow") {
			return 3;
		}

		return 404;

	}

	/**
	 * treasurebox uses 30 x 30 frames and coin 60 x 55; any other name returns null.
	 */
	public Bonus newBonus(String name) {

		if (name.equals("treasurebox")) {
			return new Bonus(treasureboxImage, 30, 30,this );
		}

		if (name.equals("coin")) {
			return new Bonus(coinImage, 60, 55,this );
		}

		return null;
	}

	public String getBonusType(String name) {
		if (name.equals("crow")) {
			return "fly";
		}

		if (name.equals("dragonfly")) {
			return "fly";
		}

		return "crawl";
	}

        public String getBonusName(String name) {
		if (name.equals("any"))
			return randomBonus();
		return name;
	}

        /**
         * coin is the only entry, so "any" always becomes coin.
         */
        public String randomBonus() {

                String[] cards = {"coin"};
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	public String getBonusSide(String side) {
		if (side.equals("any"))
			return getRandomBonusSide();
		return side;
	}

	public String getRandomBonusSide() {
		String[] cards = { "cl", "c", "cr" };
		int randomPosition = rgen.nextInt(cards.length);
		return cards[randomPosition];

	}

	public int getBonusFrameCount(String name) {

		if (name.equals("treasurebox")) {
			return 3 + 1;
		}

		if (name.equals("coin")) {
			return 3 + 1;
		}

		if (name.equals("star")) {
			return 3 + 1;
		}

		return 3 + 1;
	}

    public int getBonusID(String creature) {
        if (creature == "Squirrel") {
            return 0;
        }

        if (creature == "Snake") {
            return 1;
        }

        if (creature == "DragonFly") {
            return 2;
        }

        if (creature == "Crow") {
            return 3;
        }

        return 404;

    }

    /**
     * Clears the pause flags before play resumes.
     */
    public void prepareForPlay() {
        paintonce = false;
        paused = false;

    }

    public void prepareForPause() {
        paused = true;

    }

    /**
     * Splits on every ':' and keeps empty fields: "anym:same:60" gives three strings, "empty"
     * gives one, and "a::b" gives "a", "" and "b".
     */
    public String[] split(String original) {
        Vector nodes = new Vector();

        // Parse nodes into vector
        String separator = ":";
        int index = original.indexOf(separator);
        while (index >= 0) {
            nodes.addElement(original.substring(0, index));
            original = original.substring(index + separator.length());
            index = original.indexOf(separator);
        }
        // Get the last node
        nodes.addElement(original);

        // Create splitted string array
        String[] result = new String[nodes.size()];
        if (nodes.size() > 0) {
            for (int loop = 0; loop < nodes.size(); loop++) {
                result[loop] = (String) nodes.elementAt(loop);
            }
            return result;
        }
        return result;

    }

    
    /**
     * Opens the same purchase page as purchaseApp.
     */
    public void eliminateAds(){

        try {
        	String sharerStr = "http://shop.example/buy";
            midlet.platformRequest(sharerStr);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

	private void printAchievementScore() {

	}

	/**
	 * Returns the first entry of the stored score values; that array must not be empty.
	 */
	private int buildHighScore() {
              int[] values = scorecard.getValues();
                  return values[0];
	}


	//ARENA PRODUCTION
	public void populateNewArray(int choice) {
		// Replaces the level arrays with one of three fixed layouts; any other choice leaves them
		// as they are.
		switch(choice){
		case 0 :

				bellsOrder = new String[] {"empty","empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","bells","empty","empty","empty","empty"};

			s1_aCharArr = new String[] { "anym:any:0", "anym:any:0",
			"anym:same:0", "anyf:opp:0", "empty", "empty", "empty", "anym:left:0",
			"anym:opp:0", "anym:any:0", "empty", "anym:same:100", "empty",
			"empty", "empty", "empty", "anym:same:0", "empty",
			"anym:same:0", "anyf:opp:0", "anyf:opp:0", "anyf:opp:0", "anyf:opp:0", "anym:same:160",
			"empty", "anyf:opp:0", "anyf:opp:0", "anym:same:150", "empty", "empty" };

			s1_aCharArrOpp = new String[] { "empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "anym:right:100", "anyf:opp:0", "empty", "empty", "anym:opp:0",
			"empty", "empty", "empty", "empty", "empty", "empty","empty", "empty", "anym:opp:210","empty",
			"empty","anyf:same:0","empty","empty","empty","anyf:same:0","empty","empty" };

			s1_fruitsArr = new String[] { "empty", "empty", "empty", "empty",
			"empty", "empty", "any:same", "empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "empty", "empty", "empty","empty","empty", "empty",
			"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty" };

			s1_weaponsArr = new String[] { "empty", "empty", "empty", "empty",
			"empty", "empty", "mace:opp", "empty", "empty", "empty", "empty",
			"empty", "empty", "empty", "empty", "empty", "empty","empty", "empty","empty","empty",
			"empty","empty","empty","empty","empty","empty","empty","empty","empty" };

			s1_bonusArr = new String[] { "coin:same", "coin:same","empty", "coin:same",
			"treasurebox:any", "empty", "empty", "empty", "empty", "treasurebox:any", "coin:any",
			"empty", "treasurebox:any", "coin:any", "treasurebox:any", "coin:any", "coin:any", "empty","empty",
			"empty","empty","any:any","empty","empty","empty","any:any","empty","empty","empty","empty" };


			break;
		case 1 :


			bellsOrder = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};

			s1_aCharArr = new String[] {"anym:same:0","anym:opp:0","anyf:opp:0","anym:left:0","anym:left:150","anym:left:150","empty","empty","anyf:same:0","anyf:same:0","anym:opp:0","anym:opp:0","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","anyf:same:150","anym:right:150","anym:right:0","anym:right:0","empty","empty","empty","anym:same:30","empty","empty","empty"};
			s1_fruitsArr = new String[] {"any:any","empty","empty","empty","empty","empty","empty","empty","empty:opp","empty","empty","empty","empty"};
			s1_weaponsArr = new String[] {"empty","mace:opp","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"empty","coin:any","empty","empty","any:any","empty","treausrebox:any","coin:any","coin:opp","empty","coin:any","coin:any","empty"};

			break;
	case 2 :


			bellsOrder = new String[] {"empty","empty","empty","empty","bell","empty","empty","empty","empty","bell","bell","empty","empty"};

			s1_aCharArr = new String[] {"anyf:opp:0","anyf:opp:0","anym:same:160","empty","anyf:opp:0","anyf:opp:0","anym:same:150","empty","anym:same:0","anyf:opp:0","anyf:any:0","anyf:same:0","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","anyf:same:0","empty","empty","empty","anyf:same:0","empty","empty","empty","empty","anyf:opp:0","empty"};
			s1_fruitsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","banana:opp","empty","empty","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"any:any","empty","empty","empty","any:any","empty","empty","empty","empty","empty","coin:same","empty","empty"};


			break ;
		default:

			break;
		}
	}

	/**
	 * Renders the canvas through paint into a mutable image and returns an immutable copy; for a
	 * GameCanvas, paint draws the off-screen buffer.
	 */
	public Image getScreenShot(){

		 Image screenshot = Image.createImage(getWidth(), getHeight());
         Graphics g = screenshot.getGraphics();
           paint(g);
          return Image.createImage(screenshot);
	}
	
	
	/**
	 * _adsCollection must already be set by ADitemParsed before this is called.
	 */
	public void visitAdPage() {
		try {
			midlet.platformRequest(_adsCollection.getAdClick_url());
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * A non-null image marks ads as available and asks for a repaint; a null image is only logged.
	 */
	public void imageDownloadDidFinish(Image downloaded) {
		if (downloaded != null) {
			_adsDownloaded = true;
			
			System.out.println("IMAGE DOWNLOADED AND AVAILABLE FOR DISPLAY !!!!!!!!!!!!!!!"
							+ downloaded.getWidth() + "  << >>  "
							+ downloaded.getHeight());
			repaint();

		} else {
			System.out
					.println("IMAGE UNAVIALABLE -- SERVER RETURNED ERROR !!!!!!!!!!!!!!!");

		}
	}

	public void ADparserException(Exception e) {

	}

	public void ADparseDidFinish() {

	}

	/**
	 * Keeps the parsed ad data for visitAdPage.
	 */
	public void ADitemParsed(AdDataType items) {
		System.out.println("DATA TYPE DOWBLOAD FINISHED >>> "
				+ items.getClick_notify_urls().size());
		_adsCollection = items;

	}

	/**
	 * Scrolls the background in phases driven by testgy: bg1 alone, then bg2 sliding in above bg1,
	 * then bg2 alone moving down 3 px per call, then a plain image. With speedIncr 0, the first
	 * switch comes when testgy reaches 1125 (1125 + 240 >= 1365). bg2 alone lasts 128 calls, since
	 * -383 + 3 x 128 = 1 is the first value above 0.
	 */
	public void drawOptimizedBG(Graphics g) {
		testgy = testgy + 1 + speedIncr ;
		halftempley = halftempley + 3 + speedIncr;
		if (testgy < 0) {
			testgy = 0;
		}
		if (fullbg1 && testgy + 240 >= 1365) {
			fullbg1 = false;
			partialbg1partialbg2 = true;
		}

		if (partialbg1partialbg2) {
			gapy = testgy + 240 - bg1.getHeight();
			if (gapy < 0) {
				gapy = 0;
			}
		}

		if (partialbg1partialbg2 && gapy > getHeight()) {
			partialbg1partialbg2 = false;
			bg2y = -383;
			fullbg2 = true;
		}

		if (fullbg2 && bg2y > 0) {
			fullbg2 = false;
			clearblue = true;
		}

		if (fullbg1) {
			// The source y of 1365 - testgy - 240 moves up the image as testgy grows; anchor 20 is
			// TOP | LEFT.
			g.drawRegion(bg1, 0, 1365 - testgy - 240, getWidth(), getHeight(),
					0, 0, 0, 20);
			if (testgy < 381) {
				// The temple halves, the right one mirrored at x 160, are drawn only while testgy
				// is below 381.
				g.drawRegion(halfTemple, 0, 0, 160, 381, 0, 0, halftempley, 20);
				g.drawRegion(halfTemple, 0, 0, 160, 381, Sprite.TRANS_MIRROR, 160, halftempley, 20);
			}
		}

		if (partialbg1partialbg2) {
			System.out.println("gapy is"+gapy);
			System.out.println("1365-gapy = "+(1365 - gapy));
			// The last gapy rows of bg2 that end at source y 622 fill the top of the screen, and
			// the first rows of bg1 fill the rest below them.
			g.drawRegion(bg2, 0, 622 - gapy, getWidth(), gapy, 0, 0, 0, 20);
			g.drawRegion(bg1, 0, 0, getWidth(), getHeight() - gapy, 0, 0, gapy,
					20);
		}
		if (fullbg2) {
			bg2y += 3;
			g.drawImage(bg2, 0, bg2y, 20);

		}

		if (clearblue) {
			g.drawImage(clearBlueImage, 0, 0, 20);

		}

		if (fullbg1 || partialbg1partialbg2 || fullbg2 ) {

			// The stone layers move and draw only inside their testgy windows, 300 to 750 and 800
			// to 1350, both exclusive.
			if (testgy > 300 && testgy < 750) {

				st1y += 5;
				g.drawImage(stonesBG2, 0, st1y, 20);
			}

			if (testgy > 800 && testgy < 1350) {
				st2y += 5;
				g.drawImage(stonesBG3, getWidth() - 130, st2y, 20);

			}
	}
	}

	/**
	 * Picks the next level layout and replaces bellsOrder and the s1_ arrays with it. The first
	 * call after a reset uses layout -1; later calls read the next digit of sequenceSelected and
	 * pick a new random sequence whenever the index is 0. Example: at index 0 the trial list might
	 * give "301423", so this call uses case 3 and the next uses case 0. Any argument other than
	 * "TrialVersion" reads the paid list.
	 */
	public void gamePlaySelector(String tOrB) {

		// The trial sequences contain only the digits 0 to 4, so layouts 5 to 9 come only from the
		// paid list.
		gamePlayArrayTrial = new String[] { "0123400", "2303301", "301423",
				"1122103", "0003312", "1230413130", "220111123",
				"30021020201", "01111231", "21124333" };

		gamePlayArrayPaid = new String[] { "05876142035", "8129756103",
				"5808316230", "2739613085", "2835041657", "6071523289",
				"1787503672", "8103554108", "0732691852" };

		System.out.println("New Array generation");
		if (firstTime) {
			arraySelectVar = -1;
			firstTime = false;
		} else {
			// for trial string is selected on the fly
			if (tOrB.equals("TrialVersion")) {
				System.out.println("In trial version");
				// An index at the end of the sequence wraps to 0, which triggers a new random pick
				// below.
				if (gamePlayArrayCountVar == sequenceSelected.length()) {
					System.out
							.println("string length  equal to gameplayVar   length "
									+ sequenceSelected.length()
									+ "   gameplayCountVar "
									+ gamePlayArrayCountVar);
					gamePlayArrayCountVar = 0;
				} else {
					System.out
							.println("string length not equal to gameplayVar   length "
									+ sequenceSelected.length()
									+ "   gameplayCountVar "
									+ gamePlayArrayCountVar);

				}

				// when new string needs to be generated, reset counter
				if (gamePlayArrayCountVar == 0) {

					int pickOneSequenceRandomVar = rgen
							.nextInt(gamePlayArrayTrial.length);
					sequenceSelected = gamePlayArrayTrial[pickOneSequenceRandomVar];
				}

				// parse this sequenceSelected string one digit at a time
				eachElementString = sequenceSelected
						.substring(gamePlayArrayCountVar,
								gamePlayArrayCountVar + 1);

				arraySelectVar = Integer.parseInt(eachElementString);
				System.out.println("Selected " + arraySelectVar + "out of "
						+ sequenceSelected);
				gamePlayArrayCountVar = gamePlayArrayCountVar + 1;

			} else {
				System.out.println("In paid version");
				if (gamePlayArrayCountVar == sequenceSelected.length()) {
					gamePlayArrayCountVar = 0;
				}

				// when new string needs to be generated, reset counter
				if (gamePlayArrayCountVar == 0) {

					int pickOneSequenceRandomVar = rgen
							.nextInt(gamePlayArrayPaid.length);
					sequenceSelected = gamePlayArrayPaid[pickOneSequenceRandomVar];
				}

				// parse this sequenceSelected string one digit at a time
				eachElementString = sequenceSelected
						.substring(gamePlayArrayCountVar,
								gamePlayArrayCountVar + 1);

				arraySelectVar = Integer.parseInt(eachElementString);
				System.out.println("Selected " + arraySelectVar + "out of "
						+ sequenceSelected);
				gamePlayArrayCountVar = gamePlayArrayCountVar + 1;

			}
		}

		switch (arraySelectVar) {


		case -1:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};

			s1_aCharArr = new String[] { "empty", "empty", "empty", "empty",
					"empty", "empty", "pillarhead:same", "empty", "empty", "empty", "empty" };

			s1_aCharArrOpp = new String[] { "empty", "empty", "empty", "empty",
					"empty", "empty", "empty", "empty", "squirrel:opp", "empty", "empty" };

			s1_fruitsArr = new String[] { "empty", "empty", "empty", "empty",
					"empty", "empty", "empty", "empty", "empty", "empty", "empty" };

			s1_weaponsArr = new String[] { "empty", "empty", "empty", "empty",
					"empty", "empty", "empty", "empty", "empty", "empty", "empty" };

			s1_bonusArr = new String[] { "empty", "empty",
					"empty", "empty", "empty", "coin:same", "empty", "empty", "empty", "empty", "empty" };

			break;
			case 0:

				bellsOrder = new String[] {"empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","bells"};

				s1_aCharArr =new String[] {"squirrel:any","pillarhead:any","empty","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","pillarhead:any"};
				s1_aCharArrOpp= new String[] {"empty","empty","anym:same","empty","empty","dragonfly:opp","empty","empty","anyf:opp","empty","empty"};
				s1_fruitsArr= new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","any:any","empty","empty"};
				s1_weaponsArr= new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
				s1_bonusArr= new String[] {"empty","empty","empty","empty","empty","coin:opp","empty","coin:opp","empty","empty","empty"};

			break;

		case 1:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","empty","anyf:same","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr =  new String[] {"empty","empty","banana:any","empty","empty","empty","empty","empty","banana:cl","empty","empty"};
			s1_weaponsArr =  new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr =  new String[] {"empty","empty","empty","empty","any:any","coin:opp","empty","coin:opp","empty","empty","empty"};


			break;

		case 2:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","empty","anyf:same","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","banana:cl","empty","empty"};
			s1_weaponsArr= new String[] {"empty","empty","mace:any","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr =new String[] {"empty","empty","empty","empty","any:any","coin:opp","empty","coin:opp","empty","empty","empty"};

			break;

		case 3:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"pillarhead:opp","empty","dragonfly:opp","anyf:same","empty","dragonfly:same","empty","empty","pillarhead:same","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","dragonfly:same","empty","empty","dragonfly:opp","dragonfly:opp","empty","pillarhead:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","watermelon:opp","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","axe:c","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","coin:any","coin:opp","empty","coin:opp","empty","empty","empty"};


			break;

		case 4:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","anyf:left","anyf:left","anyf:left","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","banana:cl","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","carpet:c","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","any:any","coin:opp","empty","coin:opp","empty","empty","empty"};

			break;

		case 5:
			bellsOrder = new String[] {"empty","empty","empty","bells","empty","empty","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","pillarhead:any","empty","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","pillarhead:any"};
			s1_aCharArrOpp = new String[] {"empty","empty","anym:same","empty","empty","dragonfly:opp","empty","empty","anyf:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","papaya:any","empty","empty"};
			s1_weaponsArr =new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","empty","star:opp","empty","star:opp","empty","empty","empty"};

			break;

		case 6:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","empty","anyf:same","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","empty","papaya:any","empty","empty","empty","empty","empty","papaya:cl","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","star:any","star:opp","empty","star:opp","empty","empty","empty"};


			break;

		case 7:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"anym:any","empty","anyf:same","empty","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","papaya:cl","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","axe:any","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","any:any","coin:opp","empty","star:opp","empty","empty","empty"};


			break;

		case 8:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"pillarhead:opp","empty","dragonfly:opp","anyf:same","empty","dragonfly:same","empty","empty","pillarhead:same","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","dragonfly:same","empty","empty","dragonfly:opp","dragonfly:opp","empty","pillarhead:opp","empty","empty"};
			s1_fruitsArr =  new String[] {"empty","papaya:opp","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_weaponsArr = new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","axe:c","empty","empty"};
			s1_bonusArr = new String[] {"empty","empty","empty","empty","coin:any","star:opp","empty","star:opp","empty","empty","empty"};


			break;

		case 9:
			bellsOrder = new String[] {"empty","empty","empty","empty","empty","bells","empty","empty","empty","empty","bells"};

			s1_aCharArr = new String[] {"squirrel:any","anyf:left","anyf:left","anyf:left","dragonfly:same","empty","empty","anyf:same","empty","empty","empty"};
			s1_aCharArrOpp = new String[] {"empty","empty","empty","empty","anym:same","empty","dragonfly:opp","empty","anyf:opp","empty","empty"};
			s1_fruitsArr =  new String[] {"empty","empty","empty","empty","empty","empty","empty","empty","watermelon:cl","empty","empty"};
			s1_weaponsArr =new String[] {"empty","empty","supercarpet:c","empty","empty","empty","empty","empty","empty","empty","empty"};
			s1_bonusArr =new String[] {"empty","empty","empty","empty","any:any","coin:opp","empty","coin:opp","empty","empty","empty"};


			break;


		}
	}
        
        
        /**
         * Wraps str to width with wrap and draws at most nine lines from y, one font height apart.
         * It returns y plus the height of all wrapped lines, counting any beyond the ninth.
         */
        public static int drawMultilineString(
  Graphics g,
  Font font,
  String str,
  int x,
  int y,
  int anchor,
  int width
) {
  g.setFont(font);

  Vector lines = wrap(str, font, width);
  for (int i = 0; i < (lines.size() > 9 ? 9 : lines.size()); i++) {
    int liney = y + i * font.getHeight();
    g.drawString((String)lines.elementAt(i), x, liney, anchor);
  }

  return y + (lines.size() * font.getHeight());
}

/**
 * Splits the supplied text into lines, breaking at spaces, so that each line fits the supplied width with the supplied font
 */
 static Vector wrap(String text, Font font, int width) {
  // Greedy: the line grows one space at a time until the text up to the next space is wider than
  // width, and then the line is cut just after the last space that fit. Example: if "ab cd" fits
  // but "ab cd e" does not, "ab cd ef" gives "ab cd " and "ef". An empty string gives one empty
  // line.
  Vector result = new Vector();  
//if text is null then return the empty vector    
if (text == null) {
return result;  
}      
  boolean hasMore = true;
  int current = 0;
  int lineBreak = -1;      
  int nextSpace = -1;      
  while (hasMore) {  
    //repeatedly look for the next space returning the shortest string that is wider than the screen width and is terminated by a space  
    do {  
      // lineBreak is the last space known to fit; when it reaches the last character, the text is
      // finished.
      lineBreak = nextSpace;
      //have we reached the end of the text?  
      if (lineBreak == text.length() - 1) {
        hasMore = false;
        break;
      }

      nextSpace = text.indexOf(' ', lineBreak + 1);  
      if (nextSpace == -1) {
        // With no more spaces, the width is measured up to the last character.
        nextSpace = text.length() - 1;
      }
      int linewidth = font.substringWidth(text, current, nextSpace - current);  
      if (linewidth > width) {
        //found shortest string wider than the screen that is terminated by a space  
        break;
      }
    } while (true);  

    // Each line keeps its trailing space, and the next line starts right after it.
    String line = text.substring(current, lineBreak + 1);  
    result.addElement(line);
current = lineBreak + 1;  
}      
return result;
}


}
