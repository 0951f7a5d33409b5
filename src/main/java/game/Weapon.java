/*
 * Drives one falling weapon sprite that the parent canvas ticks through incrDanceWeaponFrames.
 * Each tick advances the animation frame and moves the sprite down by 7 plus parent.speedIncr. On
 * its first ticks of a pass it may snap its x to a left or right column based on the monkey's
 * position. It reports a single collision with parent.MonkeySprite to parent.collisionHandler.
 * When the next step would reach parent.height, the sprite recycles itself through pickNewWeapon.
 * That method takes the next entry of parent.s1_weaponsArr and places the sprite above its
 * predecessor in parent.weaponObject. The state string cycles "down" → "outofscreen" → "onscreen".
 */
package game;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Weapon extends Sprite{
///////////////
	//all variables
//////////////
	public boolean directionhandled = false;
	/**
	 * Keeps collisionHandler from firing more than once per fall. It is cleared only when the
	 * weapon recycles.
	 */
	public boolean alreadycollided = false;
	public boolean specialState = false;
	/**
	 * Slot 0 holds the weapon code that parent.getWeaponName resolves, and slot 1 holds the side
	 * code that parent.getWeaponSide resolves.
	 */
	public String[] newWeaponString = new String[2];
	public boolean visibility= true;
	public int[] maceseq={0,0,2,2,4,4,6,6,8};
	public int positionX=0,positionY=0,positionY1=0;
	public int position=0;
	public float incr =0;
	public int shakeStartFrameIndex =0;
	public int shakeEndFrameIndex =0;
	public int totalFrames=0;
	public float startPosition=0;
	public int currentFrameIndex=0;
	public long blastedTime = 0;
	public long flashTime = 0;
	/**
	 * Holds "stopped" or "started" and is checked once per tick, so the switch to "started"
	 * happens at most once per fall.
	 */
	public String music="stopped";
	
	String name = "";
	int CreatureXPosIndex=0;
	MyCanvas parent;
	Timer tm;
	int i=0;
	int j=0;
	int scnY;
	public static boolean flag = true;
	public static boolean press = false;
	boolean blnover;
	Random rn;
	int random;
	int count = 0;
	int macenum= 0;
	String type="";
	String cat="";
	String state="";
	String side = "";
	String face="straight";
	
	public int crowWidthStart = 18;
	public int crowWidthEnd = 290;
	
	public int objectnumber;
//////////////
// methods
//////////////
	public Weapon(Image img, int w, int h, MyCanvas parent){
		super(img,w,h);
		///////////
		//initialize with parent mount
		//////////
		this.parent= parent;
	}
	////set a number
	public void setObjectNumber(int val){
		this.objectnumber = val;
	}
	public void resetAllValues(){
		shakeStartFrameIndex=0;
		shakeEndFrameIndex=0;
		totalFrames=0;
		currentFrameIndex=0;
		visibility=true;	
		face="straight";
	}
	public void setPosition4Sprite(int x,int y){
		positionX = x;positionY = y;
		this.setPosition(positionX,positionY);
	}
	public void setIncrement(float val){
		incr = val;
	}
	///increment y val
	public void incrementPos(float val){
		positionY+= val;
	}
	public void setXIndex(int index){
		CreatureXPosIndex = index;
	}
	public int getXIndex(){
		return CreatureXPosIndex;
	}
	public void setName(String n){
		name = n;
	}
	public void setType(String t){
		type = t;
	}
	public void setCategory(String c){
		cat = c;
	}
	public void setSide(String s){
		side = s;
	}
	public void setVisibility(boolean bool){
		this.visibility = bool;
	}
	public String getSide(){
		return side;
	}
	public int getCurrentFrameIndex(){
		return currentFrameIndex;
	}
	public void setShakeFrameIndex(int start,int end){
		shakeStartFrameIndex = start;		shakeEndFrameIndex = end;
	}
	
	public void setState(String value){
		state = value;
	}
	
	public void setTotalFrames(int val){
		totalFrames = val;
	}
	/**
	 * Wraps to 0 once the index passes totalFrames-1. For example, with totalFrames 4, index 3
	 * plus 1 gives 4, which resets to 0. A step of 2 from index 3 also lands on 0 rather than 1.
	 */
	public void incrFrame(int val){
		currentFrameIndex = currentFrameIndex + val;
		if(currentFrameIndex>totalFrames-1){
			currentFrameIndex =0;
		}
		this.setFrame(currentFrameIndex);
	}
	
	//this is to pick a new weapon from array of weapon in the stage
	public void pickNewWeapon(){
		// The counter wraps before it is used as an index, so the stage array is reused in a
		// cycle.
		if(parent.nextWeaponCount>=parent.s1_weaponsArr.length){
			parent.nextWeaponCount=0;
		}
		System.out.println("weapon down at "+positionY);
		boolean hide = false;
		specialState = true;
		//recongnize weapon name from the array
		//reset
		resetAllValues();
		// An "empty" slot still gets a mace image and a position, so the sprite keeps falling and
		// spacing the others, but it is hidden.
		if(parent.s1_weaponsArr[parent.nextWeaponCount].equals("empty")){
			newWeaponString[0]="mace"; // this is hard coded to ignore empty string
			newWeaponString[1]="c";
			hide = true;
		}else{
			newWeaponString = parent.split(parent.s1_weaponsArr[parent.nextWeaponCount]);	
		}
		String newweaponname = parent.getWeaponName(newWeaponString[0]);
		String newweaponside = parent.getWeaponSide(newWeaponString[1]);
		String type = parent.getWeaponType(newweaponname);
		//set new image
		updateSprite(newweaponname);
		this.setName(newweaponname);
		this.setType(type);
		this.setSide(newweaponside);
		//set new position, above the previous weapon in the array
		int newY = 0;
		// Weapons form a ring: object 0 sits above the last object, and each other object sits
		// above the one before it. For example, a predecessor at y=100 with interval 80 gives
		// newY=20.
		if(objectnumber==0){
		//the first weapon follows the last one
		newY = parent.weaponObject[parent.weaponObject.length-1].positionY - (parent.interval);
		}else{
		newY = parent.weaponObject[objectnumber-1].positionY - (parent.interval);
		}
		this.setPosition4Sprite(parent.getWeaponXPosition(this.getName(), this.getSide()),newY );
		//set frame count
		this.setShakeFrameIndex(0, parent.getWeaponFrameCount(newweaponname));
		if(hide)
		this.setVisibility(false);
		else
		this.setVisibility(true);
		//increase next weapon count
		parent.nextWeaponCount++;
	}
	
	/**
	 * A name other than these four leaves the current image and frame size unchanged.
	 */
	public void updateSprite(String name){
		if(name.equals("mace"))
		this.setImage(parent.maceImage, 60, 55);
		if(name.equals("shield"))
		this.setImage(parent.shieldImage, 30, 30);
		if(name.equals("carpet"))
		this.setImage(parent.justCarpet, 60, 55);
		if(name.equals("axe"))
		this.setImage(parent.axeImage, 60, 55);
	}
	
	public void incrDanceWeaponFrames(){ count++;		
		currentFrameIndex = currentFrameIndex +1;
		// With shakeEndFrameIndex 5, index 4 becomes 5 % 5 = 0, so the animation loops over frames
		// 0 to 4.
		currentFrameIndex = currentFrameIndex % this.shakeEndFrameIndex ;		
		setFrame(currentFrameIndex);
		this.setVisible(visibility);
		// A recycled weapon arrives as "down" and becomes "outofscreen" on the next tick with its
		// frame reset. It becomes "onscreen" only once positionY turns positive, meaning it has
		// entered the visible area from above.
		if(state=="outofscreen"){
			music = "stopped";
			if(positionY>0){
			state = "onscreen"; //reset state now
			}
		}
		else if(state=="down"){
			state = "outofscreen";	
			currentFrameIndex=0;
		}
			//keep moving down until the bottom of the screen, then pick a new weapon
			if(positionY+7+parent.speedIncr<parent.height){
				//start the music once the weapon is on screen
				if(parent.getFruitID(name)!=404  && state=="onscreen" && music=="stopped"){
						music="started";
					}
					
					positionY = Math.min(parent.height, positionY+7+parent.speedIncr);
					//only weapons that do not fly track the monkey
					if(!type.equals("fly")){
							//track the position
					if(this.getSide().equals("same") && directionhandled==false){
						//same type of weapon, handle direction
					
					if(parent.getMonkeyPosition()<parent.getWidth()/2){
						//going left
						positionX = parent.getWeaponXPosition(getName(), "cl");
						this.updateSprite(getName());
					}else{
						positionX =  parent.getWeaponXPosition(getName(), "cr");
						this.updateSprite(getName());
					}
						directionhandled = true;
					}
					else if (this.getSide().equals("opp") && directionhandled==false){
					//opposite direction handle
							
							if(parent.getMonkeyPosition()<parent.getWidth()/2){
								//going left
								positionX = parent.getWeaponXPosition(getName(), "cr");
								this.updateSprite(getName());
							}else{
								positionX =  parent.getWeaponXPosition(getName(), "cl");
								this.updateSprite(getName());
							}
								directionhandled = true;
					}						
					}
					this.setPosition4Sprite(positionX,positionY);					
					
					// The check is pixel-level. On a hit the sprite jumps to x=-500 but keeps
					// descending there until it reaches the bottom and recycles.
					if(visibility==true && parent.carpetMode==false && alreadycollided==false && this.collidesWith(parent.MonkeySprite,true )){	
						parent.collisionHandler("weapon", getName(), positionX, positionY);
						this.setPosition4Sprite(-500, positionY);
						alreadycollided = true;
					}
				}			
			else {
				// These flags must be cleared before pickNewWeapon so the next fall can snap its
				// direction and collide again.
				visibility=true;
				alreadycollided =false;
				directionhandled = false;
				state="down";
				pickNewWeapon();
			}
	}
	
	public String getName()	{
		return name;
	}
}
