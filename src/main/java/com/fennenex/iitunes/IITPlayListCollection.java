package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

public class IITPlayListCollection extends ActiveXComponent implements IITAnyCollectionMixin {
    protected IITPlayListCollection(Dispatch object) {
        super(object);
    }

    public static IITPlayListCollection of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITPlayListCollection(object) : null;
    }

    /** Gets the playlist at the passed in index */
    public Optional<IITPlaylist> getItem(long index) {
        // The index is passed as a long Variant, unchanged.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("Item", new Variant(index))));
    }

    /** Gets the playlist for the passed in playlist name */
    public Optional<IITPlaylist> getItemByName(String name) {
        // The name goes straight into a Variant, with no null or empty check here, unlike
        // IITSourceCollection.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("ItemByName", new Variant(name))));
    }

    /** Gets the playlist for the passed in playlist persistent id */
    public Optional<IITPlaylist> getItemByPersistentID(IITObject.PersistentIDs persistentIDs) {
        // Each half is passed as its own long Variant, high first, without the int casts
        // IITSourceCollection applies.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("ItemByPersistentID",
                                                                     new Variant(persistentIDs.getHighID()),
                                                                     new Variant(persistentIDs.getLowID()))));
    }
}
