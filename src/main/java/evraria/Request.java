package evraria;

/**
 * Implementations build a request URL from an account name.
 */
public interface Request {	

	/**
	 * Returns the request URL for the given account.
	 */
	public String url(String account);

}
