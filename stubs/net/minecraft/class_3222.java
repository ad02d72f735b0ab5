// Stand-in for ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Set;
import java.util.UUID;

public class class_3222 {
	final GameProfile profile;
	public class_3218 world;
	/**
	 * Each stack uses a whole slot here; the game merges matching stacks.
	 */
	int freeSlots = 36;

	public class_3222(String name, class_3218 world) {
		profile = new GameProfile(UUID.randomUUID(), name);
		this.world = world;
	}

	public UUID method_5667() {return profile.id();}

	public GameProfile method_7334() {return profile;}

	public class_3218 method_37908() {return world;}

	public class_2338 method_24515() {return world.method_43126();}

	/**
	 * Fixed at 0 here, as is pitch below.
	 */
	public float method_36454() {return 0;}

	public float method_36455() {return 0;}

	void show(String line) {System.out.println(profile.getName() + line);}

	public boolean method_7270(class_1799 stack) {
		if (freeSlots == 0) return false;
		freeSlots--;
		show(" given " + stack);
		return true;
	}

	public void method_7328(class_1799 stack, boolean retainOwnership) {show(" dropped " + stack);}

	public void method_7353(class_2561 text, boolean overlay) {show((overlay ? " action bar: " : " chat: ") + text);}

	public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		show(" teleported to " + world.method_27983().id() + " " + x + " " + y + " " + z);
	}
}
