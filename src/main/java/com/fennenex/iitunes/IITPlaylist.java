package com.fennenex.iitunes;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

public class IITPlaylist extends IITObject {
    protected IITPlaylist(Dispatch object) {
        super(object);
    }

    public static IITPlaylist of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITPlaylist(object) : null;
    }
    
    /** Returns the playlist as a library playlist or empty if not a library playlist. */
    public Optional<IITLibraryPlaylist> toLibraryPlaylist() {
        // Kind is read once per call. On a match, the same underlying dispatch is rewrapped, so
        // both objects refer to one playlist.
        Optional<ITPlaylistKind> kind = getKind();

        // Empty when the kind is unknown or is any other kind.
        if (kind.isPresent() && kind.get().equals(ITPlaylistKind.ITPlaylistKindLibrary)) {
            return Optional.ofNullable(IITLibraryPlaylist.of(getObject()));
        }
        
        return Optional.empty();
    }

    /** Returns the playlist as a user playlist or empty if not a user playlist. */
    public Optional<IITUserPlaylist> toUserPlaylist() {
        Optional<ITPlaylistKind> kind = getKind();

        if (kind.isPresent() && kind.get().equals(ITPlaylistKind.ITPlaylistKindUser)) {
            return Optional.ofNullable(IITUserPlaylist.of(getObject()));
        }
        
        return Optional.empty();
    }

    /** Returns the playlist as a audioCD playlist or empty if not a audioCD playlist. */
    public Optional<IITAudioCDPlaylist> toAudioCDPlaylist() {
        Optional<ITPlaylistKind> kind = getKind();

        if (kind.isPresent() && kind.get().equals(ITPlaylistKind.ITPlaylistKindCD)) {
            return Optional.ofNullable(IITAudioCDPlaylist.of(getObject()));
        }
        
        return Optional.empty();
    }

    /** Delete the playlist */
    public void delete() {
        invoke("Delete");
    }

    /** Play the first track in the playlist */
    public void playFirstTrack() {
        invoke("PlayFirstTrack");
    }

    /**
     * Print the playlist
     *
     * The ShowPrintDialog parameter determines whether a dialog is shown for this print command.
     * The PrintKind parameter is the ITPlaylistPrintKind of print
     * The ThemeName parameter is the name of the theme to use
     */
    public void print(boolean showPrintDialog, ITPlaylistPrintKing printKind, String theme) {
        // printKind must not be null. The arguments go in this order: dialog flag, kind number,
        // theme name.
        invoke("Print",
               new Variant(showPrintDialog),
               new Variant(printKind.getNumber()), new Variant(theme));
    }

    /** Search the playlist for the passed in search string and return the matching tracks as a IITTrackCollection */
    public Optional<IITTrackCollection> search(String searchText, ITPlaylistSearchField searchFields) {
        // searchFields must not be null. Only its number is sent, alongside the search text.
        return Optional.ofNullable(IITTrackCollection.of(invokeGetComponent("Search",
                                                                            new Variant(searchText),
                                                                            new Variant(searchFields.getNumber()))));
    }

    /** Returns the playlist kind as a ITPlaylistKind or empty if unknown */
    public Optional<ITPlaylistKind> getKind() {
        // Empty when ITPlaylistKind.of yields null for the stored number; the to...Playlist
        // methods then return empty.
        return Optional.ofNullable(ITPlaylistKind.of(getPropertyAsInt("Kind")));
    }

    /** Returns the source which owns the playlist */
    public Optional<IITSource> getSource() {
        return Optional.ofNullable(IITSource.of(getPropertyAsComponent("Source")));
    }

    /** Returns the total length of all songs in seconds */
    public long getDuration() {
        // Read as an int and widened, so it always lies within the int range.
        return getPropertyAsInt("Duration");
    }

    /** True if the playlist is shuffling */
    public boolean isShuffle() {
        return getPropertyAsBoolean("Shuffle");
    }
	
    /** Set to true to shuffle the playlist or false to not shuffle it */
    public void setShuffle(boolean shouldShuffle) {
        setProperty("Shuffle", shouldShuffle);
    }
	
    /** Returns the total size of all songs in bytes */
    public double size() {
        // Read as a double, not through getPropertyAsInt, so the total is not limited to the int
        // range.
        return getProperty("Size").getDouble();
    }
	
    /** Returns ITPlaylistRepeatMode of this playlist */
    public Optional<ITPlaylistRepeatMode> getSongRepeat() {
        return Optional.ofNullable(ITPlaylistRepeatMode.of(getPropertyAsInt("SongRepeat")));
    }

    /** Sets the ITPlaylistRepeatMode of this playlist */
    public void setSongRepeat(ITPlaylistRepeatMode repeatMode) {
        // repeatMode must not be null; getNumber would throw before the property is set.
        setProperty("SongRepeat", repeatMode.getNumber());
    }

    /** Returns the total length of all songs as a string */
    public Optional<String> getTime() {
        return Optional.ofNullable(getPropertyAsString("Time"));
    }

    /** true if the playlist is visible in the Source list */
    public boolean isVisible() {
        return getPropertyAsBoolean("Visible");
    }

    /** All of the playlists tracks in the playlist as a IITTrackCollection */
    public Optional<IITTrackCollection> getTracks() {
        return Optional.ofNullable(IITTrackCollection.of(getPropertyAsComponent("Tracks")));
    }
}
