/*
 * Checks tracks. The IDs and persistent IDs of a library track must find it again. File track
 * fields must read back after being set, and the size must follow the file through
 * updateInfoFromFile. A URL track must have the shared track fields, and null arguments must fail
 * with E_POINTER.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TrackTest extends StandInTest {
    @Test
    void idsFindTheTrackAgain() throws Exception {
        // A first file is added so the tested track lands at index 2, showing that getIndex is
        // one-based.
        library().addFile(file("before.mp3", 1));
        IITFileOrCDTrack track = added(file("song.mp3", 1));
        assertEquals(2, track.getIndex());
        IITObject.IDs ids = track.getITObjectIDs().orElseThrow();
        assertEquals(track.getSourceID(), ids.getSourceID());
        assertEquals(track.getPlaylistID(), ids.getPlaylistID());
        assertEquals(track.getTrackID(), ids.getTrackID());
        assertEquals(track.getTrackDatabaseID(), ids.getDatabaseID());
        // A track reached through the library carries the library playlist's ID.
        assertEquals(library().getPlaylistID(), ids.getPlaylistID());
        assertEquals("song", iTunes.getITObjectByID(ids).flatMap(IITObject::getName).orElseThrow());
        // Raising the track ID by 100 gives IDs that match no object, and getITObjectByID returns
        // empty rather than throwing.
        assertTrue(iTunes.getITObjectByID(IITObject.IDs.of(ids.getSourceID(), ids.getPlaylistID(), ids.getTrackID() + 100, 0)).isEmpty());

        IITObject.PersistentIDs persistent = iTunes.getITObjectPersistentIDs(track).orElseThrow();
        // The high and low parts read one at a time must match the pair read together.
        assertEquals(iTunes.getITObjectPersistentIDHigh(track), persistent.getHighID());
        assertEquals(iTunes.getITObjectPersistentIDLow(track), persistent.getLowID());
        IITPlaylist mix = iTunes.createPlaylist("Mix").orElseThrow();
        IITPlayListCollection playlists = iTunes.getLibrarySource().orElseThrow().getPlaylists().orElseThrow();
        assertEquals(mix.getPlaylistID(),
                playlists.getItemByPersistentID(iTunes.getITObjectPersistentIDs(mix).orElseThrow()).orElseThrow().getPlaylistID());
        // The track and the playlist are expected to differ in their low persistent ID.
        assertNotEquals(persistent.getLowID(), iTunes.getITObjectPersistentIDLow(mix));
    }

    @Test
    void fileTrackFieldsReadBackAndUpdateFromTheFile() throws Exception {
        File file = file("tune.mp3", 100);
        IITFileOrCDTrack track = added(file);
        assertEquals(file.getAbsolutePath(), track.getLocation().orElseThrow());
        // A 100-byte file reads as 100 in the low part and 0 in the high part of its size.
        assertEquals(100, track.getSize64Low());
        assertEquals(0, track.getSize64High());
        // A newly added track has no skipped date, so the getter gives an empty Optional.
        assertTrue(track.getSkippedDate().isEmpty());

        track.setName("Renamed");
        assertEquals("Renamed", track.getName().orElseThrow());
        track.setLyrics("la la");
        assertEquals("la la", track.getLyrics().orElseThrow());
        track.setBookmarkTime(42);
        assertEquals(42, track.getBookmarkTime());
        track.setRememberBookmark(true);
        assertTrue(track.isRememberBookmark());
        track.setVideoKind(ITVideoKing.ITVideoKindMusicVideo);
        assertEquals(ITVideoKing.ITVideoKindMusicVideo, track.getVideoKind().orElseThrow());
        LocalDate day = LocalDate.of(2024, 2, 29);
        // The LocalDate goes in and must come back equal.
        track.setSkippedDate(day);
        assertEquals(day, track.getSkippedDate().orElseThrow());
        track.setSortArtist("Artist, The");
        assertEquals("Artist, The", track.getSortArtist().orElseThrow());
        track.setUnplayed(false);
        assertFalse(track.isUnplayed());

        track.setDescription("about");
        assertEquals("about", track.getDescription().orElseThrow());
        track.setCategory("Jazz");
        assertEquals("Jazz", track.getCategory().orElseThrow());
        track.setAlbumRating(80);
        assertEquals(80, track.getAlbumRating());
        // Setting an album rating makes its kind user-set.
        assertEquals(ITRatingKind.ITRatingKindUser, track.getAlbumRatingKind().orElseThrow());
        assertFalse(track.isPodcast());
        iTunes.createPlaylist("Mix").flatMap(IITPlaylist::toUserPlaylist).orElseThrow().addTrack(track);
        // After adding the track to Mix, it lists both playlists that hold it, Library first.
        assertEquals(List.of("Library", "Mix"), names(track.getPlaylists().orElseThrow()));

        // The file is rewritten at 300 bytes, and updateInfoFromFile rereads it so the size
        // follows without adding the file again.
        Files.write(file.toPath(), new byte[300]);
        track.updateInfoFromFile();
        assertEquals(300, track.getSize64Low());
    }

    @Test
    void urlTrackHasTheSharedTrackFields() {
        // addURL returns the new URL track directly, not an operation status as addFile does.
        IITURLTrack stream = library().addURL("http://localhost/shows/weekly").orElseThrow();
        stream.setLongDescription("A weekly show");
        assertEquals("A weekly show", stream.getLongDescription().orElseThrow());
        // A URL added this way has a user rating kind and is not a podcast, unlike one added by
        // subscribing.
        assertEquals(ITRatingKind.ITRatingKindUser, stream.getRatingKind().orElseThrow());
        assertFalse(stream.isPodcast());
    }

    @Test
    void nullArgumentsAreRefusedWithEPointer() throws Exception {
        IITFileOrCDTrack track = added(file("tune.mp3", 1));
        int pointer = HResult.E_POINTER.getNumber();
        // Each call must throw ComFailException carrying E_POINTER for its null argument.
        assertEquals(pointer, hResult(() -> track.setSkippedDate(null)));
        assertEquals(pointer, hResult(() -> iTunes.getITObjectPersistentIDs(null)));
        assertEquals(pointer, hResult(() -> iTunes.getITObjectPersistentIDHigh(null)));
        assertEquals(pointer, hResult(() -> iTunes.getITObjectPersistentIDLow(null)));
    }
}
