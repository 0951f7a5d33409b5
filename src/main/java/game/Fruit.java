/*
 * A falling fruit sprite that is reused over and over. On each tick, incrDanceFruitFrames advances
 * the animation and moves the sprite down by 7 plus the canvas speed increment. A ground fruit
 * picks its left or right lane once per fall, from the monkey's position, and a hit on the monkey
 * sprite is reported to the canvas. When the next step would reach the canvas height, the fruit
 * clears its flags and calls pickNewFruit. That reads the next entry of the canvas fruit list
 * through the shared nextFruitCount index and places the fruit one interval above the fruit before
 * it in fruitObject.
 */
package game;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Fruit: Implements the Item, extending the Sprite, to hold information for the Mobiles in the screen
 * 		This Item holds the information of xPos, yPos, state, frame etc in addition to that of 
 * 		information held bt the Sprite.
 */
public class Fruit extends Sprite {

	/**
	 * Set once the lane of a "same" or "opp" fruit has been chosen on this fall, so the lane is
	 * not chosen again on every tick; it is cleared when the fruit is reused.
	 */
	public boolean directionhandled = false;
	/**
	 * Keeps a single fall from reporting more than one collision to the canvas; it is cleared when
	 * the fruit is reused.
	 */
	public boolean alreadycollided = false;
	public boolean specialState = false;
	public String[] newFruitString = new String[2];
	/**
	 * Copied onto the Sprite on every animation tick; it is false while the slot holds an "empty"
	 * list entry.
	 */
	public boolean visibility = true;
	public int[] maceseq = new int[]{0,0,2,2,4,4,6,6,8};
	public int positionX,positionY,positionY1,position;
	public float incr;
	public int shakeStartFrameIndex, shakeEndFrameIndex;
	public int totalFrames;
	public float startPosition;
	public int currentFrameIndex;
	public long blastedTime;
	public long flashTime;
	public String music = "stopped";// FOR MUSIC

	String name;
	int CreatureXPosIndex = 0;	
	MyCanvas parent;
	Timer tm;
	int i =0,j=0;
	int scnY;
	public static boolean flag = true;
	public static boolean press=false;
	
	boolean blnover;
	Random rn;
    int random;
	int count=0,macenum=0;
    String type="", cat="", state="", side="", face = "straight"; 
    
    public int crowWidthStart = 20, crowWidthEnd = 340, objectnumber;
   
	public Fruit(Image img, int width, int height, MyCanvas myCanvas) {
		super(img, width, height);
		parent = myCanvas;
	}

	public void setObjectNumber(int i){
		objectnumber = i;
	}
//set initial value for flells
	public void resetAllValues() {
        // Zeroing shakeEndFrameIndex is only safe because pickNewFruit sets it again from the
        // frame count before the next animation tick uses it as a modulus.
        shakeStartFrameIndex=0;
        shakeEndFrameIndex=0;
        totalFrames=0;
        currentFrameIndex = 0;       
        visibility = true;
        face = "straight";
	}
 
	public void setPosition4Sprite(int posX, int posY) {
		// Keeps the positionX and positionY fields in step with the Sprite; incrementPos changes
		// only positionY and leaves the Sprite where it is.
		positionX = posX;
		positionY = posY;
		super.setPosition(posX, posY);
	}

	public void setIncrement(float inc) {
		incr = inc;
	}

	public void incrementPos(float inc) {
		positionY = (int) (positionY + inc);
	}
	
	public void setXIndex(int id) {
		CreatureXPosIndex = id;
	}

	public int getXIndex() {
		return CreatureXPosIndex;
	}
	
	public void setName(String n) {
		name = n;
	}

	public void setType(String t) {
		type = t;
	}

	public void setCategory(String c) {
		cat = c;
	}

	public void setSide(String sd) {
		side = sd;
	}
    
    public void setVisibility(boolean view){
       visibility = view;
    }

	public String getSide() {
		return side;
	}

