// Stand-in for Minecraft's ItemModels (class_10410).
package net.minecraft;

import java.util.List;

public final class class_10410 {
	public static class_10448 method_65489(class_1800 property, float scale, List<class_10448.class_10449> entries) { return new class_10448(property, scale, entries); }
}
