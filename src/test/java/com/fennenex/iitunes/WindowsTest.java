/*
 * Checks the three windows, the browser window's mini-player flag and selection, and a playlist
 * window. Selecting a playlist in the browser makes its tracks the selected tracks of both the
 * browser and the application.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WindowsTest extends StandInTest {
    @Test
    void browserAndPlaylistWindowsShowTheirPlaylistsAndTracks() throws Exception {
        IITWindowCollection windows = iTunes.getWindows().orElseThrow();
        assertEquals(3, windows.count());
        IITBrowserWindow browser = iTunes.getBrowserWindow().orElseThrow();
        browser.setMiniPlayer(true);
        assertTrue(browser.isMiniPlayer());
        // Before any playlist is selected, the browser has no selected tracks and gives an empty
        // Optional.
        assertTrue(browser.getSelectedTracks().isEmpty());

        IITUserPlaylist mix = iTunes.createPlaylist("Mix").flatMap(IITPlaylist::toUserPlaylist).orElseThrow();
        mix.addFile(file("song.mp3", 1));
        browser.setSelectedPlaylist(mix);
        assertEquals("Mix", browser.getSelectedPlaylist().flatMap(IITObject::getName).orElseThrow());
        assertEquals(List.of("song"), names(browser.getSelectedTracks().orElseThrow()));
        assertEquals(List.of("song"), names(iTunes.getSelectedTracks().orElseThrow()));

        // items is zero-based, so get(2) is the third window. It is expected to show Library,
        // which also lists the one song.
        IITPlaylistWindow playlistWindow = IITPlaylistWindow.of(items(windows).get(2));
        assertEquals("Library", playlistWindow.getPlaylist().flatMap(IITObject::getName).orElseThrow());
        assertEquals(List.of("song"), names(playlistWindow.getSelectedTracks().orElseThrow()));
    }
}
