package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

/**
 * The IITWindow object represents a window in iTunes.
 */
public class IITWindow extends ActiveXComponent {
	protected IITWindow (Dispatch object) {
		super (object); }
	
	public static IITWindow of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITWindow (object)
												: null; }
}
