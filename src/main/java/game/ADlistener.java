/*
 * Declares callbacks for each parsed ad item, the end of parsing, and a parse exception.
 */
package game;

public interface ADlistener{

    public void ADparseDidFinish();
    public void ADitemParsed(AdDataType adData);
    public void ADparserException(Exception e);
}
