// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public class class_1297 implements class_11566 {
	public final String name;
	public final UUID uuid;
	public class_1937 world;
	public double x, y = 64, z;
	public float yaw;

	public class_1297(class_1937 world, String name, UUID uuid) {
		this.world = world;
		this.name = name;
		this.uuid = uuid;
		// Joins the world's entity list as soon as it is constructed, where the game adds an
		// entity only when it is spawned.
		world.entities.add(this);
	}

	public UUID method_5667() { return uuid; }
	public String method_5845() { return uuid.toString(); }
	public class_2561 method_5477() { return new class_2561(name); }
	public class_1937 method_73183() { return world; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public class_243 method_73189() { return new class_243(x, y, z); }
	public float method_73188() { return yaw; }
}
