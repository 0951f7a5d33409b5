/*
 * Stand-in for the PageView of the Java ME Google Analytics library (outside code that no
 * registry serves): the tracking-pixel request for one page path.
 */
package evraria;

import java.util.Random;

import game.MonkeyJumpS40;

public class PageView implements Request {
	private static final String TRACKER_VERSION = "4.3";
	private static Random random = new Random();
	private String path;

	public PageView(String path) {
		this.path = path;
	}

	public String url(String account) {
		return "http://www.google-analytics.com/__utm.gif?utmwv=" + TRACKER_VERSION
				+ "&utmn=" + (random.nextInt() & 0x7fffffff)
				+ "&utmp=" + MonkeyJumpS40.URLencode(path)
				+ "&utmac=" + account;
	}
}
