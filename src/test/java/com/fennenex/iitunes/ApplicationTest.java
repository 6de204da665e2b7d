/*
 * Checks what the connection reads from the application: the version, the library XML path, volume
 * control, and the library source and playlist. It also checks that quitting discards state, so a
 * new connection starts without earlier playlists.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ApplicationTest extends StandInTest {
    @Test
    void connectsAndReadsTheApplication() {
        assertFalse(iTunes.getVersion().orElseThrow().isEmpty());
        assertTrue(iTunes.checkVersion(1, 13));
        assertFalse(iTunes.checkVersion(2, 0));
        assertTrue(iTunes.getLibraryXMLPath().orElseThrow().endsWith(".xml"));
        assertTrue(iTunes.isSoundVolumeControlEnabled());
        IITSource source = iTunes.getLibrarySource().orElseThrow();
        assertEquals(ITSourceKind.ITSourceKindLibrary, source.getKind().orElseThrow());
        IITLibraryPlaylist library = library();
        assertEquals(ITPlaylistKind.ITPlaylistKindLibrary, library.getKind().orElseThrow());
        // Compares source IDs, not wrapper objects, to show that the library playlist belongs to
        // the library source.
        assertEquals(source.getSourceID(), library.getSource().orElseThrow().getSourceID());
    }

    @Test
    void quitEndsTheApplicationAndTheNextStartsFresh() {
        iTunes.createPlaylist("Before quit");
        iTunes.quit();
        IiTunes next = IiTunes.of();
        // The playlist created before quit must be absent from the fresh connection.
        assertTrue(next.getLibrarySource().orElseThrow().getPlaylists().orElseThrow().getItemByName("Before quit").isEmpty());
    }
}
