/*
 * Builds a native Android list dialog from arguments passed in by the AIR runtime, shows it, and
 * reports the outcome back as status events. The dialog is added to the extension context's dialog
 * list under the caller's id. Both listeners send events whose code is "id:index" and then remove
 * that reference, with index -1 meaning the dialog was cancelled. The function itself returns
 * nothing useful, so the caller learns the result only from those events.
 */
package com.elsarix.extension.dialog.functions;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.dialog.DialogExtension;
import com.elsarix.extension.dialog.DialogReference;
import com.elsarix.extension.dialog.events.DialogEvents;

public class DialogShowMultipleChoiceDialog implements FREFunction
{	
	public static String	TAG = DialogExtension.ID +"::"+ DialogShowMultipleChoiceDialog.class.getSimpleName();
	
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args)
	{
		try
		{
			AlertDialog.Builder 		dialogBuilder;
			
			dialogBuilder = new AlertDialog.Builder(context.getActivity());
			
			// Arguments are read by position: 0 is the dialog id, 1 the title and 3 the
			// comma-separated choices.
			final int id = args[0].getAsInt();
			String title = args[1].getAsString();
			String choices = args[3].getAsString();
			
			// split(",") does not trim, so "A, B" gives the items "A" and " B", and an empty
			// string gives one empty item.
			String[] choiceArray = choices.split(",");
			
			// With an empty title, setTitle is not called, so no title is set.
			if (title.length() > 0)
			{
				dialogBuilder.setTitle(title);
			}
			
			dialogBuilder.setOnCancelListener( new DialogInterface.OnCancelListener()
			{				
				public void onCancel(DialogInterface dialog)
				{
					if (DialogExtension.context != null)
					{
						// A cancel sends both CANCELLED and CLOSED with index -1, so code that
						// only listens for CLOSED still sees cancels.
						DialogExtension.context.dispatchStatusEventAsync( DialogEvents.DIALOG_CANCELLED, Integer.toString(id)+":-1" );
						DialogExtension.context.dispatchStatusEventAsync( DialogEvents.DIALOG_CLOSED,    Integer.toString(id)+":-1" );
						DialogExtension.context.removeDialogReference( id );
					}
				}
			} );
			
			
			dialogBuilder.setItems( choiceArray, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int item)
				{
					if (DialogExtension.context != null)
					{
						// A pick sends only CLOSED with the zero-based item index, e.g. "7:2" for
						// the third choice of dialog 7.
						DialogExtension.context.dispatchStatusEventAsync( DialogEvents.DIALOG_CLOSED, Integer.toString(id)+":"+Integer.toString(item) );
						DialogExtension.context.removeDialogReference( id );
					}
				}
			});
			
			
			
			
			DialogReference ref = new DialogReference();
			ref.id = id;
			ref.dialog = dialogBuilder.create();
			// Registered under the id so that removeDialogReference(id) in either listener can
			// drop it once the dialog ends.
			DialogExtension.context.dialogs.add( ref );
			
			ref.dialog.show();
		}
		catch ( IllegalStateException e )
		{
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
		
		
		// Returns null in every case; exceptions are only printed.
		return null;
	}
	
}//END class
