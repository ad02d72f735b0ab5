// Stand-in for Item.
package net.minecraft;

public record class_1792(class_1793 settings) {
	public class_1799 method_7854() {return new class_1799(this, 1);}

	public record class_1793(class_5321<class_1792> key, int maxCount) {
		public class_1793() {this(null, 64);}

		/**
		 * Returns a copy; the game's Settings mutate themselves.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) {return new class_1793(key, maxCount);}

		public class_1793 method_7889(int maxCount) {return new class_1793(key, maxCount);}
	}
}
