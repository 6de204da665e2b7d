package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/** represents a window that displays a playlist */
public class IITPlaylistWindow extends IITWindow {
    protected IITPlaylistWindow(Dispatch object) {
        super(object);
    }

    public static IITPlaylistWindow of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITPlaylistWindow(object) : null;
    }

    /** Returns currently selected tracks in the window */
    public Optional<IITTrackCollection> getSelectedTracks() {
        // Empty when IITTrackCollection.of rejects the returned SelectedTracks dispatch.
        return Optional.ofNullable(IITTrackCollection.of(getPropertyAsComponent("SelectedTracks")));
    }

    /** Returns the playlist being displayed in the window */
    public Optional<IITPlaylist> getPlaylist() {
        // Empty when IITPlaylist.of rejects the returned Playlist dispatch.
        return Optional.ofNullable(IITPlaylist.of(getPropertyAsComponent("Playlist")));
    }
}
