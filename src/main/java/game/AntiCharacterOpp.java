/*
 * A falling enemy sprite that scrolls down the screen, plays its creature sound once when it comes
 * into view, turns to face toward or away from the monkey, and reports one collision with the
 * monkey per descent. The canvas calls incrDanceAntiCharacterFrames each tick. That method moves
 * the sprite and, once it reaches the bottom, clears its per-descent flags and calls
 * pickNewCharacter. pickNewCharacter reads the next entry of the canvas's shared character list,
 * swaps the image, and places the sprite one interval above the previous object in the canvas's
 * array, so the objects form a repeating chain.
 */
package game;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class AntiCharacterOpp extends Sprite
{    	
	public int delta = 0;
	public int deltaChange = 0;
	public int pY = 0;
	public boolean directionhandled = false;
	public boolean alreadycollided = false;
	public boolean specialState = false;
	public String newAntiCharacter[] = new String[3];
	public boolean visibility = true;
            /**
             * Entry count and values are not read anywhere in this class.
             */
            public int maceseq[] = {0, 0, 2, 2, 4, 4, 6, 6, 8};
            public int positionX = 0;
            public int positionY = 0;
            public int positionY1 = 0;
            public int position = 0;
            public float incr = 0;
            public int shakeStartFrameIndex = 0;
	public int shakeEndFrameIndex = 0;
	public int totalFrames = 0;
	public float startPosition = 0;
	public int  currentFrameIndex = 0;

          
            public long blastedTime = 0;
	public long flashTime = 0;

            public int objectnumber;
	public void setObjectNumber (int number)
	{
		objectnumber = number;
}
		public String music = "stopped";
		public void resetAllValues()
	{
		shakeStartFrameIndex = 0;
		shakeEndFrameIndex = 0;
		totalFrames = 0;
		currentFrameIndex = 0;
		visibility = true;
		face= "straight";
	        crowWidthStart = 9;
		crowWidthEnd = 200;
		
	}
	/**
	 * Keeps positionX/positionY in step with the Sprite's own position, so later ticks move from
	 * where the sprite really is.
	 */
	public void setPosition4Sprite(int x, int y)
	{

		positionX = x;
		positionY = y;

		super.setPosition(positionX, positionY);

	}
	public void setIncrement(float incr)
	{
		this.incr = incr;
	}
	/**
	 * Changes only the positionY field; the Sprite is not moved until setPosition4Sprite is
	 * called.
	 */
	public void incrementPos(float incr)
	{
		positionY = (int)(positionY+incr);
	}
	public AntiCharacterOpp(Image img, int w, int h, MyCanvas _p)
	{
		super(img, w, h);
		parent = _p;
		
	}
	
	int CreatureXPosIndex = 0;
	public void setXIndex(int i)
	{
		CreatureXPosIndex = i;
	}
	public int getXIndex()
	{
		return CreatureXPosIndex;
	}
	public void setName(String str)
	{
		name = str;
		
	}
	public void setType(String str)
	{
		type = str;

	}
	public String getType()
	{
		return type;
	
	}
	/**
	 * Writes delta, not deltaChange; incrDanceAntiCharacterFrames adds it to positionY each tick
	 * before the fixed fall step.
	 */
	public void setDeltaChangeValue(int deltaValue)
	{
		delta = deltaValue;
	}
	public int getDeltaChangeValue()
	{
		return delta;
	}
	public void setCategory(String str)
	{
		cat = str;

	}
	public void setVisibility(boolean bool)
	{
		visibility = bool;
	}
	public void setSide(String str)
	{
		side = str;
	}
	public String getSide()
	{
		return side;
	}
	public int getCurrentFrameIndex()
	{
		return currentFrameIndex;
	}
	public void setShakeFrameIndex(int start, int end)
	{
		shakeStartFrameIndex = start;
		shakeEndFrameIndex = end;
	}
	public void setState(String str)
	{
		state = str;

	}
	public void setTotalFrames(int frames)
	{
		totalFrames = frames;
	}
	/**
	 * Wraps to 0 rather than by remainder: with totalFrames 4, index 3 plus 1 gives 4 and wraps to
	 * 0, and index 3 plus 2 gives 5, which also becomes 0.
	 */
	public void incrFrame(int incrIndex)
	{
		currentFrameIndex = currentFrameIndex+ incrIndex ;
		if(currentFrameIndex > (totalFrames - 1))
		{
			currentFrameIndex = 0;
			
		}
		
		this.setFrame(currentFrameIndex);
	}
	/**
	 * Reuses this sprite as the next enemy from the canvas list; called only after the sprite has
	 * fallen past the bottom.
	 */
	public void pickNewCharacter()
	{

		// Wraps the shared index before it is read, so the list repeats from its start.
		if( parent.nextAntiCharacterOppCount >=  parent.s1_aCharArrOpp.length)
		{
			parent.nextAntiCharacterOppCount = 0;
		}
		

		System.out.println("AntiCharacterOpp down at "+positionY);
		boolean hide = false;

		specialState = true;
		resetAllValues();


		// An "empty" slot still needs a name and side for the lookups below, so it gets a squirrel
		// placeholder that is then hidden.
		if(parent.s1_aCharArrOpp[parent.nextAntiCharacterOppCount].equals("empty"))
		{
			newAntiCharacter[0] = "squirrel";
			newAntiCharacter[1] = "left"; 
			hide = true;	
		}
		else
		{
			newAntiCharacter = parent.split(parent.s1_aCharArrOpp[parent.nextAntiCharacterOppCount]);
		}
		
		String nCname = parent.getAntiCharacterName(newAntiCharacter[0]);
		String nCside = parent.getAntiCharacterSide(newAntiCharacter[1]);
		String nCtype= parent.getAntiCharacterType(nCname);
		updateSprite(nCname, nCside);
		setName(nCname);
		setType(nCtype);
		setSide(nCside);
		int resetY;

		System.out.println("down y position "+positionY);
		// Object 0 is placed above the last object in the array and every other object above its
		// predecessor. With interval 100 and the predecessor at y -50, resetY is -150.
		if(objectnumber == 0) 
		{
			resetY =  parent.antiCharObjectOpp[parent.antiCharObjectOpp.length - 1].positionY -  parent.interval; 
		}
		else

		{
                            resetY =  parent.antiCharObjectOpp[objectnumber-1].positionY - parent.interval;

		}
		setPosition4Sprite( parent.getAntiCharacterXPosition(getName(), getSide()), resetY);
		// Sets the frame count used as the modulus in incrDanceAntiCharacterFrames, so it must be
		// nonzero before the next tick.
		setShakeFrameIndex(0, parent.getAntiCharacterFrameCount(nCname) );
		if(hide)
		{
			setVisibility(false);
		}
		else 
			setVisibility(true);
		
		// Advanced after use, so each recycled sprite takes the next list entry in turn.
		parent.nextAntiCharacterOppCount++;
	}
	/**
	 * Chooses the sheet and frame size by name and side; any pair not listed here leaves the
	 * current image unchanged.
	 */
	public void updateSprite(String str, String str1)
	{

		if(str.equals("squirrel") && str1.equals("left") )
		{
			this.setImage( parent.squirrelImageLeft, 60, 55);

		}
		if(str.equals("squirrel") && str1.equals("right") )
		{
			this.setImage( parent.squirrelImageRight, 60, 55);
		}
		if(str.equals("snake") && str1.equals("left") )
		{
			this.setImage( parent.snakeImageLeft, 40, 40);
		}
		if(str.equals("snake") && str1.equals("right") )
		{
			this.setImage( parent.snakeImageRight, 40, 40);
		}
		if(str.equals("crow") && str1.equals("left") )
		{
			this.setImage( parent.crowImageLeft, 30, 30);
		}
		if(str.equals("crow") && str1.equals("right") )
		{
			this.setImage( parent.crowImageRight, 30, 30);
		}
		if(str.equals("dragonfly") && str1.equals("left") )
		{
			this.setImage( parent.dragonflyImageLeft, 60, 55);
		}
		if(str.equals("dragonfly") && str1.equals("right") )
		{
			this.setImage( parent.dragonflyImageRight, 60, 55);
		}
		if(str.equals("pillarhead") && str1.equals("left") )
		{
			this.setImage( parent.pillarLeftHead, 29,39);
		}
		if(str.equals("pillarhead") && str1.equals("right") )
		{
			this.setImage( parent.pillarRightHead, 29,39);
		}

	}
			/**
			 * Per-tick update. The "down" state set at recycle becomes "outofscreen" on the next
			 * tick, and that becomes "onscreen" once positionY is above 0. Between those steps the
			 * sprite either falls and is handled, or is recycled.
			 */
			public void incrDanceAntiCharacterFrames()
	{		  
		positionY =  positionY + getDeltaChangeValue();
		count++;
		currentFrameIndex++;  
		// Throws if shakeEndFrameIndex is 0, which resetAllValues sets until setShakeFrameIndex
		// runs.
		currentFrameIndex %= shakeEndFrameIndex; 
		this.setFrame(currentFrameIndex);
		this.setVisible(visibility);
		if( state == "outofscreen" )
		{
			 // Re-arms the sound while off screen, so it plays once per descent.
			 music = "stopped";
			if(positionY > 0)
			{
				state = "onscreen";
			}
		}
		else if(state == "down"  )
		{
                                 state = "outofscreen";
                                 currentFrameIndex = 0;
 		}
		// Falls by 7 plus the canvas speed each tick. With height 320 and speedIncr 3, y 311 gives
		// 321, which is not less than 320, so the else branch recycles the sprite.
		if(positionY + 7 +  parent.speedIncr < parent.height)
		{
			
			// Creatures that map to 404, such as pillarhead, make no sound.
			if(getCreatureID(name)!= 404 && state == "onscreen" && music == "stopped")
			{
				 parent.PlayCreatureSound(getCreatureID(name));
				 music = "started";
			}
			positionY = Math.min(parent.height, positionY + 7 +  parent.speedIncr);
			// Non-flying creatures keep side "same" or "opp" and only pick an x once. Flying
			// creatures also rewrite side to "left" or "right" so the sweep below can run.
			if(this.type.equals("fly") == false)
			{
				// "same" puts the creature on the monkey's half of the screen and "opp" on the
				// other half. directionhandled limits this to the first tick on screen in each
				// descent.
				if(this.getSide().equals("same") && directionhandled == false)
				{
					if ( parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX =  parent.getAntiCharacterXPosition(getName(), "left");
						updateSprite(getName(), "left");
					}
					else 
					{  
						positionX =  parent.getAntiCharacterXPosition(getName(), "right");
						updateSprite(getName(), "right");
					}
					directionhandled = true;
				}
				
				else if(this.getSide().equals("opp") && directionhandled == false)
				{
					if ( parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX =  parent.getAntiCharacterXPosition(getName(), "right");
						updateSprite(getName(), "right");
					}
					else 
					{  
						positionX =  parent.getAntiCharacterXPosition(getName(), "left");
						updateSprite(getName(), "left");
					}	
					directionhandled = true;
				}
				setPosition4Sprite(positionX, positionY);
			}
			else
			{
				if(this.getSide().equals("same") && directionhandled == false)
				{
					if ( parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX =  parent.getAntiCharacterXPosition(getName(), "left");
						updateSprite(getName(), "left");
						setSide("left");
					}
					else 
					{  
						positionX =  parent.getAntiCharacterXPosition(getName(), "right");
						updateSprite(getName(), "right");
						setSide("right");
					}
					directionhandled = true;
				}
				
				else if(this.getSide().equals("opp") && directionhandled == false)
				{
					if ( parent.getMonkeyPosition() < parent.getWidth()/2)
					{
						positionX =  parent.getAntiCharacterXPosition(getName(), "right");
						updateSprite(getName(), "right");
						setSide("right");
					}
					else 
					{  
						positionX =  parent.getAntiCharacterXPosition(getName(), "left");
						updateSprite(getName(), "left");
						setSide("left");
					}
					directionhandled = true;
				}
				// flying creatures sweep sideways and turn around at the edges
				if(side.equals("left") && !alreadycollided)
				{
					
				if(crowWidthStart <190)
				{// increasing 
				
					setPosition4Sprite(crowWidthStart, positionY);
					crowWidthStart = crowWidthStart + 9;
					crowWidthEnd = 190;
					
				}
				else 
				{
					
					if(!face.equals("opposite"))
					{
						if(name.equals("crow"))
						{
							this.setImage( parent.CrowRightImage, 30,30);
						}
						if(name.equals("dragonfly"))
						{
							this.setImage( parent.dragonflyImageRight, 60, 55);
						}
						face = "opposite";
					}
				
				if(crowWidthEnd > 9)
				{// decreasing
					setPosition4Sprite(crowWidthEnd, positionY);
					crowWidthEnd = crowWidthEnd - 9;
					
				}
				else 
				{
					crowWidthStart = 9;
					face = "straight";
					if(name.equals("crow"))
					{ 
						this.setImage( parent.CrowLeftImage, 30,30);
					}
					if(name.equals("dragonfly"))
					{
							this.setImage( parent.dragonflyImageLeft, 60, 55);
					}
				}
					
			}
                                                }
				// Right-side flyers first step left from crowWidthEnd, which is 200 after
				// resetAllValues, to 11. They then flip and step right from 9 to 189, and reset
				// crowWidthEnd to 190 for the next leftward pass.
				if(side.equals("right") && !alreadycollided)
				{
					if(crowWidthEnd > 9)
					{// decreasing
					
						setPosition4Sprite(crowWidthEnd, positionY);
						crowWidthEnd = crowWidthEnd - 9;
						crowWidthStart = 9;
						
					}
					else 
					{
						
						if(!face.equals("opposite"))
						{
							if(name.equals("crow"))
							{
								this.setImage( parent.CrowLeftImage, 30,30);
							}
							if(name.equals("dragonfly"))
							{
									this.setImage( parent.dragonflyImageLeft, 60, 55);
							}
							face = "opposite";
						}
					if(crowWidthStart < 190)
					{// increasing
					
						setPosition4Sprite(crowWidthStart, positionY);					
						crowWidthStart = crowWidthStart+  9;
						
					}
					else 
					{
						crowWidthEnd = 190;
						face = "straight";
						if(name.equals("crow"))
						{ 
							this.setImage( parent.CrowRightImage, 30,30);
						}
						if(name.equals("dragonfly"))
						{
								this.setImage( parent.dragonflyImageRight, 60, 55);
						}
					}
					}
				}
			}	
                			// Collisions are ignored in demo and carpet modes. alreadycollided
                			// allows one report per descent, and only while the sprite is visible.
                			if(!parent.demoMode && !parent.carpetMode)
                			{
				if(alreadycollided == false && visibility == true && collidesWith(parent.MonkeySprite, true))
				{
					System.out.println("Collision occured with AntiChacter \n Name:"+getName());
					parent.collisionHandler("anticharacter",getName(),positionX, positionY);
					if( parent.fallingstate == false)
					{
						// Unless the monkey is falling, the creature is moved to x -500 so it
						// stays on its row but leaves view. Pillarhead stays in place.
						if(!getName().equals("pillarhead"))
						{
							
							setPosition4Sprite(-500, positionY);}
							
						System.out.println("object is in falling state");
					}
					alreadycollided = true;
				}
                          		} 
		

		}
		else 
		{
			// Clears the per-descent flags before recycling, so the new creature can pick a
			// direction and collide again.
			visibility = true;
			state = "down";
			pY = 0;
			alreadycollided = false;
			directionhandled = false;
			pickNewCharacter();
		}
	}

	public Image getOtherFace(Sprite sp){
        return null;        
	
	}
	/**
	 * Any name not listed returns 404, which the sound check treats as silent.
	 */
	public int getCreatureID(String name)
	{
		if(name.equals("squirrel"))
				return 0;
		else if(name.equals("snake"))
			return 1;
		else if(name.equals("dragonfly"))
			return 2;
		else if(name.equals("crow"))
		return 3;
		else
			return 404;
	}
public String getName()
	{
		return name;
	}
	String name;
	 MyCanvas parent;
	Timer tm ;
	int i = 0;
	int j = 0;
	 int scnY ;
	  public static boolean flag = true;
	  public static boolean press = false;
	  boolean blnover = false;
	 	 Random rn; 
	 	  int random = 0;
	 	  int count = 0;
	 	  int macenum = 0;
		String type="";
		String cat = "";
		String state = "";
		String side = "";
		String face = "straight";
                            public int crowWidthStart = 9;
		public int crowWidthEnd = 200;



}
