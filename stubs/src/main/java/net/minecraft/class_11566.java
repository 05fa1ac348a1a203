// Stand-in for Minecraft's ItemOwner (class_11566): position and yaw.
package net.minecraft;

public interface class_11566 {
	class_243 method_73189();

	float method_73188();
}
