// Stand-in for PlayerManager.
package net.minecraft;

import java.util.HashMap;
import java.util.List;

public class class_3324 extends HashMap<String, class_3222> {
	/**
	 * Copy, not live.
	 */
	public List<class_3222> method_14571() {return List.copyOf(values());}
}
