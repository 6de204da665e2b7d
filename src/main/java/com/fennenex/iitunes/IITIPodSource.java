/*
 * Wraps an iPod source dispatch, adding the COM calls UpdateIPod and EjectIPod and a
 * SoftwareVersion read to the IITSource members.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

public class IITIPodSource extends IITSource {
    protected IITIPodSource(Dispatch object) {
        super(object);
    }

    /**
     * Returns null, not an empty Optional, when Util rejects the dispatch.
     */
    public static IITIPodSource of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITIPodSource(object) : null;
    }

    public void updateIPod() {
        invoke("UpdateIPod");
    }

    public void ejectIPod() {
        invoke("EjectIPod");
    }

    public Optional<String> getSoftwareVersion() {
        return Optional.ofNullable(getPropertyAsString("SoftwareVersion"));
    }
}
