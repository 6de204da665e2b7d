/*
 * Wraps a user playlist dispatch, and of gives null, not an object, for a null or unattached
 * dispatch.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

/** A user playlist or playlist folder */
public class IITUserPlaylist extends IITPlaylist implements AddObjectMixin, CreateObjectMixin {
    protected IITUserPlaylist(Dispatch object) {
        super(object);
    }

    public static IITUserPlaylist of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITUserPlaylist(object) : null;
    }
}
