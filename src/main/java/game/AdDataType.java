/*
 * Holds one ad's fields as strings plus two lists of notification URLs, all starting empty. Each
 * setter echoes its value to standard output. The two URL setters add to their list instead of
 * replacing it, so values build up over repeated calls.
 */
package game;

import java.util.Vector;

public class AdDataType {

    private String adType    = "";
    private String adMsg     = "";
    private String adImage   = "";
    private String adClick_url = "";
    /**
     * Raw Vectors of URL strings, created once per instance and never reassigned in this class, so
     * each list only grows.
     */
    private Vector  click_notify_urls = new Vector();
    private Vector  impr_notify_urls = new Vector();


    public AdDataType() {



    }


    public String getAdMsg() {
        return adMsg;
    }

    public void setAdMsg(String adMsg) {
        this.adMsg = adMsg;
        System.out.println("------>>> " + adMsg);
    }


    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
        System.out.println("------>>> " + adType);
    }


    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
        System.out.println("------>>> " + adImage);
    }


    public String getAdClick_url() {
        return adClick_url;
    }

    public void setAdClick_url(String adClick_url) {
        this.adClick_url = adClick_url;
        System.out.println("------>>> " + adClick_url);
    }


    /**
     * Returns the field itself rather than a copy, so any change the caller makes to the Vector
     * shows up in this object.
     */
    public Vector getClick_notify_urls() {
        return click_notify_urls;
    }

    /**
     * Despite the setter name, this appends one URL per call, so two calls leave two entries;
     * getImpr_notify_urls and setImpr_notify_urls below work the same way.
     */
    public void setClick_notify_urls(String notify_url) {
        this.click_notify_urls.addElement(notify_url);
        System.out.println("------>>> " + notify_url);
    }

    public Vector getImpr_notify_urls() {
        return impr_notify_urls;
    }

    public void setImpr_notify_urls(String notify_url) {
        this.impr_notify_urls.addElement(notify_url);
        System.out.println("------>>> " + notify_url);
    }
}
