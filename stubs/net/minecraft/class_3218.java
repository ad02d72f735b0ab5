// Stand-in for ServerWorld.
package net.minecraft;

public record class_3218(class_5321<class_1937> method_27983, class_2338 method_43126) implements class_1937 {
	/**
	 * Ignores player, whom the game excludes.
	 */
	public void method_8396(class_3222 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {System.out.println("sound " + sound.id() + " at " + pos);}
}
