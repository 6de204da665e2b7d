// Part of the plain in-memory stand-in for iTunes for Windows ("iTunes.Application"), which can't
// run here: the base of its COM objects. Its entries are the object's properties (names without
// regard to case); its public methods are the object's COM methods and derived properties.
package standin;

import com.jacob.com.ComFailException;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class ComObject extends TreeMap<String, Object> {
	static final int E_FAIL = 0x80004005;
	static final int E_INVALIDARG = 0x80070057;
	static final int E_ACCESSDENIED = 0x80070005;

	/** The event sinks that the bridge attached, each called with an event's name and arguments. */
	private final List<BiConsumer<String, Object []>> sinks = new CopyOnWriteArrayList<> ();

	/** Takes its properties as name and value pairs. */
	public ComObject (Object... properties) {
		super (String.CASE_INSENSITIVE_ORDER);
		putPairs (properties); }

	/** Puts each name and value pair, null values too. */
	void putPairs (Object... properties) {
		for (int i = 0; i < properties.length; i += 2)
			put ((String) properties [i], properties [i + 1]); }

	public void Advise (BiConsumer<String, Object []> sink) {
		sinks.add (sink); }

	public void Unadvise (BiConsumer<String, Object []> sink) {
		if (!sinks.remove (sink))
			throw new ComFailException (0x80040200, "No such connection."); }

	void fire (String event, Object... args) {
		sinks.forEach (sink -> sink.accept (event, args)); }

	String name () {
		return (String) get ("Name"); }

	/** Each object is itself, whatever its properties hold. */
	@Override
	public boolean equals (Object other) {
		return this == other; }

	@Override
	public int hashCode () {
		return System.identityHashCode (this); }
}
