// Stands in for JACOB's com.jacob.activeX.ActiveXDispatchEvents: see DispatchEvents.
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.DispatchEvents;

public class ActiveXDispatchEvents extends DispatchEvents {
	public ActiveXDispatchEvents (Dispatch source, Object sink, String progId) {
		super (source, sink, progId); }
}
