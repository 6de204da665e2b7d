/*
 * Checks equalizer presets: the built-in Flat preset, and creating a modifiable preset whose
 * preamp and ten bands are written and read back by name. The new preset is then made current,
 * renamed and deleted, and a null current preset fails with E_POINTER.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EqualizerTest extends StandInTest {
    @Test
    void presetsAreCreatedSetRenamedAndDeleted() {
        IITEQPresetCollection presets = iTunes.getEQPresets().orElseThrow();
        IITEQPreset flat = presets.getItem(1).orElseThrow();
        assertFalse(flat.isModifiable());
        assertEquals("Flat", iTunes.getCurrentEQPreset().flatMap(IITEQPreset::getName).orElseThrow());

        IITEQPreset mine = iTunes.createEQPreset("Mine").orElseThrow();
        assertTrue(mine.isModifiable());
        // Three presets exist before Mine, so the count is 4, and it drops back to 3 after delete.
        assertEquals(4, presets.count());
        mine.setPreamp(3.5);
        mine.setBand1(1);
        mine.setBand2(2);
        mine.setBand3(3);
        mine.setBand4(4);
        mine.setBand5(5);
        mine.setBand6(6);
        mine.setBand7(7);
        mine.setBand8(8);
        mine.setBand9(9);
        mine.setBand10(10);
        // Reading back through a new lookup by name shows that the setters reach the stored
        // preset.
        IITEQPreset read = presets.getItemByName("Mine").orElseThrow();
        assertEquals(List.of(3.5, 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0),
                List.of(read.getPreamp(), read.getBand1(), read.getBand2(), read.getBand3(), read.getBand4(), read.getBand5(),
                        read.getBand6(), read.getBand7(), read.getBand8(), read.getBand9(), read.getBand10()));

        iTunes.setCurrentEQPreset(mine);
        mine.rename("Ours", true);
        // The current preset follows the rename.
        assertEquals("Ours", iTunes.getCurrentEQPreset().flatMap(IITEQPreset::getName).orElseThrow());
        mine.delete(false);
        assertTrue(presets.getItemByName("Ours").isEmpty());
        assertEquals(3, presets.count());
        assertTrue(iTunes.getEQWindow().isPresent());
        assertEquals(HResult.E_POINTER.getNumber(), hResult(() -> iTunes.setCurrentEQPreset(null)));
    }
}