	public int getCurrentFrameIndex(){
       return currentFrameIndex;
    }
    
	public void setShakeFrameIndex(int start,int end){
       shakeStartFrameIndex = start;
       shakeEndFrameIndex = end;
    }
    
	public void setState(String s) {
		state = s;
	}
	
    public void setTotalFrames(int numframes){
       totalFrames = numframes;
    }
    
    public void incrFrame(int incr){
       currentFrameIndex += incr;
       // Wraps back to frame 0 past the last frame; with totalFrames 4, index 3 plus 1 gives 4,
       // which is more than 3, so it becomes 0.
       if(currentFrameIndex > (totalFrames-1)){
          currentFrameIndex = 0;
       }
       super.setFrame(currentFrameIndex);
    }

 //function to pick the next fruit from the fruit definitions and place it above the previous fruit object
    public void pickNewFruit(){
    	boolean invisibleFruit = false;
    	// Going back to 0 once the index reaches the list length makes the fruit list repeat
    	// without end.
    	if(parent.nextFruitCount >= parent.s1_fruitsArr.length) {
    		// this means that the last in the series has come over , so restart this
    		parent.nextFruitCount = 0;
    	}
        System.out.println("fruit down at "+positionY);
        invisibleFruit = false;
        specialState = true;                        
        resetAllValues();
/************************************************************************
	 *       picks up a particular fruit string
		 *       and places it on the screen
		 * 		Basic Flow:
		 * 			Read String
		 * 			Decide Fruit to be released
		 * 			Set Position of Fruit on screen 
		 * 			Set Position of Fruit on sprite
		 ************************************************************************/
        if(parent.s1_fruitsArr[parent.nextFruitCount].equals("empty")) {
        	// An "empty" entry is still set up as a centred banana, so the slot keeps its spacing
        	// in the column, and is then hidden below.
        	newFruitString[0] = "banana";
        	newFruitString[1] = "c";
        	invisibleFruit = true;
        } else {
       	 	// Any other entry is split into a fruit code and a side code, which the canvas turns
       	 	// into a name and a side.
       	 	newFruitString = parent.split(parent.s1_fruitsArr[parent.nextFruitCount]);        	
        }
        
        String fruitName = parent.getFruitName(newFruitString[0]);
        String side = parent.getFruitSide(newFruitString[1]);
        String type = parent.getFruitType(fruitName);
        updateSprite(fruitName);
        setName(fruitName);
        setType(type);
        setSide(side);
        int yPos;
        // Fruits are stacked one interval apart, and object 0 follows the last array element, so
        // the pool forms a ring; a predecessor at y -100 with interval 150 gives -250.
        if(objectnumber==0){
         	yPos = (parent.fruitObject[parent.fruitObject.length-1].positionY - parent.interval); 
        }
        else{
        	yPos = (parent.fruitObject[objectnumber -1].positionY - parent.interval); 
        }
        this.setPosition4Sprite(parent.getFruitXPosition(getName(),getSide()),yPos);
        setShakeFrameIndex(0, parent.getFruitFrameCount(fruitName));
        // an "empty" entry keeps its slot but stays hidden
      if(invisibleFruit)
    	setVisibility(false);
      else
    	    setVisibility(true);
      // The index is advanced only after the entry is used, so the next fruit to be reused reads
      // the following entry.
      parent.nextFruitCount++;
  }
    
    /**
     * updateSprite(String)
     * Sets the sprite image for the given Fruit Item
     *      
     * @param fruittype Name of the fruit to work on
     */
    public void updateSprite(String fruittype) {
    	// Each image is cut into frames of a fixed size; a name that matches none of these keeps
    	// the image it had.
    	if(fruittype.equals("banana"))
    		setImage(parent.bananaImage,60,55);
    	if(fruittype.equals("coconut"))     
    	    setImage(parent.coconutImage,80,80);
    	if(fruittype.equals("pineapple"))
    		setImage(parent.pineappleImage,80,80);     
    	if(fruittype.equals("watermelon"))
    	    setImage(parent.watermelonImage,60,55);     
    }
    
