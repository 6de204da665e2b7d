package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

public class IITSource extends IITObject {
    protected IITSource(Dispatch object) {
        super(object);
    }

    public static IITSource of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITSource(object) : null;
    }

    /** the kind of the source */
    public Optional<ITSourceKind> getKind() {
        // Empty when ITSourceKind.of yields null for the stored number.
        return Optional.ofNullable(ITSourceKind.of(getPropertyAsInt("Kind")));
    }

    /** the total size in bytes of the source, if it has a fixed size */
    public double getCapacity() {
        // Read as a double, so byte counts above the int range are kept.
        return getProperty("Capacity").getDouble();
    }

    /** the free space in bytes of the source, if it has a fixed size */
    public double getFreeSpace() {
        // Read as a double, like getCapacity.
        return getProperty("FreeSpace").getDouble();
    }

    /** the playlists of the source */
    public Optional<IITPlayListCollection> getPlaylists() {
        return Optional.ofNullable(IITPlayListCollection.of(getPropertyAsComponent("Playlists")));
    }

}
