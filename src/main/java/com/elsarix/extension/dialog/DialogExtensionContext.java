/*
 * Keeps the list of open dialogs and maps the names ActionScript calls to the two dialog
 * functions.
 */
package com.elsarix.extension.dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.dialog.functions.DialogShowMultipleChoiceDialog;
import com.elsarix.extension.dialog.functions.DialogShowProgressDialogFunction;

public class DialogExtensionContext extends FREContext
{
	public List<DialogReference>	dialogs = new ArrayList<DialogReference>();
	
	
	/**
	 * Drops only the first entry with this id and returns; an unknown id changes nothing, and a
	 * later duplicate stays in the list.
	 */
	public void removeDialogReference(int id)
	{
		for (int i = 0; i < dialogs.size(); i++)
		{
			if (dialogs.get(i).id == id)
			{
				dialogs.remove(i);
				return;
			}
		}
	}
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put( "showMultipleChoiceDialog", new DialogShowMultipleChoiceDialog() );
		functions.put( "showProgressDialog", new DialogShowProgressDialogFunction() );
		return functions;
	}
	
	@Override
	public void dispose()
	{
		// Clears the shared static handle, as DialogExtension.dispose also does.
		DialogExtension.context = null;
	}
	
}
