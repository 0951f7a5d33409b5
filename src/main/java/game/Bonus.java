package game;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Bonus: Implements the Item, extending the Sprite, to hold information for the Mobiles in the screen
 * 		This Item holds the information of xPos, yPos, state, frame etc in addition to that of 
 * 		information held bt the Sprite.
 */
public class Bonus extends Sprite {

	public boolean directionhandled = false;
	public boolean alreadycollided = false;
	public boolean specialState = false;
	public String[] newBonusString = new String[2];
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
    
    public int crowWidthStart = 20, crowWidthEnd = 340, objectnumber, bellsY = 480;
   
	public Bonus(Image img, int width, int height, MyCanvas myCanvas) {
		super(img, width, height);
		parent = myCanvas;
	}

	public void setObjectNumber(int i){
		objectnumber = i;
	}
//set initial value for flells
	public void resetAllValues() {
        shakeStartFrameIndex=0;
        shakeEndFrameIndex=0;
        totalFrames=0;
        currentFrameIndex = 0;       
        visibility = true;
        face = "straight";
	}
 
	public void setPosition4Sprite(int posX, int posY) {
		positionX = posX;
		positionY = posY;
		super.setPosition(positionX, positionY);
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
    
    /**
     * Any overshoot past the last frame restarts at 0 rather than wrapping, e.g. totalFrames 4,
     * index 3, incr 2 gives 0, not 1.
     */
    public void incrFrame(int incr){
       currentFrameIndex += incr;
       if(currentFrameIndex > (totalFrames-1)){
          currentFrameIndex = 0;
       }
       super.setFrame(currentFrameIndex);
    }

 //function to pick the next bonus from the bonus definitions and place it above the previous bonus object
    public void pickNewBonus(){
    	boolean invisibleBonus = false;
    	// Wrap before the array read below; a count equal to the length would throw
    	// ArrayIndexOutOfBoundsException.
    	if(parent.nextBonusCount>=parent.s1_bonusArr.length) {
    		// this means that the last in the series has come over , so restart this
    		parent.nextBonusCount = 0;
    	}    	
        System.out.println("Bonus down at "+positionY);
        invisibleBonus = false;
        specialState = true;                        
        resetAllValues();
/************************************************************************
	 *       picks up a particular bonus string
		 *       and places it on the screen
		 * 		Basic Flow:
		 * 			Read String
		 * 			Decide Bonus to be released  - treasure / Coin
		 * 			Set Position of Bonus on screen 
		 * 			Set Position of Bonus on sprite
		 ************************************************************************/
        System.out.println("Array length of bonus is " + parent.s1_bonusArr.length);
        System.out.println(parent.nextBonusCount);
        // An "empty" entry still gets a real name and side so the name, side, image and position
        // lookups resolve; it is only hidden.
        if(parent.s1_bonusArr[parent.nextBonusCount].equals("empty")) {
        	newBonusString[0] = "coin";
        	newBonusString[1] = "c";
        	invisibleBonus = true;
        } else {
       	 	newBonusString = parent.split(parent.s1_bonusArr[parent.nextBonusCount]);        	
        }
        
        String bonusName = parent.getBonusName(newBonusString[0]);
        String side = parent.getBonusSide(newBonusString[1]);
        String type = parent.getBonusType(bonusName);
        updateSprite(bonusName);
        setName(bonusName);
        setType(type);
        setSide(side);
        int yPos;
        // Slots form a ring: slot 0 sits above the last slot, every other slot above the one
        // before it. E.g. previous Y 100 and interval 150 give -50, above the screen.
        if(objectnumber==0){
         	yPos = (parent.bonusObject[parent.bonusObject.length-1].positionY - parent.interval); 
        }
        else{
        	yPos = (parent.bonusObject[objectnumber -1].positionY - parent.interval); 
        }
        this.setPosition4Sprite(parent.getBonusXPosition(getName(),getSide()),yPos);
        // This count becomes the modulus in incrDanceBonusFrames; a count of 0 makes that throw
        // ArithmeticException.
        setShakeFrameIndex(0, parent.getBonusFrameCount(bonusName));
        // an "empty" entry keeps its slot but stays hidden
      if(invisibleBonus)
    	setVisibility(false);
      else
    	    setVisibility(true);
      // Advanced only after the entry is used, so the next pick reads the following entry.
      parent.nextBonusCount++;
  }
    
    /**
     * updateSprite(String)
     * Sets the sprite image for the given Bonus Item
     *      
     * @param bonustype Name of the bonus to work on
     */
    public void updateSprite(String bonustype) {
    	// Only these two names change image and frame size; any other name keeps the current
    	// image.
    	if(bonustype.equals("treasurebox"))
    		setImage(parent.treasureboxImage,30,30);     
    	if(bonustype.equals("coin"))
    		setImage(parent.coinImage,60,55);     
    }
    
    /**
     * Called once per tick: advances the frame, steps the state, moves down 7 + speedIncr pixels,
     * resolves the side, checks the monkey hit, and recycles the slot at the bottom.
     */
    public void incrDanceBonusFrames(){
       System.out.println("Animating"+name+":"+side);       
       System.out.println(" Name "+name+"YPos "+positionY+" state "+state); 
       count ++;
       currentFrameIndex++;
       currentFrameIndex = currentFrameIndex % shakeEndFrameIndex;
       super.setFrame(currentFrameIndex);
       super.setVisible(visibility);
       // States are compared with ==, so they must be set from these same string literals. Order
       // is down, then outofscreen with the frame reset, then onscreen once Y is positive.
       if(state=="outofscreen"){
           music = "stopped";
           if(positionY > 0){
              state = "onscreen";
           }
        } else if (state=="down"){
            state = "outofscreen";
            currentFrameIndex = 0;            
        }
       // Recycles when the next step would reach the bottom, e.g. height 320, speedIncr 3, Y 311:
       // 311 + 10 = 321, so the slot is refilled.
       if((positionY+7+parent.speedIncr)<parent.height) {
    	   if(parent.getBonusID(name)!= 404)			// FOR MUSIC
    		   if(state=="onscreen" && music=="stopped"){
    			   music = "started";
    		   }
           positionY = Math.min(parent.height, positionY+7+parent.speedIncr);
           // "fly" types skip both the side choice and setPosition4Sprite, so this method never
           // moves their sprite.
           if(!type.equals("fly")){
				// "same" puts the bonus in the column on the monkey's half of the screen, "opp" on
				// the other half; directionhandled fixes that choice for the rest of the drop.
				if (getSide().equals("same")&& !directionhandled){				    
				   if (parent.getMonkeyPosition() < (parent.getWidth() / 2)) {
					   positionX = parent.getBonusXPosition(getName(), "cl");
	                   updateSprite(getName());
				   } else {
					   positionX = parent.getBonusXPosition(getName(), "cr");
	                   updateSprite(getName());
				   }
				   directionhandled = true;
				}else if(getSide().equals("opp")&& !directionhandled){					 
				   if (parent.getMonkeyPosition() < (parent.getWidth() / 2)) {
					   positionX = parent.getBonusXPosition(getName(), "cr");
	                   updateSprite(getName());
	               } else {
	            	   positionX = parent.getBonusXPosition(getName(), "cl");
	                   updateSprite(getName());
				   }
				   directionhandled = true;
				} 
            	this.setPosition4Sprite(positionX, positionY);				
			}
           //handle collisions.
            if(parent.carpetMode == false){	// no collisions in carpet mode
               if(alreadycollided == false){
                  // Hidden "empty" bonuses never collide.
                  if((visibility)&&(this.collidesWith( parent.MonkeySprite, true ))){
                     parent.collisionHandler("bonus",this.getName(),this.positionX,this.positionY);
                     // Moving to x -500 takes it off screen; alreadycollided stops a second hit
                     // during the same drop.
                     this.setPosition4Sprite(-500, this.positionY);
                     alreadycollided = true;
                  }
               }
            }
        }else{
           // pickNewBonus does not clear these flags, so they are reset here for the next drop;
           // "down" makes the next tick reset the frame.
           directionhandled = false;
           alreadycollided = false;
           visibility = true;
           state = "down";
           this.pickNewBonus();
        }
    }	    
    
    /**
     * getName()
     * @return name of the Bonus Item on the screen
     */
    
    public String getName() {
		return name;
	}
    
}
