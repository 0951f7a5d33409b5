package game;

public interface ADlistener{

    public void ADparseDidFinish();
    public void Image_Url_listeneritemParsed(AdDataType adData);
    public void ADparserException(Exception e);
}
