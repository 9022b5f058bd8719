/*
 * Pairs a shown Dialog with the id its caller gave it.
 */
package com.elsarix.extension.dialog;

import android.app.Dialog;

public class DialogReference
{
	public int		id;
	public Dialog	dialog;
}
