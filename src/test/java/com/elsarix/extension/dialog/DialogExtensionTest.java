/*
 * Drives the dialog extension through Host under Robolectric and checks the status events and
 * shared static state in four cases: a multiple-choice pick, a multiple-choice cancel, and a
 * progress cancel before and after dispose. Each test gets a fresh context from load. Dialog
 * listeners run from messages on the main looper, so each test idles the looper before reading
 * events.
 */
package com.elsarix.extension.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.Host;
import com.elsarix.extension.dialog.events.DialogEvents;
import com.elsarix.extension.dialog.functions.DialogShowProgressDialogFunction;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogExtensionTest
{
	private final Host host = new Host();
	private FREContext context;
	
	@Before
	public void load() throws Exception
	{
		context = host.load(DialogExtension.class.getName());
	}
	
	/**
	 * Sends id 7 as an int, the title, a third string and three comma-separated items. It then
	 * reads entry 0, so it assumes no other dialog is open.
	 */
	private AlertDialog showChoices(String title) throws Exception
	{
		host.call( "showMultipleChoiceDialog", "7|" + title + "|unused|Red,Green,Blue" );
		AlertDialog dialog = (AlertDialog) DialogExtension.context.dialogs.get(0).dialog;
		assertTrue( dialog.isShowing() );
		assertEquals( 3, dialog.getListView().getCount() );
		return dialog;
	}
	
	@Test
	public void aPickSendsOnlyClosedWithTheIndex() throws Exception
	{
		AlertDialog dialog = showChoices( "Colour" );
		assertEquals( "Colour", shadowOf(dialog).getTitle() );
		shadowOf(dialog).clickOnItem( 2 );
		shadowOf(Looper.getMainLooper()).idle();
		// The level joins the id and the picked row, 7 and 2, with a colon, and no cancelled event
		// comes first.
		assertEquals( Arrays.asList(DialogEvents.DIALOG_CLOSED + " 7:2"), context.events );
		assertTrue( DialogExtension.context.dialogs.isEmpty() );
	}
	
	@Test
	public void aCancelSendsCancelledThenClosedAndAnEmptyTitleLeavesItUntitled() throws Exception
	{
		AlertDialog dialog = showChoices( "" );
		assertEquals( "", shadowOf(dialog).getTitle() );
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		// A cancel reports row -1 and sends cancelled before closed, and both events carry id 7.
		assertEquals( Arrays.asList(DialogEvents.DIALOG_CANCELLED + " 7:-1", DialogEvents.DIALOG_CLOSED + " 7:-1"), context.events );
		assertTrue( DialogExtension.context.dialogs.isEmpty() );
	}
	
	@Test
	public void aCancelledProgressDialogSendsCancelledAndClearsTheSharedState() throws Exception
	{
		host.call( "showProgressDialog", "9|Wait|Loading" );
		ProgressDialog dialog = DialogShowProgressDialogFunction.myProgressDialog;
		assertTrue( dialog.isShowing() );
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals( Arrays.asList(DialogEvents.DIALOG_CANCELLED + " 9:-1"), context.events );
		assertEquals( -1, DialogShowProgressDialogFunction.id );
		assertNull( DialogShowProgressDialogFunction.myProgressDialog );
	}
	
	@Test
	public void afterDisposeAProgressCancelSendsNothingAndKeepsTheState() throws Exception
	{
		host.call( "showProgressDialog", "9|Wait|Loading" );
		ProgressDialog dialog = DialogShowProgressDialogFunction.myProgressDialog;
		// The field context still holds the disposed context, so its events list can still be read
		// afterwards.
		host.dispose();
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue( context.events.isEmpty() );
		assertEquals( 9, DialogShowProgressDialogFunction.id );
		assertSame( dialog, DialogShowProgressDialogFunction.myProgressDialog );
	}
	
}
