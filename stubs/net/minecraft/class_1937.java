// Stand-in for World.
package net.minecraft;

public interface class_1937 {
	class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
}
