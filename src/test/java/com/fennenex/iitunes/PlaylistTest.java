/*
 * Exercises playlists through the `iTunes` object from StandInTest. The first test creates
 * playlists and folders at the top level, inside a folder and in a source, then reads their
 * fields, plays one and deletes it. The second test records application events while printing. The
 * third reads the Audio CD playlist. The fourth checks that null playlist or source arguments fail
 * with E_POINTER.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PlaylistTest extends StandInTest {
    @Test
    void createsPlaylistsAndFoldersAndReadsTheirFields() throws Exception {
        IITSource source = iTunes.getLibrarySource().orElseThrow();
        IITPlaylist mix = iTunes.createPlaylist("Mix").orElseThrow();
        // createFolder gives an IITPlaylist. toUserPlaylist turns it into the IITUserPlaylist
        // whose createPlaylist and createFolder add the nested items, and an empty Optional would
        // fail the test at orElseThrow.
        IITUserPlaylist folder = iTunes.createFolder("Folder").flatMap(IITPlaylist::toUserPlaylist).orElseThrow();
        folder.createPlaylist("Nested").orElseThrow();
        folder.createFolder("Inner").orElseThrow();
        iTunes.createPlaylistInSource("In source", source).orElseThrow();
        iTunes.createFolderInSource("Folder in source", source).orElseThrow();
        IITPlayListCollection playlists = source.getPlaylists().orElseThrow();
        // The library playlist comes first, then every created playlist and folder in creation
        // order, the two made inside Folder included, so the source's collection lists nested
        // playlists flat.
        assertEquals(List.of("Library", "Mix", "Folder", "Nested", "Inner", "In source", "Folder in source"), names(playlists));
        // getItem is one-based: item 1 is Library, so item 2 is Mix.
        assertEquals("Mix", playlists.getItem(2).flatMap(IITObject::getName).orElseThrow());

        assertEquals(ITPlaylistKind.ITPlaylistKindUser, mix.getKind().orElseThrow());
        assertTrue(mix.toLibraryPlaylist().isEmpty());
        assertTrue(mix.toAudioCDPlaylist().isEmpty());
        IITUserPlaylist user = mix.toUserPlaylist().orElseThrow();
        user.addFiles(List.of(file("a.mp3", 1000), file("b.mp3", 2000)));
        // size() sums the two file sizes, 1000 + 2000 = 3000, while duration is 0 and time reads
        // 0:00 for these files of zero bytes.
        assertEquals(3000.0, mix.size());
        assertEquals(0, mix.getDuration());
        assertEquals("0:00", mix.getTime().orElseThrow());
        assertEquals(2, mix.getTracks().orElseThrow().count());
        assertTrue(mix.isVisible());
        assertEquals(source.getSourceID(), mix.getSource().orElseThrow().getSourceID());

        // Shuffle and song repeat can be set on a plain user playlist but not on a folder.
        assertTrue(iTunes.canSetShuffle(mix));
        assertFalse(iTunes.canSetShuffle(folder));
        assertFalse(iTunes.canSetSongRepeat(folder));
        mix.setShuffle(true);
        assertTrue(mix.isShuffle());
        mix.setSongRepeat(ITPlaylistRepeatMode.ITPlaylistRepeatModeAll);
        assertEquals(ITPlaylistRepeatMode.ITPlaylistRepeatModeAll, mix.getSongRepeat().orElseThrow());

        // The first track is the one from a.mp3, named a without its extension, and playing it
        // makes Mix the current playlist.
        mix.playFirstTrack();
        assertEquals("a", iTunes.getCurrentTrack().flatMap(IITObject::getName).orElseThrow());
        assertEquals("Mix", iTunes.getCurrentPlaylist().flatMap(IITObject::getName).orElseThrow());

        // The collection was fetched before the delete yet no longer finds Mix, so it reflects
        // later changes rather than holding a copy.
        mix.delete();
        assertTrue(playlists.getItemByName("Mix").isEmpty());
    }

    @Test
    void printWithItsDialogDisablesCOMCallsUntilItIsDone() {
        List<String> events = new ArrayList<>();
        iTunes.addEventHandler(new RecordingHandler(events));
        // Printing with the dialog (true) is bracketed by a disabled event with the dialog reason
        // and an enabled event, while printing without it (false) adds neither, so exactly two
        // events are expected.
        library().print(true, ITPlaylistPrintKing.ITPlaylistPrintKindAlbumlist, "Songs");
        library().print(false, ITPlaylistPrintKing.ITPlaylistPrintKindPlaylist, "Songs");
        assertEquals(List.of("COM calls disabled ITCOMDisabledReasonDialog", "COM calls enabled"), events);
    }

    @Test
    void audioCDPlaylistHasTheDiscFieldsAndRevealsItself() {
        // The disc is the first playlist of the Audio CD source, and toAudioCDPlaylist must not be
        // empty for it.
        IITSource cd = iTunes.getSources().orElseThrow().getItemByName("Audio CD").orElseThrow();
        IITAudioCDPlaylist disc = cd.getPlaylists().orElseThrow().getItem(1).orElseThrow().toAudioCDPlaylist().orElseThrow();
        assertEquals(ITSourceKind.ITSourceKindAudioCD, cd.getKind().orElseThrow());
        assertFalse(disc.getArtist().orElseThrow().isEmpty());
        assertFalse(disc.getComposer().orElseThrow().isEmpty());
        assertFalse(disc.getGenre().orElseThrow().isEmpty());
        assertFalse(disc.isCompilation());
        assertEquals(1, disc.getDiscCount());
        assertEquals(1, disc.getDiscNumber());
        assertTrue(disc.getYear() > 0);
        assertEquals(3, disc.getTracks().orElseThrow().count());
        // Three tracks of 180, 240 and 300 seconds give 720 seconds, which getTime shows as
        // minutes and seconds, 12:00.
        assertEquals(180 + 240 + 300, disc.getDuration());
        assertEquals("12:00", disc.getTime().orElseThrow());

        // reveal is expected to make the disc the browser window's selected playlist, which
        // matching playlist IDs confirm.
        disc.reveal();
        assertEquals(disc.getPlaylistID(),
                iTunes.getBrowserWindow().flatMap(IITBrowserWindow::getSelectedPlaylist).orElseThrow().getPlaylistID());
    }

    @Test
    void nullPlaylistOrSourceIsRefusedWithEPointer() {
        // Each call gets null for the playlist or source and must throw ComFailException, whose
        // HRESULT hResult returns for comparison with E_POINTER.
        int pointer = HResult.E_POINTER.getNumber();
        assertEquals(pointer, hResult(() -> iTunes.createPlaylistInSource("x", null)));
        assertEquals(pointer, hResult(() -> iTunes.createFolderInSource("x", null)));
        assertEquals(pointer, hResult(() -> iTunes.canSetShuffle(null)));
        assertEquals(pointer, hResult(() -> iTunes.canSetSongRepeat(null)));
    }
}
