package com.fennenex.iitunes;

import com.jacob.com.Variant;

import java.util.Optional;

/**
 * Event sink that forwards conversion operation events to a {@link Handler}.
 * @see IITConvertOperationStatus
 */
public class IITConvertOperationStatusEvents {
	/**
	 * Every event received is forwarded to this handler.
	 */
	private Handler eventHandler;
	
	protected IITConvertOperationStatusEvents (Handler eventHandler) {
		this.eventHandler = eventHandler; }
	
	// The event methods are invoked by name from the COM event dispatcher.
	public void OnConvertOperationStatusChangedEvent (Variant [] args) {
		// A status-changed event must carry exactly three arguments: the status text, the current
		// progress and the maximum progress. Any other count is rejected.
		if (args.length != 3)
			throw new IllegalArgumentException ();
		
		eventHandler.onConvertOperationStatusChangedEvent (	Optional.ofNullable (args[0].getString ()),
															args[1].getInt (),
															args[2].getInt ()); }
	
	/**
	 * Any arguments that come with the completion event are ignored.
	 */
	public void OnConvertOperationCompleteEvent (Variant [] args) {
		eventHandler.onConvertOperationCompleteEvent (); }
	
	/**
	 * Both progress values arrive as COM ints and are widened to long.
	 */
	public interface Handler {
		void onConvertOperationStatusChangedEvent (	Optional<String> status,
													long currentProgress,
													long maxProgress);

		void onConvertOperationCompleteEvent (); }
}
