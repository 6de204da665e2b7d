// Part of the plain in-memory stand-in for iTunes for Windows: an equalizer preset, which keeps its
// preamp and ten bands; a built-in one can't be renamed or deleted.
package standin;

import com.jacob.com.ComFailException;

public class EQPreset extends ComObject {
	private final ITunes app;

	EQPreset (ITunes app, String name, boolean modifiable) {
		super ("Name", name, "Modifiable", modifiable, "Preamp", 0.0);
		for (int band = 1; band <= 10; band += 1)
			put ("Band" + band, 0.0);
		this.app = app;
		app.presets.add (this); }

	public void Rename (String newName, boolean updateAllTracks) {
		modifiable ();
		put ("Name", newName); }

	public void Delete (boolean updateAllTracks) {
		modifiable ();
		app.presets.remove (this);
		if (app.get ("CurrentEQPreset") == this)
			app.put ("CurrentEQPreset", app.presets.get (0)); }

	private void modifiable () {
		if (!(Boolean) get ("Modifiable"))
			throw new ComFailException (E_ACCESSDENIED, name () + " is a built-in preset."); }
}
