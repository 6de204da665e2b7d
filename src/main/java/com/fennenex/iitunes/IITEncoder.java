/*
 * Read-only wrapper exposing an encoder's Name and Format strings as Optionals, empty when the
 * string is null; of returns null unless Util.isValidComponent accepts the Dispatch.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

import java.util.Optional;

/**
 * The IITEncoder object represents an encoder in iTunes.
 * @see IITEncoderCollection
 */
public class IITEncoder extends ActiveXComponent {
	protected IITEncoder (Dispatch object) {
		super (object); }
	
	public static IITEncoder of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITEncoder (object)
												: null; }
	
	public Optional<String> getName () {
		return Optional.ofNullable (getPropertyAsString ("Name")); };
		
	public Optional<String> getFormat () {
		return Optional.ofNullable (getPropertyAsString ("Format")); };
}
