/*
 * Wraps a COM collection of sources and looks up one source by index, name or persistent ID. Each
 * lookup wraps the returned dispatch with IITSource.of, so a dispatch it rejects gives an empty
 * Optional.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Objects;
import java.util.Optional;

public class IITSourceCollection extends ActiveXComponent implements IITAnyCollectionMixin {
    protected IITSourceCollection(Dispatch object) {
        super(object);
    }

    public static IITSourceCollection of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITSourceCollection(object) : null;
    }

    /** Gets the source at the passed in index. */
    public Optional<IITSource> getItem(long index) {
        // The cast narrows the long index to a 32-bit int before it is sent.
        return Optional.ofNullable(IITSource.of(invokeGetComponent("Item", new Variant((int)index))));
    }

    /** Gets the source with the passed in name. */
    public Optional<IITSource> getItemByName(String name) {
        // Null and empty names fail here with ComFailException carrying E_POINTER or E_INVALIDARG,
        // before any COM call is made.
        if (Objects.isNull(name)) {
            throw new ComFailException(HResult.E_POINTER.getNumber(), "name is NULL.");
        }

        if (name.isEmpty()) {
            throw new ComFailException(HResult.E_INVALIDARG.getNumber(), "name is empty.");
        }

        return Optional.ofNullable(IITSource.of(invokeGetComponent("ItemByName", new Variant(name))));
    }

    /** Gets the source with the passed in ID */
    public Optional<IITSource> getItemByPersistentID(IITObject.PersistentIDs persistentIDs) {
        // Each half is cast to int, high half first, so only its low 32 bits are passed.
        return Optional.ofNullable(IITSource.of(invokeGetComponent("ItemByPersistentID",
                                                                   new Variant((int)persistentIDs.getHighID()),
                                                                   new Variant((int)persistentIDs.getLowID()))));
    }
}
