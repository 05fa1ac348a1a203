// Stand-in for Minecraft's RangeSelectItemModel (class_10448) and its Entry (class_10449).
package net.minecraft;

import java.util.List;

public record class_10448(class_1800 property, float scale, List<class_10449> entries) {
	public record class_10449(float threshold, class_2960 model) { }
}
