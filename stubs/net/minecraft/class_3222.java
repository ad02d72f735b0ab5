// Stand-in for ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Set;
import java.util.UUID;

public class class_3222 {
	final GameProfile profile;
	public class_3218 world;
	class_2338 pos;
	float yaw, pitch;

	public class_3222(String name, class_3218 world) {
		profile = new GameProfile(UUID.randomUUID(), name);
		this.world = world;
		pos = world.method_43126();
	}

	public UUID method_5667() {return profile.id();}

	public GameProfile method_7334() {return profile;}

	public class_3218 method_37908() {return world;}

	public class_2338 method_24515() {return pos;}

	public float method_36454() {return yaw;}

	public float method_36455() {return pitch;}

	public void method_7270(class_1799 stack) {System.out.println(profile.getName() + " given " + stack);}

	public void method_7353(class_2561 text, boolean overlay) {System.out.println(profile.getName() + (overlay ? " action bar: " : " chat: ") + text);}

	public void method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		this.yaw = yaw;
		this.pitch = pitch;
		System.out.println(profile.getName() + " teleported to " + world.method_27983().id() + " " + x + " " + y + " " + z);
	}
}
