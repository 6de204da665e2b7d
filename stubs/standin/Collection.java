// Part of the plain in-memory stand-in for iTunes for Windows: a one-based collection, a live view
// of the list it was made on.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Collection extends ComObject {
	final List<? extends ComObject> items;

	Collection (List<? extends ComObject> items) {
		this.items = items; }

	public int Count () {
		return items.size (); }

	public List<?> _NewEnum () {
		return new ArrayList<> (items); }

	public Object Item (int index) {
		return (index >= 1 && index <= items.size ()) ? items.get (index - 1) : null; }

	public Object ItemByName (String name) {
		return items.stream ().filter (item -> Objects.equals (item.name (), name)).findFirst ().orElse (null); }

	public Object ItemByPersistentID (int high, int low) {
		return items.stream ().filter (item -> ((ITObject) item).persistentID == ((long) high << 32 | (low & 0xFFFFFFFFL)))
								.findFirst ().orElse (null); }
}
