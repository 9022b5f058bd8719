/*
 * Shows a progress dialog over the host activity and keeps it and the caller's id in static fields
 * for ProgressDialogListener. Only one dialog is tracked at a time, so a second call overwrites
 * both fields.
 */
package com.elsarix.extension.dialog.functions;

import android.app.ProgressDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.dialog.DialogExtension;
import com.elsarix.extension.dialog.listeners.ProgressDialogListener;

public class DialogShowProgressDialogFunction implements FREFunction
{
	public static String	TAG = DialogExtension.ID +"::"+ DialogShowProgressDialogFunction.class.getSimpleName();
	
	// -1 while no progress dialog is shown; ProgressDialogListener resets both on cancel.
	public static int				id = -1;
	public static ProgressDialog	myProgressDialog;
	
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			// Argument 0 is the dialog id, 1 the title and 2 the message.
			int dialogId = args[0].getAsInt();
			String title = args[1].getAsString();
			String message = args[2].getAsString();
			
			// The two trues make the dialog indeterminate and cancelable, and the listener hears
			// its cancel.
			myProgressDialog = ProgressDialog.show( context.getActivity(), title, message, true, true, new ProgressDialogListener() );
			// Assigned last, so a bad argument or a failed show leaves both fields unchanged.
			id = dialogId;
		}
		catch ( IllegalStateException e )
		{
			// Each failure is only printed, and null is returned either way.
			e.printStackTrace();
		}
		catch ( FRETypeMismatchException e )
		{
			e.printStackTrace();
		}
		catch ( FREInvalidObjectException e )
		{
			e.printStackTrace();
		}
		catch ( FREWrongThreadException e )
		{
			e.printStackTrace();
		}
		
		return null;
	}
	
}//END class
