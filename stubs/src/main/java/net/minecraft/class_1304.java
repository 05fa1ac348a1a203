// Stand-in for Minecraft's EquipmentSlot (class_1304); the stand-in game passes no slot.
package net.minecraft;

public enum class_1304 { }
