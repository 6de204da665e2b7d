/*
 * Checks, for HResult and each numbered enum, that of maps every constant's own number back to
 * that same constant and returns null for 99.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class NumericalEnumTest {
    @Test
    void ofFindsEachConstantByItsNumberAndNullForAnUnknownNumber() throws Exception {
        assertEquals(HResult.E_POINTER, HResult.of(0x80004003));
        assertEquals(ITSourceKind.ITSourceKindIPod, ITSourceKind.of(2));
        assertEquals(ITPlaylistPrintKing.ITPlaylistPrintKindInsert, ITPlaylistPrintKing.of(2));
        for (Class<?> type : List.of(HResult.class, ITPlaylistKind.class, ITSourceKind.class, ITPlayerState.class,
                ITPlayButtonState.class, ITPlayerButton.class, ITPlaylistRepeatMode.class, ITPlaylistPrintKing.class,
                ITPlaylistSearchField.class, ITRatingKind.class, ITArtworkFormat.class, ITVideoKing.class,
                ITVisualSize.class, ITCOMDisabledReason.class)) {
            // Reflection finds each type's static of(int), so every listed enum must declare it.
            var of = type.getMethod("of", int.class);
            for (Object constant : type.getEnumConstants()) {
                // assertSame, not assertEquals, requires the very same constant instance back.
                assertSame(constant, of.invoke(null, ((NumericalEnum<?>) constant).getNumber()));
            }
            // The type name labels the failure.
            assertNull(of.invoke(null, 99), type.getSimpleName());
        }
    }
}
