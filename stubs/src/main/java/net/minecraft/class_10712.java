// Stand-in for Minecraft's TooltipDisplayComponent (class_10712).
package net.minecraft;

public class class_10712 { }
