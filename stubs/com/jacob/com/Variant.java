// Stands in for JACOB's com.jacob.com.Variant: a pure-Java replacement that keeps a Java value
// (a Dispatch for a COM object), by reference where it is an out parameter.
package com.jacob.com;

import java.util.Date;

public class Variant {
	public static final short VariantInt = 3;
	public static final short VariantString = 8;
	public static final short VariantVariant = 12;

	Object value;
	final boolean byRef;

	public Variant () {
		this (null, false); }

	public Variant (int value) {
		this ((Object) value); }

	public Variant (long value) {
		this ((Object) value); }

	public Variant (double value) {
		this ((Object) value); }

	public Variant (boolean value) {
		this ((Object) value); }

	public Variant (Object value) {
		this (value, false); }

	public Variant (Object value, boolean byRef) {
		this.value = value;
		this.byRef = byRef; }

	/** The value that a COM object gave: anything not plain data is a COM object and gets a Dispatch. */
	static Variant wrap (Object value) {
		if (value instanceof Variant variant)
			return variant;
		boolean data = value == null || value instanceof String || value instanceof Number || value instanceof Boolean
						|| value instanceof Date || value instanceof SafeArray || value instanceof Iterable;
		return new Variant (data ? value : Dispatch.of (value)); }

	public int getInt () {
		return ((Number) value).intValue (); }

	public double getDouble () {
		return ((Number) value).doubleValue (); }

	public boolean getBoolean () {
		return (Boolean) value; }

	public String getString () {
		return (String) value; }

	public Date getJavaDate () {
		return (Date) value; }

	/** Nothing gives a Dispatch that is attached to no object. */
	public Dispatch getDispatch () {
		return (value == null) ? new Dispatch () : (Dispatch) value; }

	public Dispatch toDispatch () {
		return getDispatch (); }

	public SafeArray toSafeArray () {
		return (SafeArray) value; }

	public EnumVariant toEnumVariant () {
		return new EnumVariant (((Iterable<?>) value).iterator ()); }

	public void putDispatch (Dispatch dispatch) {
		value = dispatch; }

	public void putSafeArray (SafeArray array) {
		value = array; }

	public int getIntRef () {
		if (!(byRef && value instanceof Integer))
			throw new IllegalStateException ("getIntRef () only legal on byRef Variants of type VariantInt");
		return (Integer) value; }

	public boolean getBooleanRef () {
		if (!(byRef && value instanceof Boolean))
			throw new IllegalStateException ("getBooleanRef () only legal on byRef Variants of type VariantBoolean");
		return (Boolean) value; }

	public void putIntRef (int number) {
		value = number; }

	public void putBooleanRef (boolean flag) {
		value = flag; }
}
