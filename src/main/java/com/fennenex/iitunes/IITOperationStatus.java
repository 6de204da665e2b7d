/*
 * Wraps a COM operation-status object, reporting whether the operation is still in progress and
 * which track collection it holds.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import java.util.Optional;

public class IITOperationStatus extends ActiveXComponent {
    protected IITOperationStatus(Dispatch object) {
        super(object);
    }

    public static IITOperationStatus of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITOperationStatus(object) : null;
    }

    public boolean isInProgress() {
        return getPropertyAsBoolean("InProgress");
    }

    /**
     * Reads Tracks through invokeGetComponent; an invalid result becomes an empty Optional.
     */
    public Optional<IITTrackCollection> getTracks() {
        return Optional.ofNullable(IITTrackCollection.of(invokeGetComponent("Tracks")));
    }
}
