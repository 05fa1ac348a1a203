// Stand-in for Minecraft's ItemGroups (class_7706); field_41060 is Tools.
package net.minecraft;

public final class class_7706 { public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools"); }
