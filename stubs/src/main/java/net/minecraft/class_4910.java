// Stand-in for Minecraft's BlockStateModelGenerator (class_4910).
package net.minecraft;

public class class_4910 { }
