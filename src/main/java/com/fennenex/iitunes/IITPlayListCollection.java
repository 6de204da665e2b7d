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
        // The index is narrowed to int by the cast, so it goes over COM as the 32-bit value the
        // interface expects.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("Item", new Variant((int)index))));
    }

    /** Gets the playlist for the passed in playlist name */
    public Optional<IITPlaylist> getItemByName(String name) {
        // The name goes straight into a Variant, with no null or empty check here, unlike
        // IITSourceCollection.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("ItemByName", new Variant(name))));
    }

    /** Gets the playlist for the passed in playlist persistent id */
    public Optional<IITPlaylist> getItemByPersistentID(IITObject.PersistentIDs persistentIDs) {
        // Each half is cast to int, high first, as IITSourceCollection does, keeping only its low
        // 32 bits.
        return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("ItemByPersistentID",
                                                                     new Variant((int)persistentIDs.getHighID()),
                                                                     new Variant((int)persistentIDs.getLowID()))));
    }
}
