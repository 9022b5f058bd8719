// Stand-in for the AIR runtime's Java API, which can't be had here.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
