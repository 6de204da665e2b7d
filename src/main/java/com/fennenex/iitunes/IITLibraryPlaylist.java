/*
 * Wraps a library playlist dispatch; of returns null instead of a wrapper when
 * Util.isValidComponent rejects the dispatch.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

/** A library playlist */
public class IITLibraryPlaylist extends IITPlaylist implements AddObjectMixin {
    protected IITLibraryPlaylist(Dispatch object) {
        super(object);
    }

    public static IITLibraryPlaylist of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITLibraryPlaylist(object) : null;
    }
}
