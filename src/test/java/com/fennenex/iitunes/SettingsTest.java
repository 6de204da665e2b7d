/*
 * Checks that sound, visual, equalizer and dialog settings written on the application read back as
 * written, and that the second of the two visuals can be made current.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SettingsTest extends StandInTest {
    @Test
    void soundAndDisplaySettingsReadBackWhatIsWritten() {
        iTunes.setSoundVolume(70);
        assertEquals(70, iTunes.getSoundVolume());
        iTunes.setMute(true);
        assertTrue(iTunes.isMute());

        IITVisualCollection visuals = iTunes.getVisuals().orElseThrow();
        assertEquals(2, visuals.count());
        // items is zero-based, so get(1) is the second visual, unlike the one-based getItem of the
        // collections.
        IITVisual second = IITVisual.of(items(visuals).get(1));
        iTunes.setCurrentVisual(second);
        assertEquals("Classic Visualizer", iTunes.getCurrentVisual().orElseThrow().getPropertyAsString("Name"));
        iTunes.setVisualsEnabled(true);
        assertTrue(iTunes.isVisualsEnabled());
        iTunes.setFullScreenVisuals(true);
        assertTrue(iTunes.isFullScreenVisuals());
        iTunes.setVisualSize(ITVisualSize.ITVisualSizeLarge);
        assertEquals(ITVisualSize.ITVisualSizeLarge, iTunes.getVisualSize().orElseThrow());

        iTunes.setEQEnabled(true);
        assertTrue(iTunes.isEQEnabled());
        iTunes.setAppCommandMessageProcessingEnabled(false);
        assertFalse(iTunes.isAppCommandMessageProcessingEnabled());
        iTunes.setForceToForegroundOnDialog(true);
        assertTrue(iTunes.isForceToForegroundOnDialog());
    }
}
