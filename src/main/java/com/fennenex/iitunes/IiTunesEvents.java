package com.fennenex.iitunes;

import com.jacob.com.Dispatch;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Event sink handed to ActiveXDispatchEvents. Jacob finds the On... methods by COM event name, so
 * those names must stay as they are. Each one forwards to the Handler with Java types.
 */
public class IiTunesEvents {

	private Handler eventHandler;
	
	public IiTunesEvents(Handler eventHandler) {
		this.eventHandler = eventHandler;
	}
	
	public interface Handler {

		// DatabaseChangedEvent - Sent when database records change.
		//	- deletedObjects  The IDs of deleted objects.
		//	- changedObjects  The IDs of changed objects.
		void onDatabaseChangedEvent(List<IITObject.IDs> deletedObjects, List<IITObject.IDs> changedObjects);
		
		// PlayerPlayEvent - Sent when iTunes begins playback.
		//	- unnamed_parameter1  Object
		void onPlayerPlayEvent(Optional<IITTrack> firstTrack);
	    
		// PlayerStopEvent - Sent when iTunes stops playback.
		//	- unnamed_parameter1  Object
		void onPlayerStopEvent(Optional<IITTrack> firstTrack);
		
		// PlayerPlayingTrackChangedEvent
		//	- unnamed_parameter1  Object
		void onPlayerPlayingTrackChangedEvent(Optional<IITTrack> firstTrack);
	    
		// COMCallsDisabledEvent - Sent when COM communication is disabled.
		//		- reason  ITCOMDisabledReason The reason that COM communication has been disabled.
		void onCOMCallsDisabledEvent(Optional<ITCOMDisabledReason> reason);
		
		// COMCallsEnabledEvent - Sent when COM communication is enabled
		//		none
		void onCOMCallsEnabledEvent();
		
		//	QuittingEvent - Sent when iTunes is quitting
	    void onQuittingEvent();
    
		// AboutToPromptUserToQuitEvent - Sent right before iTunes prompts user for permission to quit
		void onAboutToPromptUserToQuitEvent();
		
		// SoundVolumeChangedEvent - Sent when the value of the sound volume slider changes.
		//    NewVolume Long
		void onSoundVolumeChangedEvent(long newVolume);
	}


    
// DatabaseChangedEvent: each entry is an array of four IDs (source, playlist, track, database)
public void OnDatabaseChangedEvent(Variant[] args) {
	// args[0] carries the deleted objects and args[1] the changed ones. Both lists are complete
	// before the handler gets its single call.
	SafeArray deleted = args[0].toSafeArray();
	ArrayList<IITObject.IDs> deletedObjects = new ArrayList<>();
	for(int i=deleted.getLBound();i<= deleted.getUBound(); i++) {
		SafeArray deletedIds = deleted.getVariant(i).toSafeArray();
		// Entries that fail the four-ID check are skipped rather than failing the whole event.
		if (deletedIds.getUBound() - deletedIds.getLBound() + 1 == 4) {
			IITObject.IDs ids = new IITObject.IDs(deletedIds.getInt(0), deletedIds.getInt(1), deletedIds.getInt(2), deletedIds.getInt(3));
			deletedObjects.add(ids);
		}
	}
	SafeArray changed = args[1].toSafeArray();
	ArrayList<IITObject.IDs> changedObjects = new ArrayList<>();
	for(int i=changed.getLBound();i<= changed.getUBound(); i++) {
		SafeArray changedIDs = changed.getVariant(i).toSafeArray();
		if (changedIDs.getUBound() - changedIDs.getLBound() + 1 == 4) {
			IITObject.IDs ids = new IITObject.IDs(changedIDs.getInt(0), changedIDs.getInt(1), changedIDs.getInt(2), changedIDs.getInt(3));
			changedObjects.add(ids);
		}
	}
	eventHandler.onDatabaseChangedEvent(deletedObjects,changedObjects);
};

// PlayerPlayEvent
public void OnPlayerPlayEvent(Dispatch dispatch) {
	// The track Optional is empty when IITTrack.of yields null.
	eventHandler.onPlayerPlayEvent(Optional.ofNullable(IITTrack.of(dispatch)));
};

// PlayerStopEvent
public void OnPlayerStopEvent(Dispatch dispatch) {
	eventHandler.onPlayerStopEvent(Optional.ofNullable(IITTrack.of(dispatch)));
};

// PlayerPlayingTrackChangedEvent
public void OnPlayerPlayingTrackChangedEvent(Dispatch dispatch) {
	eventHandler.onPlayerPlayingTrackChangedEvent(Optional.ofNullable(IITTrack.of(dispatch)));
};

// COMCallsDisabledEvent
public void OnCOMCallsDisabledEvent(int reason) {
	eventHandler.onCOMCallsDisabledEvent(Optional.ofNullable(ITCOMDisabledReason.of(reason)));
};

// COMCallsEnabledEvent
public void OnCOMCallsEnabledEvent() {
	eventHandler.onCOMCallsEnabledEvent();
}

// QuittingEvent
public void OnQuittingEvent(Variant[] args) {
	// The event arguments are ignored.
	eventHandler.onQuittingEvent();
};

// AboutToPromptUserToQuitEvent
public void OnAboutToPromptUserToQuitEvent(Variant[] args) {
	eventHandler.onAboutToPromptUserToQuitEvent();
};

// SoundVolumeChangedEvent
public void OnSoundVolumeChangedEvent(int newVolume) {
	// The int volume is widened to long for the handler.
	eventHandler.onSoundVolumeChangedEvent(newVolume);
};

}
