// Stands in for JACOB's com.jacob.com.Dispatch (io.github.osobolev:jacob:1.21), which needs Windows,
// COM and a native DLL: a pure-Java replacement, used by the tests and the example. A Dispatch is
// attached to a plain Java object that plays the COM object: its public methods are the COM
// members, and when it is a Map its entries are properties too; names match without regard to case.
package com.jacob.com;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Dispatch {
	/** The class registrations of this machine: ProgID to the class whose static running () serves it. */
	private static final Map<String, String> PROG_IDS = Map.of ("iTunes.Application", "standin.ITunes");
	private static final int DISP_E_UNKNOWNNAME = 0x80020006;
	private static final int DISP_E_TYPEMISMATCH = 0x80020005;
	private static final AtomicLong handles = new AtomicLong ();
	static final Object NOT_FOUND = new Object ();

	public long m_pDispatch;
	Object target;

	public Dispatch () {}

	public Dispatch (String progId) {
		String server = PROG_IDS.get (progId);
		if (server == null)
			throw new ComFailException (0x800401F3, "Invalid class string: " + progId);
		try {
			attach (Class.forName (server).getMethod ("running").invoke (null)); }
		catch (ReflectiveOperationException e) {
			throw new ComFailException (0x80080005, "Server execution failed: " + e); } }

	public Dispatch (Dispatch dispatch) {
		target = dispatch.target;
		m_pDispatch = dispatch.m_pDispatch; }

	static Dispatch of (Object target) {
		Dispatch dispatch = new Dispatch ();
		dispatch.attach (target);
		return dispatch; }

	private void attach (Object object) {
		target = object;
		m_pDispatch = handles.incrementAndGet (); }

	public static Variant call (Dispatch dispatch, String name) {
		return call (dispatch, name, new Object [0]); }

	/** A method of that name, or with no arguments a property get. */
	public static Variant call (Dispatch dispatch, String name, Object... args) {
		Object [] values = Arrays.stream (args).map (Dispatch::unwrap).toArray ();
		Object result = invoke (dispatch.target, name, values);
		if (result != NOT_FOUND)
			return Variant.wrap (result);
		if (values.length == 0 && dispatch.target instanceof Map<?, ?> properties && properties.containsKey (name))
			return Variant.wrap (properties.get (name));
		throw new ComFailException (DISP_E_UNKNOWNNAME, "Unknown name: " + name); }

	public static Variant get (Dispatch dispatch, String name) {
		return call (dispatch, name); }

	/** A put_Name method, else a property that the object already has. */
	@SuppressWarnings ("unchecked")
	public static void put (Dispatch dispatch, String name, Object value) {
		Object unwrapped = unwrap (value);
		if (invoke (dispatch.target, "put_" + name, new Object [] {unwrapped}) != NOT_FOUND)
			return;
		if (!(dispatch.target instanceof Map<?, ?> properties && properties.containsKey (name)))
			throw new ComFailException (DISP_E_UNKNOWNNAME, "Unknown name: " + name);
		((Map<String, Object>) properties).put (name, unwrapped); }

	/** A by-reference Variant goes as itself, so that the callee can write into it. */
	static Object unwrap (Object value) {
		if (value instanceof Variant variant)
			return variant.byRef ? variant : unwrap (variant.value);
		return (value instanceof Dispatch dispatch) ? dispatch.target : value; }

	/**
	 * Calls the public method of that name on the target, taking the raw Variant [] where that is
	 * its one parameter, else each value converted to its parameter type; NOT_FOUND when none fits.
	 */
	static Object invoke (Object target, String name, Object [] values) {
		for (Method method : target.getClass ().getMethods ()) {
			Class<?> [] types = method.getParameterTypes ();
			if (!method.getName ().equalsIgnoreCase (name) || method.getDeclaringClass ().getName ().startsWith ("java."))
				continue;
			Object [] params;
			if (types.length == 1 && types [0] == Variant [].class)
				params = new Object [] {Arrays.stream (values).map (Variant::wrap).toArray (Variant []::new)};
			else if (types.length == values.length) {
				params = new Object [values.length];
				for (int i = 0; i < values.length; i += 1)
					params [i] = convert (values [i], types [i]); }
			else
				continue;
			try {
				return method.invoke (target, params); }
			catch (InvocationTargetException e) {
				if (e.getCause () instanceof RuntimeException cause)
					throw cause;
				throw new ComFailException (0x80004005, e.getCause ().toString ()); }
			catch (ReflectiveOperationException | IllegalArgumentException e) {
				throw new ComFailException (DISP_E_TYPEMISMATCH, "Type mismatch: " + name); } }
		return NOT_FOUND; }

	private static Object convert (Object value, Class<?> type) {
		if (value instanceof Number number && type.isPrimitive ())
			return (type == int.class) ? number.intValue () : (type == long.class) ? (Object) number.longValue () : number.doubleValue ();
		if (type == Dispatch.class)
			return (value == null) ? null : of (value);
		if (type == Object [].class && value instanceof SafeArray array)
			return array.values;
		return value; }
}
