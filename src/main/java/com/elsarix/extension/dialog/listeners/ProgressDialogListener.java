/*
 * Handles cancellation of the progress dialog kept by DialogShowProgressDialogFunction. It sends a
 * cancel event with index -1 for that function's stored id. It then resets that function's static
 * dialog to null and its id to -1, but only while an extension context exists.
 */
package com.elsarix.extension.dialog.listeners;

import android.content.DialogInterface;
import android.util.Log;

import com.elsarix.extension.dialog.DialogExtension;
import com.elsarix.extension.dialog.events.DialogEvents;
import com.elsarix.extension.dialog.functions.DialogShowProgressDialogFunction;

public class ProgressDialogListener implements DialogInterface.OnCancelListener
{

	public static String	TAG = DialogExtension.ID +"::"+ ProgressDialogListener.class.getSimpleName();
	
	
	@Override
	public void onCancel(DialogInterface dialog)
	{
		Log.d( TAG, "onCancel" );
		
		if (DialogExtension.context != null)
		{
			try
			{
				// Any failure while dispatching is swallowed so that the static reset below still
				// happens.
				DialogExtension.context.dispatchStatusEventAsync( DialogEvents.DIALOG_CANCELLED, Integer.toString(DialogShowProgressDialogFunction.id)+":-1" );
			}
			catch (Exception e)
			{
				
			}
			
			DialogShowProgressDialogFunction.myProgressDialog = null;
			DialogShowProgressDialogFunction.id = -1;
		}
	}
	
	
}
