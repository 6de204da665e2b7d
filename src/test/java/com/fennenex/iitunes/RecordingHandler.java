/*
 * Turns each application event callback into a short text line appended to the caller's list, so a
 * test can compare the events, in arrival order, with expected strings.
 */
package com.fennenex.iitunes;

import java.util.List;
import java.util.Optional;

/** Writes each application event that it receives, with its arguments, as a line. */
class RecordingHandler implements IiTunesEvents.Handler {
    /**
     * The caller's own list, held without copying, so the lines show up in the list the test
     * keeps.
     */
    private final List<String> events;

    RecordingHandler(List<String> events) {
        this.events = events;
    }

    /**
     * A missing track writes none, and so does a track without a name, since flatMap then gives an
     * empty Optional.
     */
    private static String name(Optional<IITTrack> track) {
        return track.flatMap(IITObject::getName).orElse("none");
    }

    /**
     * Only the counts of deleted and changed objects are written, not their IDs.
     */
    public void onDatabaseChangedEvent(List<IITObject.IDs> deletedObjects, List<IITObject.IDs> changedObjects) {
        events.add("database changed " + deletedObjects.size() + " " + changedObjects.size());
    }

    public void onPlayerPlayEvent(Optional<IITTrack> track) {
        events.add("play " + name(track));
    }

    public void onPlayerStopEvent(Optional<IITTrack> track) {
        events.add("stop " + name(track));
    }

    public void onPlayerPlayingTrackChangedEvent(Optional<IITTrack> track) {
        events.add("track changed " + name(track));
    }

    /**
     * The reason must be present: an empty Optional throws NoSuchElementException inside the
     * handler instead of writing a line.
     */
    public void onCOMCallsDisabledEvent(Optional<ITCOMDisabledReason> reason) {
        events.add("COM calls disabled " + reason.orElseThrow());
    }

    public void onCOMCallsEnabledEvent() {
        events.add("COM calls enabled");
    }

    public void onQuittingEvent() {
        events.add("quitting");
    }

    public void onAboutToPromptUserToQuitEvent() {
        events.add("about to prompt to quit");
    }

    public void onSoundVolumeChangedEvent(long newVolume) {
        events.add("volume " + newVolume);
    }
}
