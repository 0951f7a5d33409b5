/*
 * Animates one falling obstacle creature, reading images, speed, spawn data and the monkey sprite
 * from the owning MyCanvas. Each tick of incrDanceAntiCharacterFrames advances the animation frame
 * and moves the sprite down. It also picks a left or right column once per pass relative to the
 * monkey, sweeps flying types sideways and tests for a hit. At the bottom the sprite recycles
 * itself through pickNewCharacter, taking the next spawn entry and restarting interval pixels
 * above its neighbour in the canvas's antiCharObject array, so the objects fall as a spaced chain.
 * The spawn index nextAntiCharacterCount lives on the canvas and is advanced by every recycle.
 */
package game;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class AntiCharacter extends Sprite {
	public int deltaChange = 0;
	public int pY = 0;
	/**
	 * Set once the column for the current pass is chosen, so the side is not picked again while
	 * the monkey moves; it is cleared on recycle.
	 */
	public boolean directionhandled = false;
	/**
	 * Set after a hit, so the monkey is struck at most once per pass and flying sweeps freeze; it
	 * is cleared on recycle.
	 */
	public boolean alreadycollided = false;
	public boolean specialState = false;
	public String[] newAntiCharacter = new String[3];
	public boolean visibility = true;
	public int[] maceseq = {0,0,2,2,4,4,6,6,8};
	public int positionX = 0;
	public int positionY = 0;
	public int positionY1 = 0;
	public int position = 0;
	public float incr = 0;
	public int shakeStartFrameIndex = 0;
	public int shakeEndFrameIndex = 0;
	public int totalFrames = 0;
	public float startPosition = 0;
	public int currentFrameIndex = 0;
	public long blastedTime=0;
	public long flashTime = 0;
	/**
	 * Holds stopped or started and limits the creature sound to one play per pass on screen.
	 */
	public String music ="stopped"; 
	String name = "";
	int CreatureXPosIndex = 0;
	MyCanvas parent;
	Timer tm;
	int i=0;
	int j=0;
	int scnY ; 
	public static boolean flag = true;
	public static boolean press = false;
	boolean blnover;
	Random rn;
	int random ;     
	    int count = 0;
	    int macenum = 0;
	    String type = "";
	    String cat = "";
	    /**
	     * Pass state: down right after a recycle, then outofscreen, then onscreen once positionY
	     * becomes positive.
	     */
	    String state = ""; 
	    String side = "";
	    /**
	     * Marks the return leg of a flying sweep, so the image is flipped only once per leg.
	     */
	    String face = "straight";
	    /**
	     * X bounds of the flying sweep, stepped by 9 each tick; they also serve as the position
	     * cursors for each leg.
	     */
	    public int crowWidthStart = 9;
	    public int crowWidthEnd = 200;
	    /**
	     * Index of this sprite in the canvas's antiCharObject array; pickNewCharacter uses it to
	     * find the object to line up behind.
	     */
	    public int objectnumber;
	public void setObjectNumber(int number){
		
		objectnumber = number;
	}
	/**
	 * Resets only the animation and sweep fields; position, state and collision flags are left to
	 * the caller.
	 */
	public void resetAllValues()
	{
		shakeStartFrameIndex = 0;
		shakeEndFrameIndex = 0;
		totalFrames = 0;
		currentFrameIndex = 0;
		visibility = true;
		face = "straight";
		crowWidthStart = 9;
		crowWidthEnd = 200;
	}
	/**
	 * Keeps positionX and positionY in step with the drawn sprite, because the movement code reads
	 * these fields rather than the sprite's coordinates.
	 */
	public void setPosition4Sprite(int x1,int y1)
	{
		this.positionX = x1;
		this.positionY = y1;
		setPosition(positionX,positionY);
	}
	public void setIncrement(float i)
	{
		incr = i;
	}
	/**
	 * Changes only the field, not the drawn sprite, and truncates: positionY 10 plus 3.7 becomes
	 * 13.
	 */
	public void incrementPos(float i)
	{
		positionY = (int)(positionY+i);
	}
	public void setXIndex(int i)
	{
		CreatureXPosIndex = i;
	}
	public int getXIndex()
	{
		return CreatureXPosIndex;
	}
	public void setName(String s)
	{
		name = s;
	}
	public void setType(String s)
	{
		type = s;
	}
	public String getType()
	{
		return type;
	}
	public void setCategory(String s)
	{
		cat  = s;
	}
	public void setSide(String s)
	{
		side = s ;
	}
	public void setVisibility(boolean bool)
	{
		visibility = bool;
	}
	public String getSide()
	{
	    return side;
	}
	public int getCurrentFrameIndex()
	{
		return currentFrameIndex;
	}
	public void setShakeFrameIndex(int start,int end)
	{
		shakeStartFrameIndex = start;
		shakeEndFrameIndex = end;
	}
	public void setState(String s)
	{
		state = s;
	}
	public void setTotalFrames(int frames)
	{
		totalFrames = frames;
	}
	/**
	 * Cuts img into w by h frames; ref supplies every image, size and game flag the movement code
	 * reads.
	 */
	public AntiCharacter(Image img, int w, int h, MyCanvas ref) {
		super(img, w, h);
		this.parent = ref;
	}
	/**
	 * Wraps to 0 instead of using a modulo: with totalFrames 4, index 3 plus 2 gives 5, which
	 * becomes 0 rather than 1.
	 */
	public void incrFrame(int incrIndex){

		currentFrameIndex = currentFrameIndex+incrIndex;
		if(currentFrameIndex > (totalFrames-1))
				currentFrameIndex = 0;
		setFrame(currentFrameIndex);
	}
	public void pickNewCharacter()
	{
	    System.out.println("Picking new");
	    // Once the spawn list is used up, advance the scene, let the canvas switch gameplay, and
	    // restart the list at 0.
	    if(parent.nextAntiCharacterCount >= parent.s1_aCharArr.length)
	    {
	        parent.sceneCount = parent.sceneCount+1;
	        parent.gamePlaySelector("TrialVersion");
	        parent.nextAntiCharacterCount = 0;
	    }
	    System.out.println("AntiCharacter down at "+positionY);
	    boolean hide = false;
	    specialState = true;
	    resetAllValues();
	    // An empty slot still needs a valid sprite, so it is dressed as a left-facing squirrel and
	    // hidden for this pass.
	    if(parent.s1_aCharArr[parent.nextAntiCharacterCount].equals("empty"))
	    {
	        newAntiCharacter[0] = "squirrel";
	        newAntiCharacter[1] = "left";
	        hide = true;
	    }
	    else
	    {
	        // Only the first two parts are read below, as a name code and a side code that the
	        // canvas maps to real values.
	        newAntiCharacter =  parent.split(parent.s1_aCharArr[parent.nextAntiCharacterCount]);
	    }
	    String name = parent.getAntiCharacterName(newAntiCharacter[0]);
	    String side = parent.getAntiCharacterSide(newAntiCharacter[1]);
	    String type = parent.getAntiCharacterType(name);
	    updateSprite(name,side);
	    setName(name);
	    setType(type);
	    setSide(side);
	    int resetY;
	    System.out.println("down y position "+positionY);
	    // Object 0 lines up behind the last array entry, and every other object behind its
	    // predecessor; with that object at y -40 and interval 150, the new y is -190, above the
	    // top edge.
	    if(objectnumber == 0){
	        resetY = (parent.antiCharObject[parent.antiCharObject.length-1].positionY-parent.interval);
	        System.out.println("AntiCharacter"+objectnumber+"  has been reset to "+parent.antiCharObject[parent.antiCharObject.length-1].positionY+" -"+parent.interval+" ="+resetY);
	    }
	    else {
	        resetY = parent.antiCharObject[objectnumber-1].positionY-parent.interval;
	        System.out.println("AntiCharacter"+objectnumber+"  has been reset to "+parent.antiCharObject[objectnumber-1].positionY+" -"+parent.interval+" ="+resetY);
	    }
	    setPosition4Sprite(parent.getAntiCharacterXPosition(getName(),getSide()),resetY);
	    // The creature's frame count becomes the modulo bound for the dance animation.
	    setShakeFrameIndex(0,parent.getAntiCharacterFrameCount(name));
	    if(hide)
	        setVisibility(false);
	    else
	        setVisibility(true);
	    // Advanced after use, so whichever object recycles next takes the following entry.
	    parent.nextAntiCharacterCount = parent.nextAntiCharacterCount + 1;
	}
	/**
	 * Name and side choose both the image and the frame size; an unknown pair leaves the current
	 * image in place.
	 */
	public void updateSprite(String s,String d)
	{
		if(s.equals("squirrel")&& d.equals("left")){
			this.setImage(parent.squirrelImageLeft,60,55);
		}
		if(s.equals("squirrel")&& d.equals("right")){
			this.setImage(parent.squirrelImageRight,60,55);
		}
		if(s.equals("snake")&& d.equals("left")){
			this.setImage(parent.snakeImageLeft,40,40);
		}
		if(s.equals("snake")&& d.equals("right")){
			this.setImage(parent.snakeImageRight,40,40);
		}
		if(s.equals("crow")&& d.equals("left")){
			this.setImage(parent.crowImageLeft,30,30);
		}
		if(s.equals("crow")&& d.equals("right")){
			this.setImage(parent.crowImageRight,30,30);
		}
		if(s.equals("dragonfly")&& d.equals("left")){
			this.setImage(parent.dragonflyImageLeft,60,55);
		}
		if(s.equals("dragonfly")&& d.equals("right")){
			this.setImage(parent.dragonflyImageRight,60,55);
		}
		if(s.equals("pillarhead")&& d.equals("left")){
			this.setImage(parent.pillarLeftHead,29,39);
		}
		if(s.equals("pillarhead")&& d.equals("right")){
			this.setImage(parent.pillarRightHead,29,39);
		}
	}
	
	/**
	 * Runs once per tick and requires shakeEndFrameIndex above zero, otherwise the modulo throws
	 * ArithmeticException.
	 */
	public void incrDanceAntiCharacterFrames()
	{
		count++;
		currentFrameIndex++;
		currentFrameIndex = currentFrameIndex%shakeEndFrameIndex;
		setFrame(currentFrameIndex);
		setVisible(visibility);
		// The sound flag is re-armed while off screen, and the state moves on only after the
		// sprite drops past the top edge.
		if(state == "outofscreen")
		{
			music = "stopped";
			if(positionY > 0){
				state = "onscreen";
			}
		}
		else
			if(state == "down")
			{
				// The tick after a recycle moves the state on and restarts the animation at frame
				// 0.
				state = "outofscreen";
				currentFrameIndex = 0;
			}
		// Moves while one more step of 7 plus speedIncr stays above the canvas height; otherwise
		// the else branch recycles the sprite.
		if(positionY+7+parent.speedIncr < parent.height)
		{
			// Names that map to 404, pillarhead included, play no sound.
			if(getCreatureID(name) != 404)
				if(state == "onscreen")
					if (music == "stopped"){
						parent.PlayCreatureSound(getCreatureID(name));
						music = "started";
					}	
			// Example: positionY 100 with speedIncr 3 moves to 110.
			positionY =  (int) Math.min(parent.height, (positionY+7+parent.speedIncr));
			//get the position of the monkey in the scene
			//based on wich proper side for anticharacter is deicided
			if(!(type.equals("fly")))
			{
				// same puts the creature in the monkey's half of the screen and opp in the other
				// half, judged by the monkey's x against half the width.
				if(getSide().equals("same") && directionhandled == false)
				{
					if (parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX = parent.getAntiCharacterXPosition(getName(),"left");
						updateSprite(getName(),"left");
					}
					else
					{
						positionX = parent.getAntiCharacterXPosition(getName(),"right");
						updateSprite(getName(),"right");
					}
					directionhandled = true;
				}
				else
					if(getSide().equals("opp") && directionhandled == false)
					{
						if (parent.getMonkeyPosition() < parent.getWidth()/2)
						{
							positionX = parent.getAntiCharacterXPosition(getName(),"right");
							updateSprite(getName(),"right");
						}
						else
						{
							positionX = parent.getAntiCharacterXPosition(getName(),"left");
							updateSprite(getName(),"left");
						}
						directionhandled = true;			
					}		
				setPosition4Sprite(positionX,positionY);
			}
			else
			{
				//for flying objects side is determined based on sprite image flippped
				//postion side needs to be chnaged
				if(getSide().equals("same") && directionhandled == false)
				{
					if (parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX = parent.getAntiCharacterXPosition(getName(),"left");
						updateSprite(getName(),"left");
						setSide("left");				
					}
					else
					{
						positionX = parent.getAntiCharacterXPosition(getName(),"right");
						updateSprite(getName(),"right");
						setSide("right");				
					}
					directionhandled = true;
				}
				else
					if(getSide().equals("opp") && directionhandled == false)
					{
						if (parent.getMonkeyPosition() < parent.getWidth()/2)
						{
							positionX = parent.getAntiCharacterXPosition(getName(),"right");
							updateSprite(getName(),"right");
							setSide("right");					
						}
						else
						{
							positionX = parent.getAntiCharacterXPosition(getName(),"left");
							updateSprite(getName(),"left");
							setSide("left");
						}
						directionhandled = true;			
					}		
				// From the left, the sweep runs right through x 9, 18, up to 189, flips the image,
				// then runs back from 190 down to 10. Resetting crowWidthStart to 0 starts the
				// next forward leg at x 0.
				if(side.equals("left") && alreadycollided == false)
				{
					if(crowWidthStart < 190)		
					{
						setPosition4Sprite(crowWidthStart,positionY);		
						crowWidthStart+=9;
						crowWidthEnd = 190;
					}
					else
					{
						if(!face.equals("opposite"))
						{
							if(name.equals("crow"))
							{
								setImage(parent.CrowRightImage,30,30);
							}
							if(name.equals("dragonfly"))
							{
								setImage(parent.dragonflyImageRight,60,55);
							}
							face = "opposite";
						}					
						if(crowWidthEnd > 9)
						{
							setPosition4Sprite(crowWidthEnd,positionY);
							crowWidthEnd-=9;
						}
						else
						{
							crowWidthStart = 0;
							face = "straight";
							if(name.equals("crow"))
							{
								setImage(parent.CrowLeftImage,30,30);
							}
							if(name.equals("dragonfly"))
							{
								setImage(parent.dragonflyImageLeft,60,55);
							}
						}
					}
				}
				// From the right, the sweep mirrors this: it runs from crowWidthEnd (200 after a
				// reset) down to 11, flips, then runs up from 9 to 189 before resetting
				// crowWidthEnd to 190.
				if(side.equals("right") && alreadycollided == false)
				{
					if(crowWidthEnd > 9)
					{
						setPosition4Sprite(crowWidthEnd,positionY);
						crowWidthEnd-=9;
						crowWidthStart = 9;
					}
					else
					{
						if(!face.equals("opposite"))
						{
							if(name.equals("crow"))
							{
								setImage(parent.CrowLeftImage,30,30);
							}
							if(name.equals("dragonfly"))
							{
								setImage(parent.dragonflyImageLeft,60,55);
							}
							face = "opposite";
						}			
						if(crowWidthStart < 190)
						{
							setPosition4Sprite(crowWidthStart,positionY);		
							crowWidthStart+=9;
						}
						else
						{
							crowWidthEnd = 190;
							face = "straight";
							if(name.equals("crow"))
							{
								setImage(parent.CrowRightImage,30,30);
							}
							if(name.equals("dragonfly"))
							{
								setImage(parent.dragonflyImageRight,60,55);
							}
						}	
					}	
				}
			}	
			// Hits are tested only in normal play, once per pass and only while visible, so hidden
			// empty slots never collide.
			if(parent.demoMode == false && parent.carpetMode == false && alreadycollided == false && visibility == true)
			{
				// Pixel-level test against the opaque pixels of the monkey sprite.
				if(this.collidesWith(parent.MonkeySprite,true))
				{
					System.out.println("Collision occured with AntiChacter \n Name:"+getName());
					parent.collisionHandler("anticharacter",getName(),positionX,positionY);
					// Read after collisionHandler has run. Unless the canvas is in its falling
					// state, every creature except pillarhead moves to x -500, off the left edge,
					// for the rest of the pass.
					if(parent.fallingstate == false)
					{
						if(getName().equals("pillarhead") == false)
						{
							setPosition4Sprite(-500,positionY);
						}
						System.out.println("object is in falling state");
					}
					alreadycollided = true;
					
				}	
			}		
		}
		else
		{
			// Reached the bottom: clear the per-pass flags and recycle this sprite to the top of
			// the chain.
			visibility = true;
			state = "down";
			pY = 0;
			alreadycollided = false;
			directionhandled = false;
			pickNewCharacter();
		}	
	}
	public String getName()
	{
		return name;
	}
	public Image getOtherFace(Sprite s)
	{
		return null;
	}
	/**
	 * Maps a name to sound id 0 to 3, or 404 for any other name, which the caller treats as no
	 * sound.
	 */
	public int getCreatureID(String creature)
	{
		if(creature.equals("squirrel"))
		{
			return 0;
		}
		else
			if(creature.equals("snake"))
			{
				return 1;
			}
			else
				if(creature.equals("dragonfly"))
				{
					return 2;
				}
				else
					if(creature.equals("crow"))
					{
						return 3;
					}
		return 404;	
	}
	

}