    /**
     * Only crow and dragonfly count as "fly". A "fly" fruit is not moved or given a lane by
     * incrDanceFruitFrames. pickNewFruit takes its type from the canvas and not from this method.
     */
    public String getFruitType(String fruitName){
        if (fruitName.equals("crow"))
         return "fly";
        else if (fruitName.equals("dragonfly"))
           return "fly";
        else
           return "crawl";
     }
    public void incrDanceFruitFrames(){
       System.out.println(" Fruit in action Name "+name+"YPos "+positionY+" state "+state); 
       count ++;
       currentFrameIndex++;
       // Frames cycle modulo the frame count; with 4 frames, index 3 goes to 4 and then wraps to
       // 0.
       currentFrameIndex = currentFrameIndex % shakeEndFrameIndex;
       super.setFrame(currentFrameIndex);
       super.setVisible(visibility);
       // A fruit moves from "down" to "outofscreen" on the tick after it is reused, and from
       // "outofscreen" to "onscreen" once its y is above 0.
       if(state=="outofscreen"){
           music = "stopped";
           if(positionY > 0){
              state = "onscreen";
           }
        } else if (state=="down"){
            state = "outofscreen";
            currentFrameIndex = 0;            
        }
       // With height 320 and speedIncr 5, a fruit at 300 moves to 312. A fruit at 310 would reach
       // 322, so it is reused.
       if((positionY+7+parent.speedIncr)<parent.height) {
    	   // The music flag turns to "started" only while the fruit is on screen and its id is not
    	   // 404.
    	   if(parent.getFruitID(name)!= 404)			// FOR MUSIC
    		   if(state=="onscreen" && music=="stopped"){
    			   music = "started";
    		   }
           // Math.min keeps the new y from going past the canvas height.
           positionY = Math.min(parent.height, positionY+7+parent.speedIncr);
           if(!type.equals("fly")){
				// A "same" fruit takes the lane on the monkey's half of the screen, and an "opp"
				// fruit takes the other half.
				if (getSide().equals("same")&& !directionhandled){				    
				   if (parent.getMonkeyPosition() < (parent.getWidth() / 2)) {
					   positionX = parent.getFruitXPosition(getName(), "cl");
	                   updateSprite(getName());
				   } else {
					   positionX = parent.getFruitXPosition(getName(), "cr");
	                   updateSprite(getName());
				   }
				   directionhandled = true;
				}else if(getSide().equals("opp")&& !directionhandled){					 
				   if (parent.getMonkeyPosition() < (parent.getWidth() / 2)) {
					   positionX = parent.getFruitXPosition(getName(), "cr");
	                   updateSprite(getName());
	               } else {
	            	   positionX = parent.getFruitXPosition(getName(), "cl");
	                   updateSprite(getName());
				   }
				   directionhandled = true;
				} 
            	// The Sprite is moved to the new y, and to the lane x if one was chosen.
            	this.setPosition4Sprite(positionX, positionY);				
			}
           //handle collisions.
            if(parent.carpetMode == false){	// no collisions in carpet mode
               if(alreadycollided == false){
                  if((visibility)&&(this.collidesWith( parent.MonkeySprite, true ))){
                     parent.collisionHandler("fruit",this.getName(),this.positionX,this.positionY);
                     // Moving the fruit to x -500 takes it off screen for the rest of its fall.
                     this.setPosition4Sprite(-500, this.positionY);
                     alreadycollided = true;
                  }
               }
            }
        }else{
           // Clearing these flags readies the fruit for its next fall before pickNewFruit gives it
           // a new entry.
           alreadycollided = false;
           visibility = true;
           directionhandled = false;
           state = "down";
           this.pickNewFruit();
        }
    }	    
    
    /**
     * getName()
     * @return name of the Fruit Item on the screen
     */
    
    public String getName() {
		return name;
	}
    
}
