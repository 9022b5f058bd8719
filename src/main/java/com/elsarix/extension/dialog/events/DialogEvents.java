/*
 * Status-event codes dispatched when a dialog is closed or cancelled.
 */
package com.elsarix.extension.dialog.events;

public class DialogEvents
{
	public static final String	DIALOG_CLOSED = "dialog_closed";
	public static final String	DIALOG_CANCELLED = "dialog_cancelled";
}
