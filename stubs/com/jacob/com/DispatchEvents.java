// Stands in for JACOB's com.jacob.com.DispatchEvents: attaches an event sink to a COM object, whose
// events then call the sink's public method of the event's name.
package com.jacob.com;

import java.util.function.BiConsumer;

public class DispatchEvents {
	private final Dispatch source;
	private final BiConsumer<String, Object []> proxy;

	public DispatchEvents (Dispatch source, Object sink, String progId) {
		this.source = source;
		proxy = (event, args) -> Dispatch.invoke (sink, event, args);
		Dispatch.call (source, "Advise", proxy); }

	public void safeRelease () {
		Dispatch.call (source, "Unadvise", proxy); }
}
