package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

/**
 * The IITVisual object represents a visual plug-in in iTunes.
 */
public class IITVisual extends ActiveXComponent {
	protected IITVisual (Dispatch object) {
		super (object); }
	
	public static IITVisual of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITVisual (object)
												: null; }
}
