package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

/** Represents a URL track, such as a stream or a podcast. */
public class IITURLTrack extends IITTrack implements IITAnyTrackMixin {
    protected IITURLTrack(Dispatch object) {
        super(object);
    }

    public static IITURLTrack of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITURLTrack(object) : null;
    }
}
