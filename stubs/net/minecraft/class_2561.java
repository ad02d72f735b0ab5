// Stand-in for Text.
package net.minecraft;

import java.util.List;

public record class_2561(String string, List<class_124> formatting) {
	public static class_2561 method_43470(String string) {return new class_2561(string, List.of());}

	public class_2561 method_27692(class_124 formatting) {return method_27695(formatting);}

	/**
	 * Drops earlier formatting; the game's Text keeps it.
	 */
	public class_2561 method_27695(class_124... formatting) {return new class_2561(string, List.of(formatting));}

	public String toString() {return formatting + " " + string;}
}
