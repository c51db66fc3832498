// Stand-in for Minecraft's DamageTypes.
package net.minecraft;

public enum class_8111 { field_42348, field_42328 }
