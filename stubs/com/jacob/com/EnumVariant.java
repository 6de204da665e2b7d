// Stands in for JACOB's com.jacob.com.EnumVariant: a pure-Java replacement that walks a collection.
package com.jacob.com;

import java.util.Enumeration;
import java.util.Iterator;

public class EnumVariant implements Enumeration<Variant> {
	private final Iterator<?> items;

	EnumVariant (Iterator<?> items) {
		this.items = items; }

	public boolean hasMoreElements () {
		return items.hasNext (); }

	public Variant nextElement () {
		return Variant.wrap (items.next ()); }
}
