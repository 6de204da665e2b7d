package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

/**
    Base class of iTunes sources, playlists and tracks.  Every object
    has a "Name" and an "Index".
*/
public class IITObject extends ActiveXComponent {

    /**
     * The four IDs filled in by a single GetITObjectIDs call, held as immutable values.
     */
    public static class IDs {
        private final long sourceID;
        private final long playlistID;
        private final long trackID;
        private final long databaseID;

        public IDs(long sourceID, long playlistID, long trackID, long databaseID) {
            this.sourceID = sourceID;
            this.playlistID = playlistID;
            this.trackID = trackID;
            this.databaseID = databaseID;
        }

        public static IDs of(long sourceID, long playlistID, long trackID, long databaseID) {
            return new IDs(sourceID, playlistID, trackID, databaseID);
        }

        public long getSourceID() {
            return sourceID;
        }

        public long getPlaylistID() {
            return playlistID;
        }

        public long getTrackID() {
            return trackID;
        }

        public long getDatabaseID() {
            return databaseID;
        }
    }

    /**
     * The high and low halves of a persistent ID. The collections pass them as two separate
     * ItemByPersistentID arguments, high first.
     */
    public static class PersistentIDs {
        private final long highID;
        private final long lowID;

        public PersistentIDs(long highID, long lowID) {
            this.highID = highID;
            this.lowID = lowID;
        }

        public static PersistentIDs of(long highID, long lowID) {
            return new PersistentIDs(highID, lowID);
        }

        public long getHighID() {
            return highID;
        }

        public long getLowID() {
            return lowID;
        }
    }

    protected IITObject(Dispatch object) {
        super(object);
    }

    public static IITObject of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITObject(object) : null;
    }

    /** Returns the object IDs of this iTunes object as a Optional<IDs> instance or an empty Optional. */
    public Optional<IDs> getITObjectIDs() {
        // The true flag makes each Variant a by-reference int, so GetITObjectIDs can use it as an
        // out parameter.
        Variant vSourceID = new Variant(0, true);
        Variant vPlaylistID = new Variant(0, true);
        Variant vTrackID = new Variant(0, true);
        Variant vDatabaseID = new Variant(0, true);

        // The call must run before the getIntRef reads. A failure here is thrown to the caller,
        // because it sits outside the try.
        invoke("GetITObjectIDs", vSourceID, vPlaylistID, vTrackID, vDatabaseID);

        // If any Variant does not hold an int reference, getIntRef throws. The message is printed
        // and an empty Optional is returned.
        try {
            return Optional.of(IDs.of(vSourceID.getIntRef(), vPlaylistID.getIntRef(),
                                      vTrackID.getIntRef(), vDatabaseID.getIntRef()));
        }
        catch (RuntimeException e) {
            System.out.println(e.getMessage());            
        }

        return Optional.empty();
    }

    /** Returns the name of this object */
    public Optional<String> getName() {
        return Optional.ofNullable(getPropertyAsString("Name"));
    }
    
    /** Sets the name of this object */
    public void setName(String name) {
        setProperty("Name", name);
    }

    /** The index of the object in an internal application order */
    public long getIndex() {
        // Widened from int, so the result always lies within the int range.
        return getPropertyAsInt("Index");
    }

    /** the source ID of the object or 0 if this object is not a source */
    public long getSourceID() { 
        return getPropertyAsInt("SourceID");
    }

    /** the ID of a playlist or 0 if it is not a playlist */
    public long getPlaylistID() {
        return getPropertyAsInt("PlaylistID");
    }
    
    /** track ID of an object or 0 if it is not a track */
    public long getTrackID() {
        return getPropertyAsInt("TrackID");
    }

    /** the database ID of the object's track */
    public long getTrackDatabaseID() {
        return getPropertyAsInt("TrackDatabaseID");
    }
}
