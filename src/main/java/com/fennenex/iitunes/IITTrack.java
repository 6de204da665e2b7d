/*
 * Wraps a COM track dispatch and exposes its artwork collection.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/** Represents a track. */
public class IITTrack extends IITObject {
    protected IITTrack(Dispatch object) {
        super(object);
    }

    public static IITTrack of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITTrack(object) : null;
    }

    /** The artwork of the track */
    public Optional<IITArtworkCollection> getArtwork() {
        // ofNullable lets a null from IITArtworkCollection.of come back as an empty Optional.
        return Optional.ofNullable(IITArtworkCollection.of(getPropertyAsComponent("Artwork")));
    }
}
