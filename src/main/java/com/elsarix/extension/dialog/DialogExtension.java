/*
 * Creates a new DialogExtensionContext on each createContext and keeps it in the static context,
 * where other classes reach it; dispose clears it.
 */
package com.elsarix.extension.dialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class DialogExtension implements FREExtension
{
	public static final String	ID = "com.elsarix.extension.dialog";
	
	public static DialogExtensionContext	context;
	
	
	@Override
	public FREContext createContext(String contextType)
	{
		context = new DialogExtensionContext();
		return context;
	}
	
	@Override
	public void dispose()
	{
		context = null;
	}
	
	@Override
	public void initialize()
	{
	}
	
}
