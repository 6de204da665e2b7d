/*
 * Wraps a COM track collection. of returns null instead of an instance when the dispatch is null
 * or its m_pDispatch is 0, as Util.isValidComponent decides.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

/** A collection of tracks */
public class IITTrackCollection extends ActiveXComponent implements IITAnyCollectionMixin {
    protected IITTrackCollection(Dispatch object) {
        super(object);
    }

    public static IITTrackCollection of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITTrackCollection(object) : null;
    }
}
