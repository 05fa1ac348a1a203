// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
	public static float method_15341(float a, float b) { return (a % b + b) % b; }
}
