package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXDispatchEvents;
import com.jacob.com.Dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * An IITConvertOperationStatus object represents a conversion operation in progress.
 * <p>Conversion events can be received by adding an event handler:
 * <pre>{@code
 * ActiveXDispatchEvents eventDispatcher = iConvertOperationStatus.addEventHandler (new IITConvertOperationStatusEvents.Handler () {
 * 																						@Override
 * 																						public void onConvertOperationStatusChangedEvent (Optional<String> status,
 * 																																			long currentProgress,
 * 																																			long maxProgress) {
 * 																							// Code here.
 * 																						}
 * 																						
 * 																						@Override
 * 																						public void onConvertOperationCompleteEvent () {
 * 																							// Code here.
 * 																						}});
 * }</pre>
 * When no longer needed, the event handler must be removed as follows:
 * <pre>{@code
 * iConvertOperationStatus.removeEventHandler (eventDispatcher);
 * }</pre>
 */
public class IITConvertOperationStatus extends IITOperationStatus {
	/**
	 * Holds every dispatcher this object has created, so removeEventHandler accepts only those.
	 */
	private List<ActiveXDispatchEvents> eventDispatchers;
	
	protected IITConvertOperationStatus (Dispatch object) {
		super (object);
		
		eventDispatchers = new ArrayList<> (); }
	
	public static IITConvertOperationStatus of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITConvertOperationStatus (object)
												: null; }
	
	/**
	 * Each call makes a new sink and dispatcher. Adding the same handler twice gives two
	 * dispatchers, and each must be removed separately.
	 */
	public ActiveXDispatchEvents addEventHandler (IITConvertOperationStatusEvents.Handler eventHandler) {
		var convertOperationStatusEvents = new IITConvertOperationStatusEvents (eventHandler); 
		// Connects event delivery for this component using the "iTunes.Application.1" program id.
		var eventDispatcher = new ActiveXDispatchEvents (this,
															convertOperationStatusEvents,
															"iTunes.Application.1");
		eventDispatchers.add (eventDispatcher);
		return eventDispatcher; } 
	
	/**
	 * Throws IllegalArgumentException for a dispatcher that this object did not create or that was
	 * already removed. The native connection is released before the entry is dropped from the
	 * list.
	 */
	public void removeEventHandler (ActiveXDispatchEvents eventDispatcher) {
		if (!eventDispatchers.contains (eventDispatcher))
			throw new IllegalArgumentException ("Not found eventHandler");
		
		eventDispatcher.safeRelease ();
		eventDispatchers.remove (eventDispatcher); }
}
