/*
 * Drives the player through its commands on a library of two tracks, checking state, current
 * track, position and button states after each step. It then checks direct file and URL playback,
 * and the buttons with nothing to play.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PlayerTest extends StandInTest {
    /**
     * Returns null rather than throwing when no track is current.
     */
    private String current() {
        return iTunes.getCurrentTrack().flatMap(IITObject::getName).orElse(null);
    }

    private ITPlayerState state() {
        return iTunes.getPlayerState().orElseThrow();
    }

    @Test
    void playerCommandsMoveThroughTheCurrentPlaylist() throws Exception {
        library().addFiles(List.of(file("one.mp3", 10), file("two.mp3", 20)));

        iTunes.play();
        assertEquals(ITPlayerState.ITPlayerStatePlaying, state());
        assertEquals("one", current());
        // With no playlist chosen, play starts the Library playlist at its first track.
        assertEquals("Library", iTunes.getCurrentPlaylist().flatMap(IITObject::getName).orElseThrow());
        IiTunes.PlayerButtonsState buttons = iTunes.getPlayerButtonsState().orElseThrow();
        assertTrue(buttons.isPreviousEnabled());
        assertEquals(ITPlayButtonState.ITPlayButtonStatePauseEnabled, buttons.getPlayPauseStopState());
        assertTrue(buttons.isNextEnabled());

        iTunes.nextTrack();
        assertEquals("two", current());
        // On the last of the two tracks, next is disabled.
        assertFalse(iTunes.getPlayerButtonsState().orElseThrow().isNextEnabled());
        iTunes.previousTrack();
        assertEquals("one", current());
        iTunes.setPlayerPosition(30);
        assertEquals(30, iTunes.getPlayerPosition());
        // backTrack from position 30 returns to 0 on the same track rather than moving to the
        // previous one.
        iTunes.backTrack();
        assertEquals(0, iTunes.getPlayerPosition());
        assertEquals("one", current());

        iTunes.fastForward();
        assertEquals(ITPlayerState.ITPlayerStateFastForward, state());
        iTunes.rewind();
        assertEquals(ITPlayerState.ITPlayerStateRewind, state());
        iTunes.resume();
        assertEquals(ITPlayerState.ITPlayerStatePlaying, state());
        iTunes.pause();
        // Pause reports Stopped, since the enum has no paused state, and keeps one as the current
        // track.
        assertEquals(ITPlayerState.ITPlayerStateStopped, state());
        assertEquals("one", current());
        iTunes.playPause();
        assertEquals(ITPlayerState.ITPlayerStatePlaying, state());
        // Clicking Next with 0L moves from one to two.
        iTunes.playerButtonClicked(ITPlayerButton.ITPlayerButtonNext, 0L);
        assertEquals("two", current());
        iTunes.stop();
        assertEquals(ITPlayerState.ITPlayerStateStopped, state());
        // Stop, unlike pause, clears the current track.
        assertTrue(iTunes.getCurrentTrack().isEmpty());
    }

    @Test
    void playFileAndOpenURLPlayWhatTheyAreGiven() throws Exception {
        File file = file("solo.mp3", 10);
        iTunes.playFile(file);
        assertEquals("solo", current());
        // A played file has no stream URL.
        assertTrue(iTunes.getCurrentStreamURL().isEmpty());

        iTunes.openURL("http://localhost/radio/jazz");
        assertEquals("http://localhost/radio/jazz", iTunes.getCurrentStreamURL().orElseThrow());
        assertEquals("jazz", iTunes.getCurrentStreamTitle().orElseThrow());
        // For a stream, the middle button offers Stop rather than Pause.
        assertEquals(ITPlayButtonState.ITPlayButtonStateStopEnabled, iTunes.getPlayerButtonsState().orElseThrow().getPlayPauseStopState());
    }

    @Test
    void nothingToPlayDisablesTheButtons() {
        IiTunes.PlayerButtonsState buttons = iTunes.getPlayerButtonsState().orElseThrow();
        assertFalse(buttons.isPreviousEnabled());
        // With an empty library the middle button is PlayDisabled, and play leaves the player
        // stopped.
        assertEquals(ITPlayButtonState.ITPlayButtonStatePlayDisabled, buttons.getPlayPauseStopState());
        assertFalse(buttons.isNextEnabled());
        iTunes.play();
        assertEquals(ITPlayerState.ITPlayerStateStopped, state());
    }
}
