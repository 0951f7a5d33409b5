/*
 * A set of three animated bells hanging from a chain that scrolls down the screen with the other
 * obstacles. The bells are recycled above their predecessor in the canvas's bell array once they
 * pass the bottom. Each time a bell set is recycled, the next entry of the canvas's bell order
 * decides whether it is drawn and can collide with the monkey.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bells {
	String visibility = "empty";
	int positionY = 0;
	boolean alreadycollided = false;
	MyCanvas parent;
	Sprite sprite1, sprite2, sprite3;
	int totalFrames = 13;
	/**
	 * Different starting frames keep the three bells out of step with each other.
	 */
	int  currentFrameIndex1 = 1, currentFrameIndex2 = 12, currentFrameIndex3 = 5;
	public Bells( Image img, int w, int h,MyCanvas _p)
	{
		sprite1 = new Sprite(img, w, h);
		sprite2 = new Sprite(img, w, h);
		sprite3 = new Sprite(img, w, h);
		parent = _p;
	}
	public int objectnumber;
		public void setObjectNumber (int number)
	{
		objectnumber = number;
	}
	public void setInitialPositionY(int y)
	{
		positionY = y;
	}
	/**
	 * Adds to positionY rather than setting it.
	 */
	public void setPositionY(int y)
	{
		positionY = positionY + y;
	}
	
	public void setVisibility(String value)
	{
		visibility = value;
	}
	public String getVisibility()
	{
		return visibility;
	}
	int cycle;
	/**
	 * Frames are wrapped before use and advanced afterwards on every third call, with cycle reset
	 * past 1000.
	 */
	public void danceBells()
	{
		
		 currentFrameIndex1 %= totalFrames;
		 currentFrameIndex2 %= totalFrames; 
		 currentFrameIndex3 %= totalFrames; 
		sprite1.setPosition(105, positionY+65);
		sprite2.setPosition(70, positionY+30);
		sprite3.setPosition(130, positionY+30);
		sprite1.setFrame(currentFrameIndex1);
		sprite2.setFrame(currentFrameIndex2);
		sprite3.setFrame(currentFrameIndex3);
		cycle++;
		if (cycle > 1000)
			cycle = 0;
		if (cycle%3 == 1)
		{
			currentFrameIndex1++;
			currentFrameIndex2++;
			currentFrameIndex3++;
		}
		if(positionY > parent.getHeight())
		{
                
			if(parent.nextBellCount >= parent.bellsOrder.length)
			{
				parent.nextBellCount = 0;
			}
			System.out.println("Bell state is down at "+positionY);
			int resetY;
			//set y position using array;
			
			if(objectnumber == 0) resetY =  parent.bellsObject[parent.bellsObject.length - 1].positionY -  parent.interval;
			else
			{ 
				resetY =  parent.bellsObject[objectnumber - 1].positionY -  parent.interval;
                                                                            
			}
			positionY = resetY;
			System.out.println("next bell count is"+parent.nextBellCount);
			if( parent.bellsOrder[parent.nextBellCount].equals("empty") )
			{	setVisibility("empty"); 
			}
			else setVisibility("visible");
			alreadycollided = false;
			
			parent.nextBellCount++;
			System.out.println("The Bell Object " + objectnumber + " is..."+getVisibility());
		}
		if(!getVisibility().equals("empty"))
		{
                                                                                                  if(parent.carpetMode == false)
                                                                                                    {
		 	 // A hit on any of the three bells counts. It is reported once per pass at a fixed x
		 	 // of 150, and skipped in carpet mode.
		 	 if( alreadycollided == false && (sprite1.collidesWith( parent.MonkeySprite, true)||sprite2.collidesWith( parent.MonkeySprite, true)||sprite3.collidesWith( parent.MonkeySprite, true)))
		  	{
			  System.out.println("collided with bell");
		    	    parent.collisionHandler("bells","bells", 150,positionY);
			alreadycollided = true;
		    	}
		    	}
	    }
	}
	public void paintBells(Graphics g)
	{
		if(getVisibility().equals("empty")==false)
		{
			// Anchor 20 is TOP|LEFT; the chain is drawn at two heights 35 pixels apart.
			g.drawImage( parent.ChainImage, 19, positionY+4, 20);
			g.drawImage( parent.ChainImage, 19, positionY+35+4, 20);
			sprite1.paint(g);
			sprite2.paint(g);
			sprite3.paint(g);
		}
				
	}
}
