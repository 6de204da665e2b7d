// Stands in for JACOB's com.jacob.com.SafeArray: a pure-Java replacement over a zero-based array.
package com.jacob.com;

public class SafeArray {
	final Object [] values;

	/**
	 * Ignores variantType, unlike JACOB, whose array takes that element type.
	 */
	public SafeArray (int variantType, int size) {
		values = new Object [size]; }

	public int getLBound () {
		return 0; }

	public int getUBound () {
		return values.length - 1; }

	public int getInt (int index) {
		return (Integer) values [index]; }

	public Variant getVariant (int index) {
		return Variant.wrap (values [index]); }

	public void setInt (int index, int value) {
		values [index] = value; }

	public void setString (int index, String value) {
		values [index] = value; }

	public void setVariant (int index, Variant value) {
		values [index] = Dispatch.unwrap (value); }
}
