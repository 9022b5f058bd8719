/*
 * Prints the client version string to standard output when run as a program.
 */
package air.wom.Client;

public class GetVersionCode {

	public static void main( String args[] )
	{
		System.out.println( "0.9.26" );
	}
}
